/*
 * Order summary; total and yytotal are boxed Doubles that may be null, and the sums are strings.
 */
package com.torsabex.management.bean;

public class OrderBean {

    public String storecode;
    public String uuid;
    public Double total;
    public Double yytotal;
    public String fildate;
    public String indentcode;
    public String state;

    public String sumyytotal;

    public String sumtotal;
}
