/*
 * Robolectric tests that drive the work-circle feed through AppDevice and check two things: what
 * the screen shows, and the JSON state of device.server. Each test signs in the same user in setUp
 * and stops the device in tearDown. Most tests call open() and then act on a post's row by its
 * visible text. They read the newest entry of the server's interacts array to see what a like or
 * comment sent. Some tests edit the server's circle JSON before the feed starts, so their seeded
 * posts, comments, images or extra pages are already there on the first load.
 */
package com.sk.weichat.emoa.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkCircleActivityTest {

    /**
     * OWN_POST is the signed-in user's seeded post, which the user may delete. OTHER_POST is by
     * another user, and its author's page is opened from its row. Tests expect the feed to show
     * OWN_POST above OTHER_POST.
     */
    private static final String OWN_POST = "综合办公室本周值班安排";
    private static final String OTHER_POST = "财务部季度报表已上传";

    /**
     * A new device is built for each test, so edits to the server state don't carry over between
     * tests.
     */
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

    /**
     * Starts the feed and returns only once the own post is visible, so callers begin with a
     * loaded first page; it then returns the activity instance that is on top.
     */
    private WorkCircleActivity open() {
        device.start(WorkCircleActivity.getIntent(device.app));
        device.until("the feed", () -> device.shows(OWN_POST));
        return device.top(WorkCircleActivity.class);
    }

    /**
     * Moves the list one position at a time, giving it 100 ms to bind each time. It stops when the
     * text appears or the adapter's last position is passed. It never fails by itself, so callers
     * must assert afterwards that the text is shown.
     */
    private void scrollTo(String text) {
        RecyclerView list = device.find(R.id.work_circle_top_cycle);
        for (int i = 0; i < list.getAdapter().getItemCount() && !device.shows(text); i++) {
            list.scrollToPosition(i);
            device.run(100);
        }
    }

    /**
     * The newest entry of the server's interacts array is the last like or comment the app posted;
     * on an empty array get(-1) throws.
     */
    private JsonObject lastInteract() {
        com.google.gson.JsonArray all = device.server.state().object("circle").getAsJsonArray("interacts");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void feedListsPostsNewestFirstWithTheUnreadCount() {
        open();
        // The unread count of the seeded data is expected to show as 1 in the header.
        assertTrue(device.shows("1"));
        // This fails only when both posts are on screen and the other post sits above the own one,
        // so it holds even if the other post isn't visible yet.
        assertFalse(device.shows(OTHER_POST) && device.findText(OTHER_POST).getTop() < device.findText(OWN_POST).getTop());
        scrollTo(OTHER_POST);
        assertTrue(device.shows(OTHER_POST));
    }

    @Test
    public void likeShowsTheLikerOnThePost() {
        open();
        device.clickInRow(OWN_POST, "赞");
        device.until("the like", () -> device.describe().contains("点赞 张伟"));
        JsonObject like = lastInteract();
        // A like is recorded with interactType 1 and the signed-in user's id.
        assertEquals(1, like.get("interactType").getAsInt());
        assertEquals("20000001", like.get("userId").getAsString());
    }

    @Test
    public void commentAndReplyToTheCommentsAuthor() {
        open();
        device.clickInRow(OWN_POST, "评论");
        device.type(R.id.popup_circle_comment_edit, "好的");
        device.click("发送");
        device.until("the comment", () -> device.describe().contains("好的"));
        // The server stores the comment's text in the comments field.
        assertEquals("好的", lastInteract().get("comments").getAsString());

        // Tapping an existing comment starts a reply to its author, so the reply must carry that
        // author's id as parentUserId.
        device.click("李娜：收到，谢谢");
        device.type(R.id.popup_circle_comment_edit, "明天见");
        device.click("发送");
        device.until("the reply", () -> device.describe().contains("明天见"));
        assertEquals("20000002", lastInteract().get("parentUserId").getAsString());
    }

    @Test
    public void deletedOwnPostStaysGone() {
        open();
        device.clickInRow(OWN_POST, "删除");
        device.until("the post gone", () -> !device.shows(OWN_POST));
        // Only the other post remains on the server after the delete.
        assertEquals(1, device.server.state().object("circle").getAsJsonArray("posts").size());
        // another post's update puts the screen's list back into the adapter
        device.clickInRow(OTHER_POST, "赞");
        device.until("the like", () -> device.describe().contains("点赞 张伟"));
        // Gives any delayed rebinding time to finish before checking that the deleted post did not
        // come back.
        device.run(500);
        assertFalse(device.shows(OWN_POST));
    }

    @Test
    public void unreadMessagesListTheCommentsAndOpenThePost() {
        open();
        // The unread-message header opens the message list, and opening the list must mark the
        // seeded interaction as read on the server.
        device.click(R.id.work_circle_top_new_message_layout);
        device.waitFor(WorkCircleMessageListActivity.class);
        device.until("the comment", () -> device.shows("收到，谢谢"));
        device.until("marked read", () -> !lastInteract().get("unread").getAsBoolean());
        device.click("收到，谢谢");
        device.waitFor(WorkCircleDetailActivity.class);
        device.until("the post", () -> device.shows(OWN_POST));
    }

    @Test
    public void authorsPageListsOnlyTheirPosts() {
        open();
        scrollTo(OTHER_POST);
        // The avatar image in the other post's row opens its author's page, which must list only
        // that author's posts and show their name in the header.
        device.tap(device.row(OTHER_POST).findViewById(R.id.item_work_circle_card_image));
        device.waitFor(WorkCircleSelfActivity.class);
        device.until("their post", () -> device.shows(OTHER_POST));
        assertFalse(device.shows(OWN_POST));
        assertEquals("李娜", ((android.widget.TextView) device.find(R.id.work_circle_self_top_name)).getText().toString());
    }

    @Test
    public void feedLoadsTheNextPageAtItsEnd() {
        // Adds ten copies of the first post before the feed starts, with ids x1 to x10 and
        // contents numbered 1 to 10. The first page must show copy 10, and the other post only
        // appears once a further page loads.
        com.google.gson.JsonArray posts = device.server.state().object("circle").getAsJsonArray("posts");
        for (int i = 1; i <= 10; i++) {
            JsonObject post = posts.get(0).getAsJsonObject().deepCopy();
            post.addProperty("id", "x" + i);
            post.addProperty("content", "第" + i + "条");
            posts.add(post);
        }
        device.start(WorkCircleActivity.getIntent(device.app));
        device.until("the first page", () -> device.shows("第10条"));
        RecyclerView list = device.find(R.id.work_circle_top_cycle);
        // The scroll is repeated on every check because each newly loaded page grows the adapter
        // and moves its end.
        device.until("the second page", () -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return device.shows(OTHER_POST);
        });
    }

    /** Adds a comment by this user on the own post, as if made before. */
    private void seedComment(String userId, String name, String text) {
        com.google.gson.JsonArray all = device.server.state().object("circle").getAsJsonArray("interacts");
        // Copying the first seeded interaction keeps every field this method doesn't set. The
        // fixed id i9 means two calls would add two entries with the same id.
        JsonObject c = all.get(0).getAsJsonObject().deepCopy();
        c.addProperty("id", "i9");
        c.addProperty("userId", userId);
        c.addProperty("name", name);
        c.addProperty("comments", text);
        c.addProperty("unread", false);
        all.add(c);
    }

    @Test
    public void ownCommentIsCopiedThenDeleted() {
        seedComment("20000001", "张伟", "我来值班");
        open();
        // The first tap on the own comment offers copy, and the second tap offers delete.
        device.click("张伟：我来值班");
        device.click("复制");
        android.content.ClipboardManager clipboard = device.app.getSystemService(android.content.ClipboardManager.class);
        assertEquals("我来值班", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        device.click("张伟：我来值班");
        device.click(R.id.delete_content);
        device.until("the comment gone", () -> !device.shows("张伟：我来值班"));
        // Only the first seeded interaction remains after the own comment is deleted.
        assertEquals(1, device.server.state().object("circle").getAsJsonArray("interacts").size());
    }

    @Test
    public void longPostFoldsAndALongCommentOpensInFull() {
        // Eight lines exceed the six-line fold, so the second seeded post shows the expand label
        // with maxLines 6; expanding sets maxLines to Integer.MAX_VALUE.
        String lines = "第1行\n第2行\n第3行\n第4行\n第5行\n第6行\n第7行\n第8行";
        device.server.state().object("circle").getAsJsonArray("posts").get(1).getAsJsonObject().addProperty("content", lines);
        seedComment("20000002", "李娜", lines);
        device.start(WorkCircleActivity.getIntent(device.app));
        device.until("the folded post", () -> device.shows("全文"));
        android.widget.TextView post = device.find(R.id.item_work_circle_content);
        assertEquals(6, post.getMaxLines());
        device.click(R.id.item_work_circle_content_show_all);
        assertTrue(device.shows("收起"));
        assertEquals(Integer.MAX_VALUE, post.getMaxLines());
        // Tapping the long comment's text (id delete_text) opens the full comment screen, and a
        // recreate must keep the full text.
        device.click(R.id.delete_text);
        device.waitFor(CommentDetailActivity.class);
        assertTrue(device.shows(lines));
        device.recreate();
        assertTrue("after a rotation", device.shows(lines));
    }

    @Test
    public void tappedImageOpensInThePager() throws Exception {
        // One 8x8 PNG is served as Base64 under two ids in circle.images. The second post's
        // imgBase64 lists both paths, so its grid gets two cells.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        JsonObject circle = device.server.state().object("circle");
        JsonObject images = new JsonObject();
        com.google.gson.JsonArray paths = new com.google.gson.JsonArray();
        for (String id : new String[]{"img1", "img2"}) {
            images.addProperty(id, java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
            paths.add("znbg/fridensDynamic/image?id=" + id);
        }
        circle.add("images", images);
        circle.getAsJsonArray("posts").get(1).getAsJsonObject().add("imgBase64", paths);
        open();
        RecyclerView grid = device.find(R.id.item_work_circle_picture_list);
        device.until("the grid", () -> grid.getChildCount() == 2);
        // Tapping the second cell must open the pager at index 1, not at the first image.
        device.tap(grid.getChildAt(1).findViewById(R.id.item_work_circle_self_image));
        ShowImageActivity pager = device.waitFor(ShowImageActivity.class);
        assertEquals(1, pager.binding.viewPager.getCurrentItem());
        device.until("the image", () -> ((android.widget.ImageView) device.find(R.id.photoview)).getDrawable() != null);
    }

    @Test
    public void cachedFirstPageShowsWhenTheServerIsDown() {
        open();
        // The server is stopped after one load, so the restarted feed can only show the own post
        // from data kept on the device during the first open.
        device.closeAll();
        device.server.stop();
        device.start(WorkCircleActivity.getIntent(device.app));
        device.until("the cached feed", () -> device.shows(OWN_POST));
    }

    @Test
    public void feedOpensFromItsWorkbenchTile() {
        device.click("工作台");
        device.until("the tile", () -> device.shows("工作圈"));
        device.click("工作圈");
        device.waitFor(WorkCircleActivity.class);
        device.until("the feed", () -> device.shows(OWN_POST));
    }

    @Test
    public void newCoverIsUploadedAfterTheCrop() throws Exception {
        // External storage is marked mounted for the picker and crop steps of the cover change.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        open();
        device.click(R.id.work_circle_top_iv);
        device.click("更换相册封面");
        java.io.File photo = device.pickImage("cover.png");
        // the system crop (another app) writes its square where the intent asks
        device.until("the crop", () -> !device.outside.isEmpty());
        // The crop request is the newest intent sent outside the app. The test writes the picked
        // photo's bytes to the crop request's EXTRA_OUTPUT uri, as the crop app would, and then
        // answers RESULT_OK.
        android.content.Intent crop = device.outside.get(device.outside.size() - 1);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = device.app.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(photo.toPath()));
        }
        device.answer(Activity.RESULT_OK, new android.content.Intent());
        // The cover must end up stored on the server under the signed-in user's id.
        device.until("the cover stored", () -> device.server.state().object("circle").has("covers")
                && device.server.state().object("circle").getAsJsonObject("covers").has("20000001"));
    }
}
