/*
 * Serializable wrapper holding a single subscription record in its public vo field.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import java.io.Serializable;

public class WebAppsAddNewJson implements Serializable {
    public WebAppsSubJsonData vo;
}
