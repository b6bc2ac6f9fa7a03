/*
 * Collects one event's params in a HashMap; toMap returns that same map, so later puts change it.
 */
package com.pritatec.sdk.open;

import java.util.HashMap;
import java.util.Map;

/**
 * Params of one event, filled by the game through put and handed back to unityLogEvent.
 */
public class LogEventMap {

    private final Map<String, String> map = new HashMap<>();

    /**
     * A repeated key replaces its earlier value.
     */
    public void put(String key, String value) {
        map.put(key, value);
    }

    public Map<String, String> toMap() {
        return map;
    }
}
