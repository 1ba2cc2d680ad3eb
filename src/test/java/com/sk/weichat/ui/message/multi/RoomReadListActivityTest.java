/*
 * Signs in as the group's owner 李娜 and uses a stub client as zhangwei (20000001), the member, to
 * read and send receipts. The test sends in the group, takes the messageId the member received,
 * and returns it as a type-26 receipt. It then sends the same receipt again a second later. The
 * bubble's count has to stay at one reader, and tapping it opens the readers list.
 */
package com.sk.weichat.ui.message.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.ui.message.MucChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.ChatServer;
import stub.server.ImApi;

/**
 * The group's owner (李娜) sends in the group; a member's client (张伟) sends its read receipt: the
 * bubble counts the reader once, and the count opens the list of who read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class RoomReadListActivityTest {

    private AppDevice device;
    /**
     * Set only inside the test, so tearDown closes it only when it was opened.
     */
    private ChatServer.Client zhangwei;

    @After
    public void tearDown() {
        if (zhangwei != null) {
            zhangwei.close();
        }
        device.stop();
    }

    @Test
    public void memberReceiptIsCountedOnceAndListedFromTheBubble() throws Exception {
        device = new AppDevice();
        device.signIn("lina", "Secret123");
        device.until("the group row", () -> device.shows("综合办公室群"));
        zhangwei = device.server.api(ImApi.class).chat().client("20000001");
        zhangwei.join("r1");
        device.click("综合办公室群");
        device.waitFor(MucChatActivity.class);
        device.type(R.id.chat_edit, "请大家确认");
        device.click(R.id.chat_send);
        device.until("the member gets it", () -> zhangwei.contents().contains("请大家确认"));
        // The receipt has to name the app's own messageId, taken from the copy the member
        // received.
        String packetId = zhangwei.received.stream().filter(m -> "请大家确认".equals(m.get("content").getAsString()))
                .findFirst().get().get("messageId").getAsString();
        long now = System.currentTimeMillis() / 1000;
        zhangwei.sendToRoom("r1", 26, packetId, new JsonObject(), now);
        device.until("the bubble counts the reader", () -> device.shows("1人"));
        // A duplicate receipt that differs only by a later timestamp; after a second the bubble
        // still says "1人".
        zhangwei.sendToRoom("r1", 26, packetId, new JsonObject(), now + 1);
        device.run(1000);
        assertTrue(device.describe(), device.shows("1人"));

        device.tap(device.findText("1人"));
        device.waitFor(RoomReadListActivity.class);
        device.until("the reader", () -> device.shows("张伟"));
        // The list holds exactly one reader.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) device.top().findViewById(R.id.base_list_recycler)).getAdapter().getItemCount());
    }
}
