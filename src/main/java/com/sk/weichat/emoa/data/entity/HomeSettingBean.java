package com.sk.weichat.emoa.data.entity;

/**
 * One row of the default-tab list in the home settings: the tab's icon, whether it is the chosen
 * start tab, and its title.
 */
public class HomeSettingBean {
    private final int image;
    private boolean selected;
    private final String title;

    public HomeSettingBean(int image, boolean selected, String title) {
        this.image = image;
        this.selected = selected;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }
}
