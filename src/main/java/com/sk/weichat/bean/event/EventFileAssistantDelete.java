/*
 * Holds a single int isSearch, fixed at construction; the class offers no setter to change it
 * later.
 */
package com.sk.weichat.bean.event;

public class EventFileAssistantDelete {

    private int isSearch;

    public EventFileAssistantDelete(int isSearch) {
        this.isSearch = isSearch;
    }

    public int getIsSearch() {
        return isSearch;
    }
}
