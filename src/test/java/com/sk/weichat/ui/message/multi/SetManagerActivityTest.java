/*
 * Signs in as the group's owner 李娜, walks from the group chat to its info screen and the admin
 * setting, and taps 张伟 twice to make him an admin and then take it back. Each step is checked in
 * the stub server's record for room-1.
 */
package com.sk.weichat.ui.message.multi;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.ui.message.MucChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The group's owner (李娜) makes a member an admin from the group chat's info screen, and takes it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SetManagerActivityTest {

    private AppDevice device;

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Returns room-1's admins, or an empty array when the field is absent, so the check after
     * revoking can still use size 0.
     */
    private JsonArray admins() {
        JsonArray a = device.server.state().find("imRooms", "id", "room-1").getAsJsonArray("admins");
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void ownerSetsAndUnsetsAnAdmin() throws Exception {
        device = new AppDevice();
        device.signIn("lina", "Secret123");
        device.until("the group row", () -> device.shows("综合办公室群"));
        device.click("综合办公室群");
        device.waitFor(MucChatActivity.class);
        device.click(R.id.iv_title_right);
        device.waitFor(RoomInfoActivity.class);
        device.until("the members are loaded", () -> device.shows("设置管理员"));
        device.click("设置管理员");
        device.waitFor(SetManagerActivity.class);
        assertTrue(device.describe(), device.shows("群主"));
        device.clickItem("张伟");
        // The server has to list exactly one admin, and the screen has to show the admin label.
        device.until("张伟 is an admin", () -> admins().size() == 1 && device.shows("管理员"));
        device.clickItem("张伟");
        device.until("张伟 is a member again", () -> admins().size() == 0);
    }
}
