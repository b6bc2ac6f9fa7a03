package com.pritatec.sdk;

/**
 * The main activity; ImplMainApplication knows it by this simple name.
 */
public class MainActivity extends BaseMainActivity {
}
