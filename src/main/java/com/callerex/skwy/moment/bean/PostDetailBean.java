package com.callerex.skwy.moment.bean;

/**
 * A post of a user's post list, with the date parts shown beside it (showDate / showYear 1 when
 * the day / year label is shown).
 */
public class PostDetailBean extends MomentPostBean {
    private int year;
    private int month;
    private int day;
    private int showDate;
    private int showYear;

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

    public int getShowDate() {
        return showDate;
    }

    public void setShowDate(int showDate) {
        this.showDate = showDate;
    }

    public int getShowYear() {
        return showYear;
    }

    public void setShowYear(int showYear) {
        this.showYear = showYear;
    }

    public int getIsShowYear() {
        return showYear;
    }

    public int getIsShowDate() {
        return showDate;
    }
}
