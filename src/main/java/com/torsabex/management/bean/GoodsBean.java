/*
 * Serializable goods record with codes, names, packaging, prices, quantities, stock limits and
 * display switches. stkoutqpc and limitedQty are boxed Doubles, so they can be null, while the
 * primitive fields default to zero.
 */
package com.torsabex.management.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String gid;
    public String code; //条码
    public String name; //名称
    public String spec; //规格
    public String munit;    //包装
    public double salesPrice;   //价格
    public double qty;  //数量
    public String picture;  //图片名
    public double price;
    public double orderCount;
    public String eightCode;
    public int dzFlag;
    public String dzDetail;
    public float qrSaleqty; //促销数量
    public Double stkoutqpc;
    public float bdPrice;
    public String wholeqpc;

    public Double limitedQty;
    public boolean isrefund;
    public int curKucun;
    public double warahouseqty;
    public int kucunshow;
    public int lowinv;
    public int highinv;
    public int proposenum;
    public int lowandhighshow;
    public double whsprc;

}
