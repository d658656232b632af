/*
 * Pairs a sort name with an integer sort value, both set by the constructor.
 */
package com.torsabex.management.bean;

public class SortBean {

    public SortBean(String sortName, int sort) {
        this.sortName = sortName;
        this.sort = sort;
    }

    public String sortName;
    public int sort;

}
