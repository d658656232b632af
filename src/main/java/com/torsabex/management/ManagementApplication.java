/*
 * Process-wide startup: publishes the application as a static context, initializes ToastUtil and
 * starts Bugly crash reporting before any activity is created.
 */
package com.torsabex.management;

import android.app.Application;
import android.content.Context;

import com.torsabex.management.image.ToastUtil;
import com.tencent.bugly.Bugly;

public class ManagementApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ToastUtil.init(this);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
