/*
 * Immutable request body set once in the constructor: room, seat, a card type and point as
 * strings, and the list of cards. The list reference is stored and returned as given, so changes
 * made to it after construction show up in the request.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

/**
 * The body of the liar's bar play-cards request.
 */
public class LiarSend {
    private int roomId;
    private int seatNo;
    private String cardType;
    private String point;
    private List<GameCardBean> cardList;

    public LiarSend(int roomId, int seatNo, String cardType, String point, List<GameCardBean> cardList) {
        this.roomId = roomId;
        this.seatNo = seatNo;
        this.cardType = cardType;
        this.point = point;
        this.cardList = cardList;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPoint() {
        return point;
    }

    public List<GameCardBean> getCardList() {
        return cardList;
    }
}
