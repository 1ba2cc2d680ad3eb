/*
 * Mutable box for a single int, which reads 0 until setValue is called.
 */
package com.sk.weichat.emoa.data.holder;

public class ValueHolder {

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
