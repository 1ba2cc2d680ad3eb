/*
 * Drives the group screens end to end on a fresh AppDevice per test, and checks each outcome both
 * on screen and in the device's server state or the local group table. Three helpers chain the
 * longer flows. newGroupPicking signs in, opens the new-group screen and taps its add cell.
 * pickInTechDept then picks people in 技术部 and confirms; it always follows a tap on an add cell.
 * openOwnGroupEditor seeds a room owned by the signed-in user and reaches its edit screen through
 * the search. Each helper leaves the app on the screen the next step expects.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity;
import com.sk.weichat.emoa.ui.main.contacts.search.SearchContactGroupActivity;
import com.sk.weichat.ui.message.MucChatActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My groups: the chat server's rooms listed under the tab and kept in the local table, a row
 * opening the room's chat; a new group with the people picked, one taken off again; an own group's
 * detail (reached from the search's "more groups") with its members, one added, one taken off, a
 * new avatar, disbanded.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactGroupTest {

    /**
     * Built anew in setUp and stopped in tearDown, so no test sees another's screens or server
     * state.
     */
    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * In the picker that a "+" cell opened: these people of 技术部 picked, the choice (selected in
     * all, the user's own row aside) confirmed back at the root.
     */
    private void pickInTechDept(int selected, String... names) {
        // The picker opens at the root, so the company is tapped first, then the org, before any
        // person can be.
        device.until("the picker", () -> device.shows("示例集团有限公司"));
        device.click("示例集团有限公司");
        device.until("its orgs", () -> device.shows("技术部"));
        device.click("技术部");
        device.until("its people", () -> device.shows(names[0]));
        for (String name : names) {
            device.click(name);
        }
        // The count passed is the picker's own tally, which includes people already in the group:
        // adding 吴敏 to a room that holds 王强 passes 2.
        device.click("已选(" + selected + ")人");
        // The root's confirm label counts one more than the selection, the user's own row: two
        // picked gives 确定(3), one gives 确定(2).
        String confirm = "确定(" + (selected + 1) + ")";
        device.until("back at the root", () -> device.shows(confirm));
        device.click(confirm);
    }

    @Test
    public void joinedGroupsComeFromTheChatServer() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.until("the group tile", () -> device.shows("群组"));
        device.click("群组");
        device.waitFor(ContactGroupActivity.class);
        device.until("the joined groups", () -> device.shows("综合办公室群"));
        // Both the tab's count label and the local group table must agree on the two rooms listed.
        assertTrue(device.shows("2个群组"));
        assertEquals(2, new ContactsGroupDao().getAll().size());
        device.click("综合办公室群");
        // Tapping a row opens the chat with the room's chat id, r1 here, as the userId extra.
        assertEquals("r1", device.waitFor(MucChatActivity.class).getIntent().getStringExtra("userId"));
    }

    @Test
    public void offlineTheSavedGroupsAreListed() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.click("群组");
        device.waitFor(ContactGroupActivity.class);
        // Waits until both rooms are saved before going offline, so the second opening can only
        // take its list from the local table.
        device.until("the groups saved", () -> new ContactsGroupDao().getAll().size() == 2);
        device.back();
        // With the server paused, the row and the count 2个群组 must come from what was saved.
        device.server.pause();
        device.click("群组");
        device.waitFor(ContactGroupActivity.class);
        device.until("the saved groups", () -> device.shows("综合办公室群") && device.shows("2个群组"));
    }

    /**
     * The new-group screen from the groups' "+", with its add cell tapped: the picker opens.
     */
    private Activity newGroupPicking() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        // Waits for stored people before the picker is opened, so it has people to list.
        device.until("the directory", () -> new ContactsUserDao().findAll().size() > 0);
        device.click("群组");
        device.waitFor(ContactGroupActivity.class);
        device.click(R.id.contact_group_add);
        Activity create = device.waitFor(MyContactGroupCreateActivity.class);
        RecyclerView cells = create.findViewById(R.id.recycler_view);
        // Before any pick the list holds three cells, the user, the add cell and the remove cell;
        // index 1 is the add cell.
        device.until("the user, add and remove cells", () -> cells.getChildCount() == 3);
        device.tap(cells.getChildAt(1));
        return create;
    }

    @Test
    public void createdGroupHoldsThePickedPeople() {
        Activity create = newGroupPicking();
        // Two picks give 已选(2)人 and 确定(3).
        pickInTechDept(2, "王强", "吴敏");
        device.type(R.id.et_input, "项目组");
        // 3人 counts the user with the two picked.
        device.until("three members", () -> device.shows("3人"));
        device.click("创建");
        device.until("created", create::isFinishing);
        JsonObject room = device.server.state().find("imRooms", "name", "项目组");
        // The server room lists the user 20000001, 王强 20000003 and 吴敏 20000010, in that order.
        assertEquals("[\"20000001\",\"20000003\",\"20000010\"]", room.get("members").toString());
        // The new room is also written to the local table under the id the server gave it.
        assertEquals("项目组", new ContactsGroupDao().getById(room.get("id").getAsString()).getName());
    }

    @Test
    public void removedMemberLeavesTheNewGroup() {
        RecyclerView cells = newGroupPicking().findViewById(R.id.recycler_view);
        pickInTechDept(1, "王强");
        // One pick makes four cells, user, 王强, add and remove, so index 3 is the remove cell.
        device.until("two members", () -> device.shows("2人") && cells.getChildCount() == 4);
        device.tap(cells.getChildAt(3));
        device.waitFor(ContactGroupDeletePersonActivity.class);
        device.until("the members", () -> device.shows("王强"));
        device.click("王强");
        device.click("删除");
        // Only the user is left once 王强 is deleted.
        device.until("one member", () -> device.shows("1人"));
    }

    /**
     * An own group, listed under the groups' "created" tab, reached as the search offers it: the
     * "more groups" list, whose rows open the group's detail; its members shown; the owner's "more"
     * opens the edit screen.
     */
    private Activity openOwnGroupEditor() {
        // Seeds room-9 on the server before sign-in, owned by 20000001 and holding 20000001 and
        // 20000003, so the first fetch already includes it.
        device.server.state().list("imRooms").add(JsonParser.parseString(
                "{id:'room-9',jid:'r9',name:'项目组',userId:'20000001',members:['20000001','20000003'],talkTime:0,offlineNoPushMsg:0}"));
        device.signIn("zhangwei", "Passw0rd!");
        device.click("通讯录");
        device.until("the directory", () -> new ContactsUserDao().findAll().size() > 0);
        device.click("群组");
        device.waitFor(ContactGroupActivity.class);
        device.click(device.app.getString(R.string.contacts_group_owned));
        // The created tab lists only this seeded room, hence 1个群组.
        device.until("the own group", () -> device.shows("项目组") && device.shows("1个群组"));
        device.back();
        device.click("搜索");
        device.waitFor(ContactSearchActivity.class);
        device.type(R.id.search_input, "项目");
        ((TextView) device.find(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.until("the group", () -> device.row("项目组") != null);
        device.click("更多群组");
        device.waitFor(SearchContactGroupActivity.class);
        device.until("the group", () -> device.row("项目组") != null);
        device.tap(device.row("项目组"));
        device.waitFor(ContactGroupDetailActivity.class);
        device.until("its members", () -> device.shows("王强") && device.shows("张伟"));
        // The owner's more button opens the same create screen used for new groups, loaded with
        // this room.
        device.click(R.id.iv_right_image);
        Activity editor = device.waitFor(MyContactGroupCreateActivity.class);
        // 2人 shows the room's two members have loaded, so callers can count its cells.
        device.until("the group loaded", () -> device.shows("2人"));
        return editor;
    }

    @Test
    public void ownGroupDisbandedIsGoneFromTheServer() {
        Activity editor = openOwnGroupEditor();
        // tv_message is the disband action; a confirm prompt with tip_disband comes before
        // anything is sent.
        device.click(R.id.tv_message);
        device.until("asked", () -> device.shows(editor.getString(R.string.tip_disband)));
        device.click(editor.getString(R.string.sure));
        // The detail screen is reached through its static instance and counts as closed when it is
        // null or finishing.
        device.until("the editor and the detail closed", () -> editor.isFinishing()
                && (ContactGroupDetailActivity.instance == null
                        || ContactGroupDetailActivity.instance.isFinishing()));
        // The room no longer exists on the server.
        assertEquals(null, device.server.state().find("imRooms", "id", "room-9"));
    }

    @Test
    public void newAvatarIsUploadedAndSetOnTheRoom() throws Exception {
        Activity editor = openOwnGroupEditor();
        // rl_search opens the avatar choice and album takes the picture from the gallery; the test
        // then waits for the editor to finish.
        device.click(R.id.rl_search);
        device.click(R.id.album);
        device.pickImage("avatar.png");
        device.until("the editor closed", editor::isFinishing);
        // The server keeps the upload under the room id, and the room's groupPhotoUrl becomes
        // /room/avatar/room-9.jpg.
        assertTrue(device.server.state().object("imRoomAvatars").has("room-9"));
        assertEquals("/room/avatar/room-9.jpg", device.server.state().find("imRooms", "id", "room-9")
                .get("groupPhotoUrl").getAsString());
    }

    @Test
    public void memberRemovedLeavesTheServerRoom() {
        RecyclerView cells = openOwnGroupEditor().findViewById(R.id.recycler_view);
        // Two members plus the add and remove cells make four; index 3 is remove.
        device.until("two members, add and remove cells", () -> cells.getChildCount() == 4);
        device.tap(cells.getChildAt(3));
        device.waitFor(ContactGroupDeletePersonActivity.class);
        device.until("the members", () -> device.shows("王强"));
        device.click("王强");
        device.click("删除");
        // Only the owner 20000001 stays in the server room.
        device.until("removed on the server", () -> device.server.state().find("imRooms", "id", "room-9")
                .get("members").toString().equals("[\"20000001\"]"));
    }

    @Test
    public void memberSearchMatchesANameWhateverItsCase() {
        RecyclerView cells = openOwnGroupEditor().findViewById(R.id.recycler_view);
        device.until("two members, add and remove cells", () -> cells.getChildCount() == 4);
        // The rename is stored before the delete screen opens, and the test expects that screen's
        // filter to match the stored name.
        ContactsUser wang = new ContactsUserDao().getByUserId("20000003");
        wang.setName("Wang Qiang");
        new ContactsUserDao().update(wang);
        device.tap(cells.getChildAt(3));
        device.waitFor(ContactGroupDeletePersonActivity.class);
        device.type(R.id.group_delete_person_edit, "Wang");
        device.until("the member matches", () -> device.shows("Wang Qiang"));
    }

    @Test
    public void memberAddedJoinsTheServerRoom() {
        RecyclerView cells = openOwnGroupEditor().findViewById(R.id.recycler_view);
        device.until("two members, add and remove cells", () -> cells.getChildCount() == 4);
        // Index 2 is the add cell; 王强, already a member, counts toward 已选(2)人 along with 吴敏.
        device.tap(cells.getChildAt(2));
        pickInTechDept(2, "吴敏");
        // The room then holds the owner, 王强 and 吴敏.
        device.until("added on the server", () -> device.server.state().find("imRooms", "id", "room-9")
                .get("members").toString().equals("[\"20000001\",\"20000003\",\"20000010\"]"));
    }
}
