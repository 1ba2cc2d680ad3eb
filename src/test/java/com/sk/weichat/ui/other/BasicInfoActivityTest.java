/*
 * Walks from the conversation list into a friend's chat, taps the chat header avatar to reach
 * BasicInfoActivity, waits for the profile data to load, then taps its send-message button. It
 * checks that a second ChatActivity opens and carries the locally stored Friend. The tests run on
 * an 800dp-tall screen.
 */
package com.sk.weichat.ui.other;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.ui.message.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A friend's profile, opened from their avatar in the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class BasicInfoActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        // Every test starts signed in with the seeded conversations shown.
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void avatarOpensTheProfileWhoseSendOpensTheChatWithTheLocalFriend() {
        device.click("李娜");
        // Kept so the later wait can tell the new chat apart from this one.
        Activity chat = device.waitFor(ChatActivity.class);
        device.click(R.id.chat_head_iv);
        device.waitFor(BasicInfoActivity.class);
        // The email appears only after the profile has loaded, so the send button acts on loaded
        // data.
        device.until("the profile loads", () -> device.shows("lina@example.com"));
        device.click("发消息");
        device.until("a new chat opens", () -> device.top() instanceof ChatActivity && device.top() != chat);
        Friend friend = (Friend) device.top().getIntent().getSerializableExtra("friend");
        // The Friend extra must be the friend with the seeded id.
        assertEquals("20000002", friend.getUserId());
    }
}
