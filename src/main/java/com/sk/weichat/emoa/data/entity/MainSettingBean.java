package com.sk.weichat.emoa.data.entity;

/**
 * One row of the default-tab list in the older main-setting screen: the tab's icon, its title and
 * its position among the five tabs.
 */
public class MainSettingBean {
    private final int image;
    private final String title;
    private final int position;

    public MainSettingBean(int image, String title, int position) {
        this.image = image;
        this.title = title;
        this.position = position;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
