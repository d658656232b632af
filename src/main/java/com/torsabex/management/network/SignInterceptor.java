/*
 * Rebuilds each outgoing form POST with an extra sign field. The sign is computed by
 * Md5Util.encryptPassword over all existing field values concatenated in their original order, and
 * the rebuilt request then continues down the OkHttp chain.
 */
package com.torsabex.management.network;

import com.torsabex.management.image.Md5Util;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        FormBody body = (FormBody) request.body();
        FormBody.Builder newFormBody = new FormBody.Builder();

        StringBuilder sbParams = new StringBuilder();
        // Copying each pair keeps the original names and order, so the server receives the same
        // fields followed by sign.
        for (int i = 0; i < body.size(); i++) {
            sbParams.append(body.value(i));
            newFormBody.add(body.name(i), body.value(i));
        }

        //按原顺序拼接所有参数值生成签名
        newFormBody.add("sign", Md5Util.encryptPassword(sbParams.toString()));

        request = request.newBuilder()
                .post(newFormBody.build())
                .build();
        return chain.proceed(request);
    }
}
