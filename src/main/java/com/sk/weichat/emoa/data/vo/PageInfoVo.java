package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list and whether another page follows.
 */
public class PageInfoVo<T> implements Serializable {

    private List<T> list;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
