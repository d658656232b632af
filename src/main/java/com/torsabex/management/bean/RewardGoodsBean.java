/*
 * Pairs a goods code with its goods name.
 */
package com.torsabex.management.bean;

public class RewardGoodsBean {

    public String goodsCode;
    public String goodsname;

}
