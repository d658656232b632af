/*
 * Pairs an integer sort code with a sort name.
 */
package com.torsabex.management.bean;

public class RewardTypeBean {

    public int sortCode;
    public String sortName;

}
