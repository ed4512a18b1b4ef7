/*
 * Carries a batch of VisitorBean records together with integer index, length and total values and
 * an ext string. It has no logic beyond getters and setters.
 */
package com.callerex.skwy.vip.bean;

import java.util.List;

public class VisitorDataBean {
    String ext;
    int index;
    int length;
    int total;
    /**
     * Stored and returned as the same reference; its entries compare by userId and visitTime.
     */
    List<VisitorBean> list;

    public String getExt() {
        return ext;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public List<VisitorBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setList(List<VisitorBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
