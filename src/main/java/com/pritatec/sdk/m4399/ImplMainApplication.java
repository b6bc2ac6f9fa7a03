/*
 * Registers a TalkingData handler for every log type and an M4399Handler for payments with
 * MiliControl, then watches activity lifecycle callbacks to spot foreground and background
 * switches. When MainActivity becomes the only started activity at least 5 seconds after the app
 * went to the background, it sends the "mili_back_game" event. A restart flag, set by MainActivity
 * creation or SplashActivity start, marks the next MainActivity start as a game launch.
 */
package com.pritatec.sdk.m4399;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pritatec.sdk.BaseMainApplication;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;
import com.pritatec.sdk.talkdata.TalkdataControlHandler;

public class ImplMainApplication extends BaseMainApplication {

    private boolean mRestartApp = true;
    /**
     * Number of activities started but not yet stopped: 0 means the app is in the background, and
     * 1 on a start means it has just come to the foreground.
     */
    private int mStartedCount;           // 用于判断前后台跳转
    private static long backToFore;      // 切换到前台时间
    private static long foreToBack;      // 切换到后台时间

    /**
     * Keeps only the text after the last dot, so "ui.MainActivity" becomes "MainActivity", and a
     * name without dots is returned whole.
     */
    private String getActivityName(Activity activity) {
        String activityName = activity.getLocalClassName();
        MiliLog.d(activityName);
        String[] strArr = activityName.split("\\.");
        activityName = strArr[strArr.length - 1];
        return activityName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // talkingdata
        MiliControl.GetInstance(this).register(new TalkdataControlHandler(), OptionChannel.undefined, OptionType.ALL_TYPES_LOG);
        // 4399
        MiliControl.GetInstance(this).register(new M4399Handler(), OptionChannel.undefined, OptionType.pay);

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks(){
            @Override public void onActivityCreated ( Activity activity , Bundle savedInstanceState ) {
                String activityName = getActivityName(activity);
                if(activityName.equals("MainActivity")) {
                    mRestartApp = true;
                }
            }

            @Override public void onActivityStarted ( Activity activity ) {
                mStartedCount++;
                if (mStartedCount == 1 && getActivityName(activity).equals("MainActivity") ) { //说明从后台回到了前台
                    MiliLog.d("====life==== 切到前台 ");
                    backToFore = System.currentTimeMillis();
                    // Example: stopped at 10000 ms and restarted at 13000 ms gives 3000, so no
                    // event. foreToBack starts at 0, so the first MainActivity start normally
                    // passes this check.
                    if(backToFore - foreToBack >= 5000) {
                        MiliControl.GetInstance(activity).event("mili_back_game");
                    }else{
                        MiliLog.d("切回间隔时间未超过5秒，不触发mili_back_game");
                    }
                }

                if(getActivityName(activity).equals("SplashActivity")) {
                    mRestartApp = true;
                }
                if(mRestartApp) {
                    String activityName = getActivityName(activity);
                    if(activityName.equals("MainActivity")) {
                        MiliLog.d("====life==== 启动游戏 ");
                        mRestartApp = false;
                        return;
                    }
                }
            }

            @Override public void onActivityResumed ( Activity activity ) {
            }

            @Override public void onActivityPaused ( Activity activity ) {
            }

            @Override public void onActivityStopped ( Activity activity ) {
                mStartedCount--;
                // A background time is recorded only when MainActivity is the last activity to
                // stop.
                if (mStartedCount == 0 && getActivityName(activity).equals("MainActivity") ) { // 说明从前台回到了后台
                    MiliLog.d("====life==== 切到后台  ");
                    foreToBack = System.currentTimeMillis();
                }
            }

            @Override public void onActivitySaveInstanceState ( Activity activity , Bundle outState ) {
            }

            @Override public void onActivityDestroyed ( Activity activity ) {
            }
        });
    }
}
