package com.sk.weichat.view.photopicker;

/**
 * How many pictures the picker lets the user choose.
 */
public enum SelectModel {
    SINGLE, MULTI
}
