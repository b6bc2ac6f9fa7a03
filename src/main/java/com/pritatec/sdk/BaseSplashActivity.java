/*
 * Launch screen that starts MainActivity and then finishes itself at once, so pressing back in
 * MainActivity does not come back here.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens MainActivity and finishes.
 */
public class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
