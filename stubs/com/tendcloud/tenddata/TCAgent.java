// Stand-in for TalkingData's analytics SDK: writes each event and its params to the log instead of sending them.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

public class TCAgent {

    public static void onEvent(String eventId, Map<String, String> params) {
        Log.d("TCAgent", eventId + " " + params);
    }
}
