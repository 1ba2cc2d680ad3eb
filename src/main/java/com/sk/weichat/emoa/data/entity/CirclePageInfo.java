package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of work-circle posts and whether another page follows.
 */
public class CirclePageInfo implements Serializable {

    private List<CircleBean> list;
    private boolean hasNextPage;

    public List<CircleBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
