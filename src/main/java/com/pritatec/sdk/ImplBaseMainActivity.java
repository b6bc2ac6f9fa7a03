/*
 * Activity subclass with no members; behaves as Android's Activity.
 */
package com.pritatec.sdk;

import android.app.Activity;

public class ImplBaseMainActivity extends Activity {
}
