/*
 * Wraps one UpFileBean and has a setter as well as a getter, so the carried bean can be replaced
 * after construction.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.emoa.ui.file.UpFileBean;

public class EventFileSelect {

    private UpFileBean bean;

    public EventFileSelect(UpFileBean bean) {
        this.bean = bean;
    }

    public UpFileBean getBean() {
        return bean;
    }

    public void setBean(UpFileBean bean) {
        this.bean = bean;
    }
}
