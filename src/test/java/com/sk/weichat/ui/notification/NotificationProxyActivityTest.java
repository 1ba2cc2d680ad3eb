package com.sk.weichat.ui.notification;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sk.weichat.AppDevice;
import com.sk.weichat.emoa.ui.splash.SplashActivity;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.MucChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped push opens its chat or group; without a signed-in user, sign-in comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationProxyActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void open(String fromId, String roomJid, String contentParam) {
        device.start(new Intent(device.app, NotificationProxyActivity.class)
                .putExtra(NotificationProxyActivity.FROM_ID, fromId)
                .putExtra(NotificationProxyActivity.ROOM_JID, roomJid)
                .putExtra(NotificationProxyActivity.CONTENT_PARAM, contentParam));
    }

    @Test
    public void pushOpensTheChatOrTheRoom() {
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        open("u2", null, null);
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("记得带上报表"));
        device.back();
        open("u2", "r1", null);
        device.waitFor(MucChatActivity.class);
        assertTrue(device.shows("本周例会改到周五"));
    }

    @Test
    public void pushBeforeAnySignInKeepsThePageAndOpensSignIn() {
        open(null, null, "{\"url\":\"notice%2F1\"}");
        device.waitFor(SplashActivity.class);
        assertTrue(PreferenceStore.getString2(PreferenceStore.noticeMsgKey, "").contains("notice%2F1"));
    }
}
