/*
 * Forwards every message from OkHttp's HttpLoggingInterceptor to Timber at debug level under the
 * tag OkHttp.
 */
package com.torsabex.management.network;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLogger implements HttpLoggingInterceptor.Logger {

    final ApiClientFactory factory;

    HttpLogger(final ApiClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public void log(String message) {
        timber.log.Timber.tag("OkHttp").d(message);
    }
}
