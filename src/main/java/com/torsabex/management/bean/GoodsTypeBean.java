/*
 * Goods category node with its own and its parent's ids and codes, a level, and UI flags for the
 * checked state and red first-item display.
 */
package com.torsabex.management.bean;

public class GoodsTypeBean {

    public int classID;
    public int parentID;
    public String classNo;
    public String parentClassNo;
    public String className;
    public int lvl;
    //默认为false
    public boolean isChecked = false;
    public boolean isRed = false; //作为首项红色字体显示

    public GoodsTypeBean() {
    }

    /**
     * Builds an entry keyed by parent id; classID stays 0 and both flags stay false.
     */
    public GoodsTypeBean(int parentID, String classNo, String className) {
        this.parentID = parentID;
        this.classNo = classNo;
        this.className = className;
    }

    /**
     * Sets classID rather than parentID, and lets the caller mark the entry red.
     */
    public GoodsTypeBean(int classID, String classNo, String className, boolean isRed) {
        this.classID = classID;
        this.classNo = classNo;
        this.className = className;
        this.isRed = isRed;
    }

}
