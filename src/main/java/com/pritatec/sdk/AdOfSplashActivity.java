/*
 * Declares a splash activity that adds nothing to BaseSplashActivity.
 */
package com.pritatec.sdk;

public class AdOfSplashActivity extends BaseSplashActivity {


}
