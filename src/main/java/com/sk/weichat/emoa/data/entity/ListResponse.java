package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer: the rows arrive under "listdata".
 */
public class ListResponse<T> implements Serializable {

    private List<T> listdata;

    public List<T> getListdata() {
        return listdata;
    }
}
