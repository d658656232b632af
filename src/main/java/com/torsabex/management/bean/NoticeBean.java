/*
 * A notice's id, title, content, update time and int read flag.
 */
package com.torsabex.management.bean;

public class NoticeBean {

    public String noticeID;
    public String title;
    public String content;
    public String updateTime;
    public int isRead;

}
