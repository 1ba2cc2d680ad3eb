/*
 * Sets the background of the chat with 李娜 and checks it through the same ChatActivity instance,
 * kept across the screens in between. The album path picks an image, previews it, uploads it and
 * then restores the plain background. The camera path catches the outgoing capture intent and
 * writes a small PNG to the uri it names. It then answers that intent. Both paths need exactly one
 * stored upload and a bitmap background behind the message list.
 */
package com.sk.weichat.ui.message.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.ui.message.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;

/**
 * The chat's background: a picture from the album, previewed, uploaded and shown behind the
 * messages; then the plain background restored. The same from the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SelectSetTypeActivityTest {

    private AppDevice device;

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void albumPictureBecomesTheBackgroundUntilRestored() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("李娜"));
        device.click("李娜");
        // Kept so its chat_list background can be checked after the settings screens close.
        ChatActivity chat = device.waitFor(ChatActivity.class);
        device.click("聊天背景");
        device.waitFor(SelectSetTypeActivity.class);
        device.click(R.id.layout_second);
        // layout_second is the album path; pickImage feeds back.png as the chosen picture.
        device.pickImage("back.png");
        device.waitFor(SetChatBackActivity.class);
        device.click(R.id.tv_title_right);
        device.waitFor(ChatActivity.class);
        // Exactly one upload is recorded on the stub server.
        assertEquals(1, device.server.state().list("imUploads").size());
        assertTrue(chat.findViewById(R.id.chat_list).getBackground() instanceof BitmapDrawable);

        device.click("聊天背景");
        device.waitFor(SelectSetTypeActivity.class);
        // layout_first restores the plain background, so chat_list no longer has a bitmap.
        device.click(R.id.layout_first);
        device.waitFor(ChatActivity.class);
        assertTrue(!(chat.findViewById(R.id.chat_list).getBackground() instanceof BitmapDrawable));
    }

    @Test
    public void cameraPictureBecomesTheBackground() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("李娜"));
        device.click("李娜");
        ChatActivity chat = device.waitFor(ChatActivity.class);
        device.click("聊天背景");
        device.waitFor(SelectSetTypeActivity.class);
        device.click(R.id.layout_third);
        // the camera (another app) writes its picture where the intent asks
        device.until("the camera", () -> !device.outside.isEmpty());
        // device.outside collects intents meant for other apps; the last one has to be the capture
        // request.
        Intent camera = device.outside.get(device.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes an 8×8 PNG, at quality 100, to the uri that the capture intent asked for.
        try (OutputStream out = device.app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty OK result is enough, because the picture is already at that uri.
        device.answer(Activity.RESULT_OK, new Intent());
        device.waitFor(SetChatBackActivity.class);
        device.click(R.id.tv_title_right);
        device.waitFor(ChatActivity.class);
        assertEquals(1, device.server.state().list("imUploads").size());
        assertTrue(chat.findViewById(R.id.chat_list).getBackground() instanceof BitmapDrawable);
    }
}
