/*
 * Request body for a room report: type, reporter id, room id and type, report type, free-text
 * content and a picture list string, set once in the constructor.
 */
package com.callerex.skwy.base.request.body;

public class ReportRoomReq {

    private int type;
    private int room_type;
    private int room_id;
    private String content;
    private int self_user_id;
    private int report_type;
    private String pic_list;


    /**
     * The parameters come in a different order than the fields are declared, with room_id before
     * room_type, so callers must follow this signature.
     */
    public ReportRoomReq(int type, int self_user_id, int room_id, int room_type, int report_type, String content, String pic_list) {
        this.type = type;
        this.self_user_id = self_user_id;
        this.room_id = room_id;
        this.room_type = room_type;
        this.report_type = report_type;
        this.content = content;
        this.pic_list = pic_list;
    }
}
