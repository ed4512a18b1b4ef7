/*
 * Mutable record of one emoji: id, name, picture, animation string, type, online flag, noble
 * score, a VIP lock value, a mic flag, an image folder, and a results array with a result show
 * time. Each setter stores its value unchanged.
 */
package com.callerex.skwy.voiceroom.bean;

public class EmojInfo {
    private boolean online;
    private int emojId;
    private int nobleScore;
    private String emojName;
    private String emojPic;
    private int vipLock;
    private String anim;
    private int emojType;
    private long resultShowTime;
    private boolean specialForMic;
    private String animImagesFolder;
    /**
     * The getter and setter pass the same array reference, so changes made to the array by a
     * caller are seen here too.
     */
    private String[] results;

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getEmojId() {
        return emojId;
    }

    /**
     * Setters do no checks, so a zero or negative id is kept as given.
     */
    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }

    public int getNobleScore() {
        return nobleScore;
    }

    public void setNobleScore(int nobleScore) {
        this.nobleScore = nobleScore;
    }

    public String getEmojName() {
        return emojName;
    }

    public void setEmojName(String emojName) {
        this.emojName = emojName;
    }

    public String getEmojPic() {
        return emojPic;
    }

    public void setEmojPic(String emojPic) {
        this.emojPic = emojPic;
    }

    public void setVipLock(int vipLock) {
        this.vipLock = vipLock;
    }

    public String getAnim() {
        return anim;
    }

    public void setAnim(String anim) {
        this.anim = anim;
    }

    public int getEmojType() {
        return emojType;
    }

    public void setEmojType(int emojType) {
        this.emojType = emojType;
    }

    /**
     * resultShowTime is a long that defaults to 0 until set; this class fixes no unit for it.
     */
    public long getResultShowTime() {
        return resultShowTime;
    }

    public void setResultShowTime(long resultShowTime) {
        this.resultShowTime = resultShowTime;
    }

    public void setSpecialForMic(boolean specialForMic) {
        this.specialForMic = specialForMic;
    }

    public void setAnimImagesFolder(String animImagesFolder) {
        this.animImagesFolder = animImagesFolder;
    }

    public String[] getResults() {
        return results;
    }

    public void setResults(String[] results) {
        this.results = results;
    }
}
