/*
 * Goods id paired with a quantity held as a double, so fractional amounts are allowed.
 */
package com.torsabex.management.model;

public class GoodsBean2 {
    public String gid;
    public double qty;

    public GoodsBean2(String gid, double qty) {
        this.gid = gid;
        this.qty = qty;
    }
}
