/*
 * Generic page of results: the item list plus page number, page size, page count and a last-page
 * flag. page and pageSize have setters but no getters here, so only the list, pageCount and
 * lastPage can be read back.
 */
package com.callerex.skwy.friend.bean;

import java.util.List;

public class QueryResult<T> {
    private int page;
    private int pageSize;
    private List<T> list;
    private int pageCount;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /** True when no page follows this one (set by whoever loads it, e.g. SearchUserViewModel). */
    private boolean lastPage;

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
