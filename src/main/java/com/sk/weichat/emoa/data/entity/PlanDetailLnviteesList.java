package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * An invitee of a plan detail's "calendarInviteesList"; nothing reads its fields.
 */
public class PlanDetailLnviteesList implements Serializable {
}
