package com.torsabex.management.bean;

public class StockAdjustBean {

    /**
     * Both show switches are int flags rather than booleans.
     */
    public int curshow; //控制开关

    public int cur;     //当前库存

    public int proposenum; //建议库存

    public int lowandhighshow; //高低为0的开关

    public int low;     //最低库存

    public int high;    //最高库存

}
