package com.sk.weichat.emoa.ui.main.plan;

import java.io.Serializable;

/**
 * A reminder option of plans and tasks (from base/sysSetup/queryOpenMsgType): its value, the text
 * shown, and whether it is chosen.
 */
public class RemindBean implements Serializable {
    private int value;
    private String text;
    private boolean selected;

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
