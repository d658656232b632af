/*
 * Generic response wrapper: a code, a message and a payload of type T.
 */
package com.torsabex.management.bean;

public class HttpResult<T> {

    public String code;
    public String message;
    public T objs;

}
