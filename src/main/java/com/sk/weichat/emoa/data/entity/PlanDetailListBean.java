package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * An entry of a plan detail's "list"; nothing reads its fields.
 */
public class PlanDetailListBean implements Serializable {
}
