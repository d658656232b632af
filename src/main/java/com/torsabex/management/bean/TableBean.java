/*
 * Grid entry made of a drawable resource, a label and a count.
 */
package com.torsabex.management.bean;

import android.support.annotation.DrawableRes;

public class TableBean {

    /**
     * Leaves count at 0, for entries that show no number.
     */
    public TableBean(@DrawableRes int image, String name) {
        this.image = image;
        this.name = name;
    }

    /**
     * Sets the count as well, for entries that show a number beside the label.
     */
    public TableBean(@DrawableRes int image, String name, int count) {
        this.image = image;
        this.name = name;
        this.count = count;
    }

    public int image;   //图片
    public String name; //显示名称
    public int count;   //数量

}
