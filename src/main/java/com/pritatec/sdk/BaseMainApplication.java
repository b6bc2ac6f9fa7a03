/*
 * Application subclass with no members; behaves as Android's Application.
 */
package com.pritatec.sdk;

import android.app.Application;

public class BaseMainApplication extends Application {
}
