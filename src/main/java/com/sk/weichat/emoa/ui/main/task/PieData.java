/*
 * A plain mutable holder of one slice; until a setter is called, the name is null and the value
 * and colour are 0.
 */
package com.sk.weichat.emoa.ui.main.task;

/**
 * One slice of {@link com.sk.weichat.emoa.widget.PieChartView}: its label, its count and its
 * colour.
 */
public class PieData {
    private String name;
    /**
     * The slice's count, which the chart weighs against the other slices.
     */
    private int value;
    private int color;

    public PieData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
