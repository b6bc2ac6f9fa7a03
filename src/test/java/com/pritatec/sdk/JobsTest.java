/*
 * Robolectric tests that drive the app through its launcher, its Unity-facing activity methods and
 * its lifecycle. They check the results in Android's log, where the pay, analytics and Unity
 * classes used here write their output. logged searches that log, setPaid switches the payment
 * answer by reflection, and main builds a fully set-up MainActivity.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.m4399.pay.M4399Pay;
import com.pritatec.sdk.m4399.ImplMainApplication;
import com.pritatec.sdk.open.LogEventMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Needs an exact message match under the tag; a message that only contains msg does not count.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    private static MainActivity main() {
        // setup runs create, start and resume, so the activity is ready for calls.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void setPaid(boolean paid) throws Exception {
        Field field = M4399Pay.class.getDeclaredField("paid");
        field.setAccessible(true);
        // The field is static, so the target object is null.
        field.set(null, paid);
    }

    @Test
    public void startOpensMainActivityFromTheLauncher() throws Exception {
        // Finds the launcher activity through the manifest rather than by name, so the test
        // follows whatever splash class the manifest declares.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        Activity splash = Robolectric.buildActivity(
                Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();

        assertTrue(splash.getApplication() instanceof ImplMainApplication);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Passes only if some option handler accepts any id, as M4399Handler does.
        assertTrue(MiliControl.GetInstance(splash).isVisible("any"));
    }

    @Test
    public void showAnOptionAnswersByPayment() throws Exception {
        MainActivity activity = main();
        // Each call should send Game.OnAd a message of the form id|code.
        activity.unityShowAd("DoubleReward", "Game", "OnAd");
        activity.unityShowAd("NoAds", "Game", "OnAd");
        // While payment answers unpaid, DoubleReward expects code 0 and NoAds expects code 1.
        assertTrue(logged("UnityPlayer", "Game.OnAd(DoubleReward|0)"));
        assertTrue(logged("UnityPlayer", "Game.OnAd(NoAds|1)"));

        setPaid(true);
        try {
            activity.unityShowAd("NoAds", "Game", "OnPaid");
        } finally {
            // Resetting in finally means a failed call cannot leave later calls answering paid.
            setPaid(false);
        }
        assertTrue(logged("UnityPlayer", "Game.OnPaid(NoAds|0)"));
    }

    @Test
    public void optionIsOnWhenTheStoreServesIt() {
        assertTrue(main().unityIsEnabledAd("NoAds"));
    }

    @Test
    public void logEventWithValue() {
        // One value becomes params {level=3}, which TCAgent logs after the event id.
        main().unityLogEvent("level", "3");
        assertTrue(logged("TCAgent", "level {level=3}"));
    }

    @Test
    public void logEventWithParams() {
        MainActivity activity = main();
        LogEventMap map = activity.unityLogEventMap();
        map.put("a", "1");
        map.put("b", "2");
        activity.unityLogEvent("shop", map);
        // The expected text relies on HashMap order, which puts key a before key b.
        assertTrue(logged("TCAgent", "shop {a=1, b=2}"));
    }

    @Test
    public void secondBackWithinThreeSecondsExits() {
        MainActivity activity = main();
        pressBack(activity);
        // The first press should only show this toast and leave the activity running.
        assertEquals("再次点击退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Sends both the down and the up event, so a handler acting on either one sees a complete
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backToGameAfterFiveSecondsIsLogged() throws Exception {
        ActivityController<AdOfSplashActivity> splash = Robolectric.buildActivity(AdOfSplashActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Both activities go to the background; main then comes back at once, which should log
        // nothing.
        splash.pause().stop();
        main.pause().stop();
        main.restart().resume();
        // The empty {} is how an event with no params appears in the TCAgent log.
        assertFalse(logged("TCAgent", "mili_back_game {}"));

        main.pause().stop();
        // Waits 5100 ms of real time, just over five seconds, before main returns; this makes the
        // test take more than five seconds.
        Thread.sleep(5100);
        main.restart().resume();
        assertTrue(logged("TCAgent", "mili_back_game {}"));
    }
}
