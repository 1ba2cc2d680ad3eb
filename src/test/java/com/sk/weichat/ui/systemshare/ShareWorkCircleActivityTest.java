/*
 * Plays another app sharing one PNG with ShareWorkCircleActivity through ACTION_SEND. It then
 * checks that the typed text and the image reach the test server as a new circle post. The
 * server's post list is read from its state, and the test waits on that list.
 */
package com.sk.weichat.ui.systemshare;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareWorkCircleActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void sharedImageBecomesAPost() throws Exception {
        device.signIn("zhangwei", "Passw0rd!");
        // A real 8×8 PNG in the app's external cache, so the shared file Uri points at a readable
        // image.
        File file = new File(device.app.getExternalCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setClass targets the activity directly while keeping the action, MIME type and
        // EXTRA_STREAM a share would deliver.
        device.start(new Intent(Intent.ACTION_SEND).setClass(device.app, ShareWorkCircleActivity.class)
                .setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
        // The remove icon is the test's sign that the shared image was attached.
        device.until("the shared image", () -> device.find(R.id.remove_icon) != null);
        device.type(R.id.input_edit, "分享一张图");
        device.click("发布");
        JsonArray posts = device.server.state().object("circle").getAsJsonArray("posts");
        // The server already holds two posts, so the new one is the third, at index 2. It must
        // carry exactly one image in imgBase64.
        device.until("the post with its image", () -> posts.size() == 3
                && posts.get(2).getAsJsonObject().getAsJsonArray("imgBase64").size() == 1);
        JsonObject post = posts.get(2).getAsJsonObject();
        assertEquals("分享一张图", post.get("content").getAsString());
    }
}
