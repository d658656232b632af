/*
 * Carries only a quantity, the edited amount.
 */
package com.torsabex.management.bean;

public class OrderStatusBean {

    public double qty;  //被编辑的数量

}
