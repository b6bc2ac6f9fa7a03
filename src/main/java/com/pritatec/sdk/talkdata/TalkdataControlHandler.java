/*
 * Log handler that passes each event and its params to TCAgent.onEvent unchanged; as an option
 * handler it declines every id.
 */
package com.pritatec.sdk.talkdata;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.open.control.ControlHandler;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

/**
 * Hands each logged event to TalkingData; it serves no option.
 */
public class TalkdataControlHandler implements ControlHandler {

    @Override
    public void event(String key, Map<String, String> params) {
        TCAgent.onEvent(key, params);
    }

    @Override
    public boolean isVisible(String id) {
        return false;
    }

    @Override
    public void event(String id, Action1<Boolean> callback) {
        // Answers synchronously, so the callback runs before this method returns.
        callback.act(false);
    }
}
