package com.sk.weichat.bean;

/**
 * A region a new group is placed in. The app keeps no region table, so only the country is
 * known (China, id 1); province, city and district are unknown (null).
 */
public class Area {

    public static final int DEFAULT_COUNTRY_ID = 1;

    private int id;
    private String name;

    public static int getDefaultCountyId() {
        return DEFAULT_COUNTRY_ID;
    }

    public static Area getDefaultProvince() {
        return null;
    }

    public static Area getDefaultCity() {
        return null;
    }

    public static Area getDefaultDistrict(int cityId) {
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
