/*
 * Lazily creates one shared ApiService through ApiClientFactory on first call and returns that
 * same instance afterwards, with LOCK guarding creation.
 */
package com.torsabex.management.network;

public class ApiManager {

    private static ApiService instance;
    public static final Object LOCK = new Object();

    public static ApiService getInstance() {
        synchronized (LOCK) {
            if (instance == null)
                instance = new ApiClientFactory().createApiService();
            return instance;
        }
    }
}
