/*
 * Order collection row: total, stock count, store code, cycle, deadline and wrh.
 */
package com.torsabex.management.bean;

public class OrderCollectionBean {

    public double total;
    public double stkcount;
    public String storecode;
    public String cycle;
    public String deadline;
    public String wrh;

}
