package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * One picture of a work-circle post; only the number of them is shown.
 */
public class CircleImgPathBean implements Serializable {
}
