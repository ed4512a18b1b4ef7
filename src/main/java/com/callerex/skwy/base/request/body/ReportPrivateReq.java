/*
 * Request body reporting a private chat: a type, the reporting user's id, the other user's id and
 * the chat content, set once in the constructor.
 */
package com.callerex.skwy.base.request.body;

public class ReportPrivateReq {

    private int type;
    private int self_user_id;
    private int user_id;
    private String chat_content;


    public ReportPrivateReq(int type, int self_user_id, int user_id, String chat_content) {
        this.type = type;
        this.self_user_id = self_user_id;
        this.user_id = user_id;
        this.chat_content = chat_content;
    }
}
