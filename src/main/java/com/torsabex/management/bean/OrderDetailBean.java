/*
 * One order line: price, quantity and total, the yy quantity and total, name and packaging.
 */
package com.torsabex.management.bean;

public class OrderDetailBean {

    public double pric; //价格

    public double qty; //数量
    public double total;
    public double yyqty;
    public double yytotal;

    public String gdname;
    public String munit;    //包装

}
