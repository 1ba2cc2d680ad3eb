package com.sk.weichat.emoa.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    private static final String OWN_POST = "综合办公室本周值班安排";
    private static final String OTHER_POST = "财务部季度报表已上传";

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

    private WorkCircleActivity open() {
        device.start(WorkCircleActivity.getIntent(device.app));
        device.until("the feed", () -> device.shows(OWN_POST));
        return device.top(WorkCircleActivity.class);
    }

    private void scrollTo(String text) {
        RecyclerView list = device.find(R.id.work_circle_top_cycle);
        for (int i = 0; i < list.getAdapter().getItemCount() && !device.shows(text); i++) {
            list.scrollToPosition(i);
            device.run(100);
        }
    }

    private JsonObject lastInteract() {
        com.google.gson.JsonArray all = device.server.state().object("circle").getAsJsonArray("interacts");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void feedListsPostsNewestFirstWithTheUnreadCount() {
        open();
        assertTrue(device.shows("1"));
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
        assertEquals(1, like.get("interactType").getAsInt());
        assertEquals("u1", like.get("userId").getAsString());
    }

    @Test
    public void commentAndReplyToTheCommentsAuthor() {
        open();
        device.clickInRow(OWN_POST, "评论");
        device.type(R.id.popup_circle_comment_edit, "好的");
        device.click("发送");
        device.until("the comment", () -> device.describe().contains("好的"));
        assertEquals("好的", lastInteract().get("comments").getAsString());

        device.click("李娜：收到，谢谢");
        device.type(R.id.popup_circle_comment_edit, "明天见");
        device.click("发送");
        device.until("the reply", () -> device.describe().contains("明天见"));
        assertEquals("u2", lastInteract().get("parentUserId").getAsString());
    }

    @Test
    public void deletedOwnPostStaysGone() {
        open();
        device.clickInRow(OWN_POST, "删除");
        device.until("the post gone", () -> !device.shows(OWN_POST));
        assertEquals(1, device.server.state().object("circle").getAsJsonArray("posts").size());
        // another post's update puts the screen's list back into the adapter
        device.clickInRow(OTHER_POST, "赞");
        device.until("the like", () -> device.describe().contains("点赞 张伟"));
        device.run(500);
        assertFalse(device.shows(OWN_POST));
    }

    @Test
    public void unreadMessagesListTheCommentsAndOpenThePost() {
        open();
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
        device.tap(device.row(OTHER_POST).findViewById(R.id.item_work_circle_card_image));
        device.waitFor(WorkCircleSelfActivity.class);
        device.until("their post", () -> device.shows(OTHER_POST));
        assertFalse(device.shows(OWN_POST));
    }

    @Test
    public void feedLoadsTheNextPageAtItsEnd() {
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
        device.until("the second page", () -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return device.shows(OTHER_POST);
        });
    }
}
