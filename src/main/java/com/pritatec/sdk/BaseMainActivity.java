/*
 * Bridges calls from Unity to MiliControl. unityShowAd hands an ad slot to the controller and
 * reports the outcome to a named Unity object as "adId|code". unityIsEnabledAd asks whether a slot
 * is visible, and the unityLogEvent overloads forward analytics events. The back key is also
 * intercepted, so a game exit needs a second press.
 */
package com.pritatec.sdk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.open.LogEventMap;
import com.unity3d.player.UnityPlayer;

public class BaseMainActivity extends ImplBaseMainActivity {

    /**
     * Deadline in epoch milliseconds for the second back press; starting at 0 makes the first
     * press always show the toast.
     */
    private long exitTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MiliLog.d("BaseMainActivity+++++++++++++");
        super.onCreate(savedInstanceState);
    }

    /**
     * @param _adId      广告id
     * @param _sender    接收回调的 Unity 对象名
     * @param _callMethod 回调方法名
     */
    public void unityShowAd(final String _adId, final String _sender, final String _callMethod) {
        MiliLog.d("Show广告位ID：" + _adId);
        // DoubleReward always reports code 0, whatever the callback argument is.
        if (_adId.equals("DoubleReward")) {
            MiliControl.GetInstance(this).event("DoubleReward", new Action1<Boolean>() {
                @Override
                public void act(Boolean arg) {
                    String msg = String.format("%s|%d", _adId, 0);
                    UnityPlayer.UnitySendMessage(_sender, _callMethod, msg);
                }
            });
        } else {
            MiliControl.GetInstance(this).event(_adId, new Action1<Boolean>() {
                @Override
                public void act(Boolean arg) {
                    // A true result gives code 0 and false gives 1, so a false result for slot
                    // "Banner" sends "Banner|1".
                    String msg = String.format("%s|%d", _adId, arg ? 0 : 1);
                    UnityPlayer.UnitySendMessage(_sender, _callMethod, msg);
                }
            });
        }
    }

    /**
     * @param _adId 广告id
     */
    public boolean unityIsEnabledAd(final String _adId) {
        MiliLog.d("IsEnabled广告位ID：" + _adId);
        return MiliControl.GetInstance(this).isVisible(_adId);
    }

    public LogEventMap unityLogEventMap() {
        return new LogEventMap();
    }

    public void unityLogEvent(final String _key, final String _value) {
        MiliControl.GetInstance(this).event(_key, _value);
    }

    public void unityLogEvent(final String _key, LogEventMap _eventMap) {
        // _eventMap must not be null, because toMap is called on it directly.
        MiliControl.GetInstance(this).event(_key, _eventMap.toMap());
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-up event is checked; key-down events for back always fall through
                // to super.
                if (action == KeyEvent.ACTION_UP) {
                    long currentTime = System.currentTimeMillis();
                    // A release after the deadline opens a new 3000 ms window and returns without
                    // calling super. A release before the deadline reaches super, which applies
                    // the default back behaviour.
                    if (currentTime > exitTime) {
                        exitTime = currentTime + 3000;
                        Toast.makeText(getApplicationContext(), "再次点击退出游戏", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }
}
