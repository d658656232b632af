/*
 * Carries one goods identifier and six integer values in public mutable fields, all set by the
 * constructor in parameter order. Receivers read the fields directly, and nothing checks their
 * values or how they relate.
 */
package com.torsabex.management.model;

public class GoodsListRefreshEvent {
    public String gid;
    public int lowinv;
    public int highinv;
    public int curKucun;
    public int proposenum;
    public int lowandhighshow;
    public int kucunshow;

    public GoodsListRefreshEvent(String gid, int lowinv, int highinv, int curKucun, int proposenum,
                                 int lowandhighshow, int kucunshow) {
        this.gid = gid;
        this.lowinv = lowinv;
        this.highinv = highinv;
        this.curKucun = curKucun;
        this.proposenum = proposenum;
        this.lowandhighshow = lowandhighshow;
        this.kucunshow = kucunshow;
    }
}
