/*
 * Recent order row for a store; the date and the total are both kept as strings.
 */
package com.torsabex.management.bean;

public class RecentOrderBean {

    public String fildate;
    public String total;
    public String storecode;    //门店编码
    public String storename;    //门店名称
    public String applytype;

}
