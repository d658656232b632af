/*
 * Creates a new OkHttp client and Retrofit instance on every createApiService call and caches
 * nothing. Requests pass SignInterceptor first and the logging interceptor second, so the log
 * shows the request after signing has changed it.
 */
package com.torsabex.management.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService: signed form posts, logged through Timber, answers read by Gson as Observables.
 */
public class ApiClientFactory {

    /** The setting that names the server; its value ends in "/". */
    public static final String SERVER_ADDRESS_KEY = "management.server";
    public static final String DEFAULT_SERVER_ADDRESS = "http://server.example:9880/app/";

    public static String serverAddress() {
        // The address is read at each build, so setting the system property before
        // createApiService redirects the client. Retrofit's baseUrl rejects an address that lacks
        // the trailing slash.
        return System.getProperty(SERVER_ADDRESS_KEY, DEFAULT_SERVER_ADDRESS);
    }

    public ApiService createApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogger(this))
                        .setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
        return new Retrofit.Builder()
                .baseUrl(serverAddress())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
