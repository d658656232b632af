/*
 * Process-wide static holders for the session token, the signed-in account and the store. Any code
 * can read or replace them.
 */
package com.torsabex.management.image;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.bean.UserBean;

public class AppState {
    public static String sessionToken;
    public static UserBean account;
    public static StoreBean store;
}
