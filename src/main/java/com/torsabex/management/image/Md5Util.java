package com.torsabex.management.image;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String encryptPassword(String password) {
        String encrypted = md5(password + "YOUR_PASSWORD_SALT");
        if (encrypted != null) {
            return Base64.encodeToString(encrypted.getBytes(), 2);
        }
        return null;
    }

    public static String md5(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] results = digest.digest(password.getBytes());
            StringBuilder builder = new StringBuilder();
            byte[] bytes = results;
            int length = results.length;

            for (int index = 0; index < length; ++index) {
                byte b = bytes[index];
                int number = b & 255;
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
