/*
 * Option handler that sends every id to M4399Pay.pay and passes its paid result to the game's
 * callback; logged events are dropped.
 */
package com.pritatec.sdk.m4399;

import com.m4399.pay.M4399Pay;
import com.pritatec.core.type.Action1;
import com.pritatec.sdk.open.control.ControlHandler;

import java.util.Map;

/**
 * 4399's store serves every option id as a product: showing one buys it.
 */
public class M4399Handler implements ControlHandler {

    @Override
    public void event(String key, Map<String, String> params) {
    }

    @Override
    public boolean isVisible(String id) {
        // Accepting every id means MiliControl picks this handler for any id that no earlier
        // option handler took.
        return true;
    }

    @Override
    public void event(String id, final Action1<Boolean> callback) {
        M4399Pay.pay(id, new M4399Pay.Callback() {
            @Override
            public void onResult(boolean paid) {
                callback.act(paid);
            }
        });
    }
}
