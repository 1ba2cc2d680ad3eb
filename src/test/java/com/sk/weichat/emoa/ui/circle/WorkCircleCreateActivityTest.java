/*
 * Robolectric tests of composing a work-circle post. They cover publishing text with an image,
 * refusing empty or space-only text, and dropping the post when its image upload fails. Each test
 * signs in and marks external storage mounted for the image picker. Results are checked in the
 * server's posts array, which holds two posts before any test acts.
 */
package com.sk.weichat.emoa.ui.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WorkCircleCreateActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        // The picker needs mounted storage to offer images.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private JsonArray posts() {
        return device.server.state().object("circle").getAsJsonArray("posts");
    }

    /** Picks one new image in the picker as a user does, and returns its file. */
    private File pickImage() throws Exception {
        device.click(R.id.add_icon);
        File file = device.pickImage("photo.png");
        // The remove icon appears only once an image is in the grid, so waiting for it confirms
        // the pick.
        device.until("the picked image", () -> device.find(R.id.remove_icon) != null);
        return file;
    }

    @Test
    public void publishedPostWithItsImageShowsInTheFeed() throws Exception {
        device.start(WorkCircleActivity.getIntent(device.app));
        device.click(R.id.activity_circle_toolbar_create);
        device.waitFor(WorkCircleCreateActivity.class);
        device.type(R.id.input_edit, "新年快乐");
        File image = pickImage();
        device.click("发布");
        device.waitFor(WorkCircleActivity.class);
        device.until("the new post", () -> device.shows("新年快乐"));

        // The new post is the last in the array. Its first image path is fetched from the server's
        // API base URL and must match the picked file byte for byte.
        JsonObject post = posts().get(posts().size() - 1).getAsJsonObject();
        assertEquals("20000001", post.get("userId").getAsString());
        String path = post.getAsJsonArray("imgBase64").get(0).getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(device.server.apiBaseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void blankPostIsRefused() {
        device.start(WorkCircleCreateActivity.getIntent(device.app));
        // The first publish has empty text and the second has only spaces. Neither adds a post,
        // and the compose screen must still be on top.
        device.click("发布");
        device.type(R.id.input_edit, "   ");
        device.click("发布");
        assertTrue(device.toasts().contains("不能发布纯空格"));
        assertEquals(2, posts().size());
        device.top(WorkCircleCreateActivity.class);
    }

    @Test
    public void failedUploadTellsTheUserAndDropsThePost() throws Exception {
        device.start(WorkCircleCreateActivity.getIntent(device.app));
        device.type(R.id.input_edit, "带图的动态");
        // Deleting the picked file before publishing makes the image upload fail, so the failure
        // toast must show and the post count must go back to the two seeded posts.
        pickImage().delete();
        device.click("发布");
        device.until("the failure message", () -> device.toasts().contains("发布失败，请重试"));
        device.until("the post dropped", () -> posts().size() == 2);
    }
}
