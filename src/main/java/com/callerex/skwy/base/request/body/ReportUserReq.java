/*
 * Request body for a user report: type, reporter id, reported user id, report type, content text
 * and a picture list string, set once in the constructor.
 */
package com.callerex.skwy.base.request.body;

public class ReportUserReq {

    private int type;
    private int report_type;
    private String content;
    private int self_user_id;
    private int user_id;
    private String pic_list;


    /**
     * The parameter order differs from the field order: self_user_id and user_id come before
     * report_type.
     */
    public ReportUserReq(int type, int self_user_id, int user_id, int report_type, String content, String pic_list) {
        this.type = type;
        this.self_user_id = self_user_id;
        this.user_id = user_id;
        this.report_type = report_type;
        this.content = content;
        this.pic_list = pic_list;
    }
}
