/*
 * Static helpers for two device tasks: choosing an identifier string for the device, and hiding
 * the soft keyboard for a view's window.
 */
package com.torsabex.management.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {

    /** The id that the server knows this device by: the IMEI where it may be read, else ANDROID_ID. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceSerial(Context context) {
        // Tries three sources in order and keeps the first non-empty one: the telephony device id,
        // then ANDROID_ID, then Build.SERIAL, which is returned even if it is empty.
        String serial = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The catch covers a SecurityException when the phone-state permission is missing. It
            // also covers a null telephony manager, so both cases fall through to ANDROID_ID.
            serial = telephony.getDeviceId();
        } catch (RuntimeException e) {
            // Newer systems refuse the IMEI to ordinary apps.
        }
        if (TextUtils.isEmpty(serial)) {
            serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(serial) ? Build.SERIAL : serial;
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies its window token. Flags 0 asks for the keyboard to be hidden
        // without conditions.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
