/*
 * Adapts an RxJava Subscriber of HttpResult into three callbacks for subclasses. onNext routes
 * each response by its code string to onSuccess or onFailure. onError turns exceptions into
 * onFailure with code 1001 and a user-facing message. Because RxJava ends a stream with either
 * onCompleted or onError, onFinish runs once per subscription, after success or failure.
 */
package com.torsabex.management.network;

import com.google.gson.JsonSyntaxException;
import com.torsabex.management.bean.HttpResult;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 自己需要的网络请求结构
 */
public abstract class ResultSubscriber<M> extends Subscriber<HttpResult<M>> {


    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        // Later checks win: 504 sets the slow-network text, and 502, 404 and 500 each set the
        // server-busy text. Any other HTTP code keeps the exception's own message.
        if (e instanceof retrofit2.adapter.rxjava.HttpException) {
            retrofit2.adapter.rxjava.HttpException httpException = (retrofit2.adapter.rxjava.HttpException) e;
            int code = httpException.code();
            msg = httpException.getMessage();
            if (code == 504) {
                msg = "网络不给力";
            }
            if (code == 502 || code == 404 || code == 500) {
                msg = "服务器太累了，请稍后再试";
            }
            onFailure("1001", msg);
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            msg = "网络不好，请稍后再试";
            onFailure("1001", msg);
        } else if (e instanceof JsonSyntaxException) {
            msg = "遇到未知错误，请稍后再试";
            onFailure("1001", msg);
        } else {
            msg = "遇到未知错误，请稍后再试";
            onFailure("1001", msg);
        }
        onFinish();
    }

    @Override
    public void onNext(HttpResult<M> result) {
        // Only codes 1000, 1002, 1004 and 1005 count as success and pass the payload on. A null
        // result.code would throw here, because switching on a String calls its hashCode.
        switch (result.code) {
            case "1000":
            case "1002":
            case "1004":
            case "1005":
                onSuccess(result.code, result.message, result.objs);
                break;
            default:
                onFailure(result.code, result.message);
                break;
        }
    }

    public abstract void onSuccess(String code, String msg, M objs);

    public abstract void onFailure(String code, String msg);

    public abstract void onFinish();
}
