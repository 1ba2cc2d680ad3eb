/*
 * Carries one int page value, fixed at construction with no setter.
 */
package com.sk.weichat.bean.event;

public class HomeChangePage {
    private int page;

    public HomeChangePage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
