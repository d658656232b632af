/*
 * Holds a store code and the number of images for it.
 */
package com.torsabex.management.bean;

public class ExhibitDetailBean {

    public String storeCode; //门店编码
    public int imageNum; //照片数量

}
