/*
 * Request body for a microphone report: a type, the sender's user id, the room id and type, and a
 * local and a second microphone string. All are set once in the constructor, with no accessors.
 */
package com.callerex.skwy.base.request.body;

public class MicErrorReq {

    private int type;
    private int self_user_id;
    private int room_id;
    private int room_type;
    private String local_microphone;
    private String microphone;

    public MicErrorReq(int type, int self_user_id, int room_id, int room_type, String local_microphone, String microphone) {
        this.type = type;
        this.self_user_id = self_user_id;
        this.room_id = room_id;
        this.room_type = room_type;
        this.local_microphone = local_microphone;
        this.microphone = microphone;
    }


}
