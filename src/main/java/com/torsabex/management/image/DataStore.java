/*
 * Stores the account and store objects with Java serialization in app-private files named ACCOUNT
 * and STORE. Loading never yields null for these keys: a missing file or a read failure gives a
 * fresh default bean. Saving deletes the old file and then writes the new one. Write failures are
 * only printed, so the caller is not told.
 */
package com.torsabex.management.image;

import android.content.Context;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.bean.UserBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataStore {
    public static UserBean loadAccount(Context context) {
        return (UserBean) readObject(context, "ACCOUNT");
    }

    public static StoreBean loadStore(Context context) {
        return (StoreBean) readObject(context, "STORE");
    }

    private static Object readObject(Context context, String key) {
        Object object = null;
        File file = new File(context.getFilesDir(), key);
        if (file.exists()) {
            try {
                // openFileInput opens the same getFilesDir()/key file whose existence was checked
                // above.
                ObjectInputStream input = new ObjectInputStream(context.openFileInput(key));
                object = input.readObject();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: on first launch no ACCOUNT file exists, so loadAccount returns a new UserBean
        // rather than null.
        if (object == null) {
            if (key.contentEquals("ACCOUNT"))
                object = new UserBean();
            if (key.contentEquals("STORE"))
                object = new StoreBean();
        }
        return object;
    }

    public static void saveStore(Context context, StoreBean store) {
        writeObject(context, "STORE", store);
    }

    public static void saveAccount(Context context, UserBean account) {
        writeObject(context, "ACCOUNT", account);
    }

    private static void writeObject(Context context, String key, Object obj) {
        File file = new File(context.getFilesDir(), key);
        if (file.exists()) {
            // Because the old file is removed first, a failed write leaves no file, and the next
            // load returns a default object.
            file.delete();
        }
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = context.openFileOutput(key, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fileOutputStream);
            oos.writeObject(obj);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
