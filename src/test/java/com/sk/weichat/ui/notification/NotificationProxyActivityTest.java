/*
 * Drives NotificationProxyActivity with the three extras a push carries (sender id, room jid,
 * content param) and checks where it lands: a one-to-one chat, a group chat, a web page built from
 * the test server's URL, or back on MainActivity when the sender is not a known friend. Each test
 * gets a fresh AppDevice in setUp, which tearDown stops. Two tests cover a push that arrives
 * without a signed-in screen. In one, every screen was closed after a sign-in with the extra flag
 * set. In the other, no one has signed in yet and the page waits in preferences until sign-in.
 */
package com.sk.weichat.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.splash.SplashActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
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

    /**
     * Sets all three extras, null where a case does not use one, so each test picks the route only
     * by the values it passes.
     */
    private void open(String fromId, String roomJid, String contentParam) {
        device.start(new Intent(device.app, NotificationProxyActivity.class)
                .putExtra(NotificationProxyActivity.FROM_ID, fromId)
                .putExtra(NotificationProxyActivity.ROOM_JID, roomJid)
                .putExtra(NotificationProxyActivity.CONTENT_PARAM, contentParam));
    }

    @Test
    public void pushOpensTheChatOrTheRoom() {
        device.signIn("zhangwei", "Passw0rd!");
        // Waiting for a seeded message in the list means the local conversations the pushes refer
        // to have loaded before the first push.
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        open("20000002", null, null);
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("记得带上报表"));
        device.back();
        // Same sender plus a room jid: the room wins and the group chat opens instead of the
        // one-to-one chat.
        open("20000002", "r1", null);
        device.waitFor(MucChatActivity.class);
        assertTrue(device.shows("本周例会改到周五"));
    }

    @Test
    public void pushWithAPageOpensItAndOneForAnUnknownFriendOpensNothing() {
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        // Only a content param with a percent-encoded url: "notice%2F1" is decoded to "notice/1"
        // and appended after the server URL and "mindex.html#".
        open(null, null, "{\"url\":\"notice%2F1\"}");
        assertEquals(device.server.url() + "mindex.html#notice/1",
                device.waitFor(WebActivity.class).getIntent().getStringExtra("H5_URL"));
        device.back();
        // A sender id absent from the seeded data opens no chat; the proxy just finishes, leaving
        // MainActivity on top.
        open("20000009", null, null);
        device.until("the proxy closed", () -> device.top() instanceof MainActivity);
    }

    @Test
    public void pushAfterTheAppWasLeftSignsInAgainAndOpensTheChat() {
        device.signIn("zhangwei", "Passw0rd!", true);
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        // Finishes every screen, so the push below finds no running activity and must restore the
        // session before opening the chat.
        device.closeAll();
        open("20000002", null, null);
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("记得带上报表"));
    }

    @Test
    public void pushBeforeAnySignInKeepsThePageThatSignInThenOpens() {
        open(null, null, "{\"url\":\"notice%2F1\",\"userId\":\"20000001\"}");
        // With no signed-in user the proxy goes to the splash screen instead of the page.
        device.waitFor(SplashActivity.class);
        // The page is kept, still encoded, under noticeMsgKey so it survives until sign-in.
        assertTrue(PreferenceStore.getString2(PreferenceStore.noticeMsgKey, "").contains("notice%2F1"));
        device.start(new Intent(device.app, SignInActivity.class));
        device.type(R.id.et_login_user_name, "zhangwei");
        device.type(R.id.et_login_password, "Passw0rd!");
        ((CheckBox) device.find(R.id.login_cb)).setChecked(true);
        // After this sign-in the saved page opens with the same decoded URL a signed-in push would
        // give.
        device.click(R.id.btn_login);
        assertEquals(device.server.url() + "mindex.html#notice/1",
                device.waitFor(WebActivity.class).getIntent().getStringExtra("H5_URL"));
    }
}
