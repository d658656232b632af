// Stand-in for com.tencent.bugly.Bugly (the served AAR contacts outside servers): init only keeps
// its arguments; nothing is sent anywhere.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context context;
    public static String appId;
    public static boolean debug;

    public static void init(Context context, String appId, boolean debug) {
        Bugly.context = context;
        Bugly.appId = appId;
        Bugly.debug = debug;
    }
}
