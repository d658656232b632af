/*
 * Serializable store with id, name, code and an int display switch.
 */
package com.torsabex.management.bean;

import java.io.Serializable;

public class StoreBean implements Serializable {

    public String storeid;

    public String storename;
    public String storecode;
    //控制开关
    public int isshow;

    /**
     * Joins name then code, so a substring search over the result matches either one; for example
     * "A" and "01" give "A01", and a null part becomes the text "null".
     */
    public String getSearchString() {
        return storename + storecode;
    }

    public StoreBean() {
    }

}
