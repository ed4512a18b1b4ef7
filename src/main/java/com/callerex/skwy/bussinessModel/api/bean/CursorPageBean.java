package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class CursorPageBean<T> {
    private List list;

    public List getList() {
        return list;
    }
}
