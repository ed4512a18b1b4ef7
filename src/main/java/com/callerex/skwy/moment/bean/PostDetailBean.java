package com.callerex.skwy.moment.bean;

public class PostDetailBean {
    private long createTime;
    private int year;
    private int month;
    private int day;
    private int showDate;
    private int showYear;

    public long getCreateTime() {
        return createTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setShowDate(int showDate) {
        this.showDate = showDate;
    }

    public void setShowYear(int showYear) {
        this.showYear = showYear;
    }
}
