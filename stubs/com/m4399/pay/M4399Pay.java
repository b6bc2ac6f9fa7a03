// Stand-in for 4399's pay SDK, a billing stand-in: every purchase answers unpaid.
package com.m4399.pay;

import android.util.Log;

public class M4399Pay {

    public interface Callback {
        void onResult(boolean paid);
    }

    /** Never set here: only a test sets it. */
    private static boolean paid;

    public static void pay(String productId, Callback callback) {
        Log.d("M4399Pay", productId + (paid ? " paid" : " unpaid"));
        callback.onResult(paid);
    }
}
