/*
 * Cart line with goods id, name, packaging, an int checked flag, integer quantity, and whsprc and
 * goodsqpc values.
 */
package com.torsabex.management.bean;

public class ShoppingCartBean {

    public String gdgid;
    public String gdname;
    public String munit;
    public int ischecked;
    public int qty;
    public double whsprc;
    public double goodsqpc;

}
