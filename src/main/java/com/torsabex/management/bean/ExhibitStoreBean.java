package com.torsabex.management.bean;

/**
 * Per-store counts of display policies in each enrollment and audit stage.
 */
public class ExhibitStoreBean {

    public String storeCode;    //门店编码
    public int storeGid;
    public int projectNum;      //政策数量
    public int enrollNum;       //报名数量
    public int enrollNotNum;    //限额未申报数量
    public int canFirstNum;     //待初审数量
    public int enrollAuditing;  //报名审核中数量
    public int enrollAuditFail; //报名未通过数量

    public int notUploadNum;    //待上传数量
    public int firstAuditNum;   //初审中数量
    public int lastAuditNum;    //复审中数量

}
