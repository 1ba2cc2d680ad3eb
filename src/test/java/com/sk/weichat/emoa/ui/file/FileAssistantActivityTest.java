package com.sk.weichat.emoa.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.emoa.ui.file.assistant.FileAssistantActivity;
import com.sk.weichat.emoa.ui.file.assistant.FileAssistantSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file assistant of the chat with 李娜, from that chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class FileAssistantActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** A file message of the chat with u2, received daysAgo days ago. */
    private void received(String id, int type, String name, int daysAgo) {
        ChatMessage message = new ChatMessage();
        message.setPacketId(id);
        message.setType(type);
        message.setFromUserId("u2");
        message.setToUserId("u1");
        message.setContent(name);
        message.setFilePath("/sdcard/Download/" + name);
        long time = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
        message.setTimeSend(time);
        message.setDoubleTimeSend(time);
        ChatMessageDao.getInstance().saveMessage("u1", "u2", message);
    }

    @Test
    public void managedDeleteRemovesTheFilesFromTheChatAndTheTabsReload() {
        received("m1", 9, "report.pdf", 0);
        received("m2", 9, "minutes.docx", 0);
        received("m3", 9, "old.txt", 30);
        device.start(new Intent(device.app, FileAssistantSettingActivity.class).putExtra("ChatObjectId", "u2"));
        device.click(R.id.manage_file);
        device.waitFor(FileAssistantActivity.class);
        device.until("the files of the week", () -> device.shows("report.pdf"));
        assertTrue(device.shows(device.app.getString(R.string.in_week)));

        View allTab = (View) device.row("report.pdf").getParent().getParent();
        device.tap(allTab.findViewById(R.id.more_file));
        device.tap(device.row("report.pdf"));
        device.tap(allTab.findViewById(R.id.delete_file));
        device.until("the reload", () -> !device.shows("report.pdf"));
        assertTrue(device.shows("minutes.docx"));
        assertFalse("the file tab reloaded without its pdf group", device.shows("pdf"));
        assertEquals(2, ChatMessageDao.getInstance().queryMessagesByType("u1", "u2", 9).size());
    }
}
