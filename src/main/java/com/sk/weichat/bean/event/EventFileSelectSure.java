/*
 * Carries an ArrayList of UpFileBean items, readable through getBeans and replaceable through
 * setBeans.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.emoa.ui.file.UpFileBean;

import java.util.ArrayList;

public class EventFileSelectSure {

    private ArrayList<UpFileBean> beans;

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getBeans.
     */
    public EventFileSelectSure(ArrayList<UpFileBean> beans) {
        this.beans = beans;
    }

    public ArrayList<UpFileBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<UpFileBean> beans) {
        this.beans = beans;
    }
}
