/*
 * Turns a password into a string by appending a fixed salt, MD5-hashing it to 32 lowercase hex
 * characters, and Base64-encoding that hex text rather than the raw digest. Returns null if the
 * MD5 algorithm is unavailable. getBytes uses the platform's default charset.
 */
package com.torsabex.management.image;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String encryptPassword(String password) {
        String encrypted = md5(password + "YOUR_PASSWORD_SALT");
        if (encrypted != null) {
            return Base64.encodeToString(encrypted.getBytes(), Base64.NO_WRAP);
        }
        return null;
    }

    public static String md5(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] results = digest.digest(password.getBytes());
            StringBuilder builder = new StringBuilder();

            for (int index = 0; index < results.length; ++index) {
                // The mask turns the signed byte into 0–255, and values below 16 get a leading
                // zero. Example: byte -1 gives 255, which becomes "ff"; byte 5 becomes "05".
                int number = results[index] & 255;
                if (number < 16) {
                    builder.append(0);
                }

                builder.append(Integer.toHexString(number));
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
