/*
 * Drives the message tab on a simulated device signed in as zhangwei against a stub server, and
 * checks row badges, the title and the server's stored state. Each test starts once a seeded last
 * message is on screen. The centred title also shows the connection state: "消息" when online and
 * "消息(未连接)" once the stub chat server stops. The quick-reply tests open a stub chat client as user
 * 20000002 to see what the app actually delivers.
 */
package com.sk.weichat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.db.dao.FriendDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.ChatServer;
import stub.server.ImApi;

/**
 * The message tab: the IM session after sign-in, the conversation list and its swipe menu, quick
 * reply and the connection state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MsgFragmentTest {

    /**
     * A new device for each test; setUp builds it and signs it in, and tearDown stops it.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        // Waits for a seeded last message, so every test starts with the conversation list already
        // filled.
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private String title() {
        return ((TextView) device.find(R.id.tv_title_center)).getText().toString();
    }

    /**
     * Returns the row's badge text, or "" while the badge is hidden, so an empty result means the
     * row has no unread count.
     */
    private String unread(String rowText) {
        TextView num = device.row(rowText).findViewById(R.id.num_tv);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    /**
     * A stub chat client logged in as 20000002, the other party of the 李娜 row; the caller has to
     * close it.
     */
    private ChatServer.Client lina() throws Exception {
        return device.server.api(ImApi.class).chat().client("20000002");
    }

    @Test
    public void signInListsTheConversationsWithLastMessageAndUnreadCount() {
        device.until("online", () -> title().equals("消息"));
        assertEquals("2", unread("李娜"));
        // The group row's last message carries its sender's name as a prefix, "李娜 : ".
        assertTrue(device.shows("李娜 : 本周例会改到周五"));
        assertEquals("1", unread("综合办公室群"));
        assertTrue(device.shows("通知公告群"));
    }

    @Test
    public void pullDownReloadsTheList() {
        // This marks the chat read only in the local store, so the badge clears only after the
        // pull-down refresh reloads the rows from it.
        FriendDao.getInstance().markRead("20000001", "20000002");
        ((SmartRefreshLayout) device.find(R.id.refreshLayout)).autoRefresh();
        device.until("the reloaded row", () -> unread("李娜").isEmpty());
    }

    @Test
    public void swipeMenuPinsMarksAndDeletes() {
        device.clickInRow("综合办公室群", "置顶");
        // Pinning moves the group row above 李娜's, so comparing the two rows' tops checks the new
        // order.
        device.until("pinned first", () -> device.row("综合办公室群").getTop() < device.row("李娜").getTop());
        JsonObject room = device.server.state().find("imRooms", "id", "room-1");
        // Pinning is also written to the server's room record, as offlineNoPushMsg 1.
        assertEquals(1, room.get("offlineNoPushMsg").getAsInt());

        device.run(1000); // the list's throttled refreshes (1 s) of the seeded messages are over
        device.clickInRow("李娜", "标为已读");
        assertEquals("", unread("李娜"));
        device.clickInRow("李娜", "标为未读");
        // Marking the chat unread again shows 1, not the original 2.
        device.until("unread", () -> unread("李娜").equals("1"));

        device.clickInRow("李娜", "删除");
        device.until("deleted", () -> !device.shows("记得带上报表"));
        // Deleting the chat also clears the server's stored messages: the loop returns false while
        // any entry in imMessages still has a to field.
        device.until("server messages emptied", () -> {
            for (JsonElement e : device.server.state().list("imMessages")) {
                if (e.getAsJsonObject().has("to")) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Opens the row's quick-reply box, types the text and sends it; the outcome is either a
     * delivery or a toast.
     */
    private void reply(String rowText, String text) {
        device.tap(device.row(rowText).findViewById(R.id.replay_iv));
        device.type(R.id.verify_input, text);
        device.click(R.id.verify_send);
    }

    @Test
    public void quickReplyReachesTheOtherUser() throws Exception {
        // Opened before the reply goes out, so its contents can show the delivery.
        ChatServer.Client lina = lina();
        device.until("online", () -> title().equals("消息"));
        reply("李娜", "收到，马上到");
        device.until("lina receives the reply", () -> lina.contents().contains("收到，马上到"));
        assertTrue(device.shows("收到，马上到"));
        lina.close();
    }

    @Test
    public void quickReplyIsRefusedWhenEmptyMutedOrOffline() throws Exception {
        device.until("online", () -> title().equals("消息"));
        // The announcement group refuses the reply with the muted toast before anything is sent.
        reply("通知公告群", "大家好");
        assertTrue(device.toasts().contains("你已被禁言"));

        // Text made only of spaces counts as empty.
        reply("李娜", "  ");
        assertTrue(device.toasts().contains("回复内容不能为空"));

        ChatServer chat = device.server.api(ImApi.class).chat();
        // Stopping the stub chat server drops the app's connection, and the title switches to the
        // offline text.
        chat.stop();
        device.until("offline", () -> title().equals("消息(未连接)"));
        reply("李娜", "你好");
        assertTrue(device.toasts().contains("消息服务未连接，请稍后再试"));

        // Relaunching the server lets the app reconnect, and the title returns to plain "消息".
        chat.launch();
        device.until("reconnected", () -> title().equals("消息"));
        assertFalse(device.shows("消息(未连接)"));
    }
}
