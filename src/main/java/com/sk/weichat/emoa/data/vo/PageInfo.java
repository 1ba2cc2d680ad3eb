/*
 * Pairs a list of Document with a total count. total is set on its own and is not computed from
 * the list size, so the two can differ.
 */
package com.sk.weichat.emoa.data.vo;

import java.util.List;

public class PageInfo {

    private int total;
    private List<Document> list;

    public List<Document> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Document> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
