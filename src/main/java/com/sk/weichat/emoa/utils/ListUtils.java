/*
 * Null-tolerant list helpers: a size and an emptiness check that treat null as empty, plus
 * truncation to a maximum length.
 */
package com.sk.weichat.emoa.utils;

import java.util.List;

/**
 * Function: 集合工具类
 */
public class ListUtils {

    public static <V> int sizeOf(List<V> list) {
        int size = list == null ? 0 : list.size();
        return size;
    }

    public static <V> boolean isEmpty(List<V> list) {
        boolean empty = (list == null || list.size() == 0);
        return empty;
    }

    /**
     * Returns null for a null or empty list. A longer list is cut with `subList`, which yields a
     * view backed by the original list.
     */
    public static <T> List<T> takeFirst(List<T> list, int maxSize) {
        if (isEmpty(list)) {
            return null;
        }
        if (list.size() > maxSize) {
            list = list.subList(0, maxSize);
        }
        return list;
    }

}
