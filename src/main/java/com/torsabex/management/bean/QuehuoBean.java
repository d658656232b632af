/*
 * Goods arrival line with codes, name and pack size, plus the arrived, expected and difference
 * quantities.
 */
package com.torsabex.management.bean;

public class QuehuoBean {

    public String goodsCode;    //商品编号
    public String gdgid;
    public String goodsName; //到货商品名称
    public double qpc;      //包装量
    public double realQty;      //实到数量
    public double originalQty;      //要到数量
    public double diffQty;

}
