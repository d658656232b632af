/*
 * Serializable record of one display policy for a store. It carries enrollment and upload windows
 * as strings, the quota and cost, and first and second audit states, each kept as an int and as a
 * string.
 */
package com.torsabex.management.bean;

import java.io.Serializable;

public class ExhibitListBean implements Serializable {

    public String id; //陈列政策id
    public String project_store_id;
    public String store_gid;
    public String store_code;
    public String project_title;       //政策标题
    public String project_content;     //政策内容
    public String enroll_begin;     //报名开始时间
    public String enroll_end;       //报名终止时间
    public String upload_begin; //上传开始时间
    public String upload_end;   //上传终止时间

    public int quota;           //陈列额度
    public double money;        //执行费用
    public int settleno;
    public int isenroll;        //是否报名
    public int first_audit;     //初审状态
    public String first_audit_String;     //初审状态
    public int last_audit;      //复审状态
    public String last_audit_String;     //复审状态
    public String firstRemark;  //初审备注
    public String lastRemark;   //复审备注
    public String my01;
    public String my02;
    public String sl01;
    public String sl02;

    /**
     * Leaves every field at its default: null strings and zero numbers.
     */
    public ExhibitListBean() {
    }

}
