/*
 * Serializable user record with id, name, phone, user code and an int permission flag.
 */
package com.torsabex.management.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String userId;
    public String name;
    public String phone;
    public String usercode;
    public int isChangeStoreAlcmethod; //是否有权限修改配赠策略 1是

}
