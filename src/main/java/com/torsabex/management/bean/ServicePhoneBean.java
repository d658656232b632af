/*
 * A named phone number, with a no-argument constructor.
 */
package com.torsabex.management.bean;

public class ServicePhoneBean {

    public String name;
    public String phone;

    public ServicePhoneBean() {
    }

}
