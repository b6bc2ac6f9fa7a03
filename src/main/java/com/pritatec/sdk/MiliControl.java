/*
 * Routes the game's logged events and option requests to registered handlers. register sorts each
 * handler by type into a log list or an option list. Logged events fan out to every log handler in
 * registration order, while an option query goes to the first option handler that accepts its id.
 * The one instance and its lists last for the process, so events sent before a handler registers
 * never reach it.
 */
package com.pritatec.sdk;

import android.content.Context;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.open.control.ControlHandler;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One per process. Handlers registered as ALL_TYPES_LOG receive every logged event; the others
 * serve options.
 */
public class MiliControl {

    private static MiliControl instance;

    private final List<ControlHandler> logHandlers = new ArrayList<>();
    private final List<ControlHandler> optionHandlers = new ArrayList<>();

    /**
     * The context is ignored; synchronized so that two first calls still create one instance.
     */
    public static synchronized MiliControl GetInstance(Context context) {
        if (instance == null) {
            instance = new MiliControl();
        }
        return instance;
    }

    /**
     * The channel is ignored. A handler registered twice is kept twice and then receives each
     * event twice.
     */
    public void register(ControlHandler handler, OptionChannel channel, OptionType type) {
        if (type == OptionType.ALL_TYPES_LOG) {
            logHandlers.add(handler);
        } else {
            optionHandlers.add(handler);
        }
    }

    public void event(String key) {
        event(key, Collections.<String, String>emptyMap());
    }

    public void event(String key, String value) {
        // The value is stored under the event key itself: event("level", "3") sends params
        // {level=3}.
        event(key, Collections.singletonMap(key, value));
    }

    public void event(String key, Map<String, String> params) {
        for (ControlHandler handler : logHandlers) {
            handler.event(key, params);
        }
    }

    public boolean isVisible(String id) {
        return find(id) != null;
    }

    /**
     * With no accepting handler the callback gets false at once; otherwise the chosen handler
     * answers, possibly later.
     */
    public void event(String id, Action1<Boolean> callback) {
        ControlHandler handler = find(id);
        if (handler == null) {
            callback.act(false);
        } else {
            handler.event(id, callback);
        }
    }

    /**
     * The first match wins, so earlier registration gives priority.
     */
    private ControlHandler find(String id) {
        for (ControlHandler handler : optionHandlers) {
            if (handler.isVisible(id)) {
                return handler;
            }
        }
        return null;
    }
}
