package com.sk.weichat;

/**
 * Ids of the variables of the app's bindings, as the data-binding compiler writes them:
 * "_all" first, then the names in order. Written by tools/bindings.py; do not edit.
 */
public class BR {
  public static final int _all = 0;

  public static final int circle = 1;

  public static final int circleBean = 2;

  public static final int circleUnread = 3;

  public static final int clickHandler = 4;

  public static final int clickListener = 5;

  public static final int comment = 6;

  public static final int contactPublicTel = 7;

  public static final int contacts = 8;

  public static final int contactsCompany = 9;

  public static final int contactsGroup = 10;

  public static final int contactsOrg = 11;

  public static final int contactsUser = 12;

  public static final int fileBean = 13;

  public static final int friend = 14;

  public static final int homeSetting = 15;

  public static final int listener = 16;

  public static final int message = 17;

  public static final int onClickListener = 18;

  public static final int org = 19;

  public static final int plan = 20;

  public static final int planDetailPerson = 21;

  public static final int platform = 22;

  public static final int task = 23;

  public static final int taskDetail = 24;

  public static final int taskSearchVo = 25;

  public static final int webApps = 26;
}
