/*
 * Both roles implement all three methods, but MiliControl sends logged events only to log handlers
 * and option calls only to option handlers.
 */
package com.pritatec.sdk.open.control;

import com.pritatec.core.type.Action1;

import java.util.Map;

/**
 * A handler registered with MiliControl: it logs events, or serves options (ids that the game asks
 * to show or buy).
 */
public interface ControlHandler {

    void event(String key, Map<String, String> params);

    boolean isVisible(String id);

    void event(String id, Action1<Boolean> callback);
}
