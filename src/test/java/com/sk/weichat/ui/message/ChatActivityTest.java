/*
 * Tests the chat screens opened from the message tab on a device signed in as zhangwei (20000001).
 * A stub client for 李娜 (20000002) both sends messages and records what the app sends. Each
 * incoming message is pushed with a type number, a content, extra fields and a time in seconds.
 * The tests then wait for the matching bubble, screen or reply. The group tests first have the
 * client join room r1, so it receives the room's traffic.
 */
package com.sk.weichat.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.main.task.TaskDetailActivity;

import com.sk.weichat.ui.notification.NotificationProxyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stub.server.ChatServer;
import stub.server.ImApi;

/**
 * Chat screens opened from the message tab: a friend's and a group's conversation, sending and
 * receiving text, and the secret-chat entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ChatActivityTest {

    private AppDevice device;
    /**
     * Opened in setUp for every test and closed in tearDown before the device stops.
     */
    private ChatServer.Client lina;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        lina = device.server.api(ImApi.class).chat().client("20000002");
    }

    @After
    public void tearDown() {
        lina.close();
        device.stop();
    }

    @Test
    public void friendRowOpensTheChatThatSendsAndReceives() throws Exception {
        device.click("李娜");
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("下午三点开会"));
        // The friend chat shows only that conversation's messages; the group's last message stays
        // out.
        assertFalse(device.shows("本周例会改到周五"));
        device.type(R.id.chat_edit, "好的，三点见");
        device.click(R.id.chat_send);
        device.until("lina receives it", () -> lina.contents().contains("好的，三点见"));

        // This overload sends plain text with no type or extra fields.
        lina.send("20000001", "会议室在三楼", System.currentTimeMillis() / 1000);
        device.until("the answer shows", () -> device.shows("会议室在三楼"));
    }

    @Test
    public void quotedReplyAndSystemTipFromTheFriendShowAsTheirBubbles() throws Exception {
        device.click("李娜");
        device.waitFor(ChatActivity.class);
        JsonObject quoted = new JsonObject();
        quoted.addProperty("type", 1);
        quoted.addProperty("fromUserName", "张伟");
        quoted.addProperty("content", "报表放哪里");
        quoted.addProperty("messageId", "q1");
        JsonObject reply = new JsonObject();
        // The quoted message travels as JSON text inside objectId, and its bubble shows it as
        // "fromUserName: content".
        reply.addProperty("objectId", quoted.toString());
        long now = System.currentTimeMillis() / 1000;
        lina.send("20000001", 94, "放在共享盘", reply, now);
        lina.send("20000001", 10, "李娜邀请你进群", new JsonObject(), now);
        device.until("the reply shows", () -> device.shows("放在共享盘"));
        assertTrue(device.describe(), device.shows("张伟: 报表放哪里"));
        // The tip bubble appends "去确认" to the tip text.
        device.until("the tip shows", () -> device.shows("李娜邀请你进群去确认"));
    }

    @Test
    public void taskBubbleOpensTheTask() throws Exception {
        device.click("李娜");
        device.waitFor(ChatActivity.class);
        JsonObject task = new JsonObject();
        task.addProperty("oaId", "t1");
        // The content holds the task title and its date, split by "@@@". oaId t1 is the task that
        // the detail screen loads.
        lina.send("20000001", 100002, "整理年度报表@@@2026-12-31", task, System.currentTimeMillis() / 1000);
        device.until("the task bubble shows", () -> device.shows("2026-12-31"));
        device.click("整理年度报表");
        device.waitFor(TaskDetailActivity.class);
        device.until("the task shows", () -> device.shows("紧急"));
    }

    @Test
    public void shakeFromTheFriendPlaysAndIsReadOnce() throws Exception {
        device.click("李娜");
        device.waitFor(ChatActivity.class);
        // Lets earlier read receipts settle, so the type-26 baseline below counts only those sent
        // before the shake.
        device.run(500);
        long before = lina.received.stream().filter(m -> m.get("type").getAsInt() == 26).count();
        lina.send("20000001", 84, "", new JsonObject(), System.currentTimeMillis() / 1000);
        device.until("the shake plays", () -> device.find(R.id.chat_image) != null);
        device.until("its read receipt", () -> lina.received.stream().filter(m -> m.get("type").getAsInt() == 26).count() == before + 1);
        device.run(500);
        // After another half second the count is still before + 1, so the shake is acknowledged
        // only once.
        assertEquals(before + 1, lina.received.stream().filter(m -> m.get("type").getAsInt() == 26).count());
    }

    @Test
    public void chatKeyRequestInTheGroupIsAnsweredWithTheKey() throws Exception {
        // Joining r1 lets the client see the room, including the app's answer.
        lina.join("r1");
        device.click("综合办公室群");
        device.waitFor(MucChatActivity.class);
        lina.sendToRoom("r1", 804, "", new JsonObject(), System.currentTimeMillis() / 1000);
        device.until("the request shows", () -> device.find(R.id.tv_bottom) != null);
        device.click(R.id.tv_bottom);
        // The answer has to be type 805, with objectId equal to the requester's user id, 20000002.
        device.until("the key goes to the room", () -> lina.received.stream()
                .anyMatch(m -> m.get("type").getAsInt() == 805 && "20000002".equals(m.get("objectId").getAsString())));
    }

    @Test
    public void roomRowOpensTheGroupChatThatSendsToTheRoom() throws Exception {
        lina.join("r1");
        device.click("综合办公室群");
        device.waitFor(MucChatActivity.class);
        assertTrue(device.shows("本周例会改到周五"));
        // The group chat shows the room's message and not the friend chat's.
        assertFalse(device.shows("下午三点开会"));
        device.type(R.id.chat_edit, "周五可以");
        device.click(R.id.chat_send);
        device.until("the room gets it", () -> lina.contents().contains("周五可以"));
    }

    @Test
    public void secretChatEntryOpensASecretChatThatItsPushReopens() {
        // The right-hand title icon sits two parents above the centred title, so the search starts
        // from that row.
        View titleRow = (View) device.find(R.id.tv_title_center).getParent().getParent();
        device.tap(titleRow.findViewById(R.id.iv_title_right_right));
        device.waitFor(SecretMessageListActivity.class);
        device.click(R.id.iv_title_right);
        Activity picker = device.waitFor(ContactSelectMultiActivity.class);
        Set<String> picked = new HashSet<>();
        picked.add("20000002");
        // Stands in for the contact picker's result: a set of user ids under selectList, given as
        // Serializable.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("selectList", (java.io.Serializable) picked));
        picker.finish();
        device.waitFor(ChatActivity.class);
        assertTrue(device.top().getIntent().getBooleanExtra("secretChat", false));
        // The secret chat leaves a local friend record for 20000002 that can be found with the
        // third argument set to true.
        assertNotNull(FriendDao.getInstance().getFriend("20000001", "20000002", true));

        // a push for the secret chat (its flag comes as text) reopens it, not the normal chat
        Activity chat = device.top();
        device.back();
        Map<String, String> push = new HashMap<>();
        push.put(NotificationProxyActivity.FROM_ID, "20000002");
        push.put(NotificationProxyActivity.IS_READ_DEL, "2");
        NotificationProxyActivity.startWithParams(device.app, push);
        device.until("the chat of the push", () -> device.top() instanceof ChatActivity && device.top() != chat);
        assertTrue(((Friend) device.top().getIntent().getSerializableExtra(ChatActivity.EXTRA_FRIEND)).isSecretChatFriend());
    }
}
