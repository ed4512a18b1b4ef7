/*
 * One page of items of any type; list is null until filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class CursorPageBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
