// Stand-in for com.tencent.bugly.crashreport.CrashReport (the served AAR contacts outside servers):
// setUserId only keeps the id; nothing is sent anywhere.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static String userId;

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }
}
