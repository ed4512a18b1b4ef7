/*
 * One page of items with a total and an index. All three fields have setters, so callers can build
 * or reuse a page themselves.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class PageBean<T> {
    private int total;
    private List<T> list;
    private int index;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
