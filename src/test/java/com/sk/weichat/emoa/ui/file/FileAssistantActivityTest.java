/*
 * Robolectric tests of the per-chat file assistant, reached from the chat settings screen with
 * ChatObjectId set to the other user's id. Each test first saves file messages (type 9) straight
 * into ChatMessageDao with received(), then works the settings, the assistant's tabs, search or
 * forwarding. Results are checked in the local table through queryMessagesByType and, for
 * settings, in the server's imFriends and imMessages lists. page() and rowIn() find one tab
 * fragment's view and a row in it, so a test can act in one tab while another tab is also laid
 * out.
 */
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

    /** A file message of the chat with 20000002, received daysAgo days ago. */
    private void received(String id, int type, String name, int daysAgo) {
        // The name is also used as content, so this message's content is not a path on the device.
        received(id, type, name, name, daysAgo);
    }

    /** The same, with this content (the file's address: a link, or a path on this device). */
    private void received(String id, int type, String name, String content, int daysAgo) {
        ChatMessage message = new ChatMessage();
        message.setPacketId(id);
        message.setType(type);
        message.setFromUserId("20000002");
        message.setToUserId("20000001");
        message.setContent(content);
        message.setFilePath("/sdcard/Download/" + name);
        // Times are in seconds: now minus daysAgo times 86400. For example, daysAgo 30 gives now
        // minus 2,592,000, which falls outside the week group. The long literal does the
        // multiplication in long.
        long time = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
        message.setTimeSend(time);
        message.setDoubleTimeSend(time);
        // The message is saved under owner 20000001 and chat 20000002, the same pair every query
        // in this class uses.
        ChatMessageDao.getInstance().saveMessage("20000001", "20000002", message);
    }

    @Test
    public void managedDeleteRemovesTheFilesFromTheChatAndTheTabsReload() {
        // Two files from today and one from thirty days ago, so the week group header must show.
        received("m1", 9, "report.pdf", 0);
        received("m2", 9, "minutes.docx", 0);
        received("m3", 9, "old.txt", 30);
        device.start(new Intent(device.app, FileAssistantSettingActivity.class).putExtra("ChatObjectId", "20000002"));
        device.click(R.id.manage_file);
        device.waitFor(FileAssistantActivity.class);
        device.until("the files of the week", () -> device.shows("report.pdf"));
        assertTrue(device.shows(device.app.getString(R.string.in_week)));

        // The row's grandparent is taken as the all tab's root, which holds that tab's more_file
        // and delete_file buttons.
        View allTab = (View) device.row("report.pdf").getParent().getParent();
        // more_file enters selection mode, the row tap selects report.pdf, and delete_file removes
        // it.
        device.tap(allTab.findViewById(R.id.more_file));
        device.tap(device.row("report.pdf"));
        device.tap(allTab.findViewById(R.id.delete_file));
        device.until("the reload", () -> !device.shows("report.pdf"));
        assertTrue(device.shows("minutes.docx"));
        // The only pdf was deleted, so once the file tab reloads no "pdf" text may remain.
        assertFalse("the file tab reloaded without its pdf group", device.shows("pdf"));
        // Two of the three file messages remain in the local table.
        assertEquals(2, ChatMessageDao.getInstance().queryMessagesByType("20000001", "20000002", 9).size());
    }

    /**
     * Waits for report.pdf, so callers must seed that file first.
     */
    private void openAssistant() {
        device.start(new Intent(device.app, FileAssistantSettingActivity.class).putExtra("ChatObjectId", "20000002"));
        device.click(R.id.manage_file);
        device.waitFor(FileAssistantActivity.class);
        device.until("the files", () -> device.shows("report.pdf"));
    }

    @Test
    public void aTappedFileOpensItsDetails() throws Exception {
        // A real file with a PDF header is written under the app's external files dir, and its
        // path is used as the message content, so the details screen has a file on this device to
        // open.
        java.io.File local = new java.io.File(device.app.getExternalFilesDir(null), "report.pdf");
        java.nio.file.Files.write(local.toPath(), "%PDF".getBytes());
        received("m1", 9, "report.pdf", local.getPath(), 0);
        openAssistant();
        device.tap(device.row("report.pdf").findViewById(R.id.item_file_node_content_image));
        device.waitFor(com.sk.weichat.ui.mucfile.MucFileDetails.class);
        assertTrue(device.shows("report.pdf"));
        // the file on this device goes to the viewer app through the app's file provider
        device.click(device.app.getString(R.string.open_file));
        // The newest outgoing intent is the viewer request, and its uri must use the content
        // scheme.
        assertEquals("content", device.outside.get(device.outside.size() - 1).getData().getScheme());
    }

    /** The view of the assistant's tab that a fragment of this class shows with this "type". */
    private View page(Class<?> fragment, int type) {
        // Searches the child fragments of each fragment of the top activity for the given class
        // with that "type" argument, and returns the first match's view or null. requireArguments
        // throws if a fragment of that class has no arguments.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                if (fragment.isInstance(page) && page.requireArguments().getInt("type") == type) {
                    return page.requireView();
                }
            }
        }
        return null;
    }

    /** The row of this tab's list that shows the text, or null. */
    private static View rowIn(View tab, String text) {
        // Takes the first view whose text matches, then climbs its parents to the view whose
        // parent is a RecyclerView, which is the row. It returns null when nothing matches or no
        // RecyclerView is above it.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        tab.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.isEmpty() ? null : found.get(0);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aFileDeletedInAnotherTabLeavesNothingSelectedHere() {
        received("m1", 9, "report.pdf", 0);
        received("m2", 9, "minutes.docx", 0);
        openAssistant();
        // Type 0 is the all tab of FileAssistantListFragment, and type 1 is the documents tab of
        // FileAssistantOtherListFragment.
        View all = page(com.sk.weichat.emoa.ui.file.assistant.FileAssistantListFragment.class, 0);
        View documents = page(com.sk.weichat.emoa.ui.file.assistant.FileAssistantOtherListFragment.class, 1);
        // minutes.docx is selected in the all tab before report.pdf is deleted from the documents
        // tab's own row menu.
        device.tap(all.findViewById(R.id.more_file));
        device.tap(rowIn(all, "minutes.docx"));
        // the documents tab deletes report.pdf from its row's menu: the other tabs reload
        device.tap(rowIn(documents, "report.pdf").findViewById(R.id.delete_file));
        // The all tab must reload without the pdf but keep minutes.docx.
        device.until("the all tab reloaded", () -> rowIn(all, "report.pdf") == null && rowIn(all, "minutes.docx") != null);
        // The reload cleared the selection, so delete in the all tab must toast that nothing is
        // selected. Only report.pdf was deleted, so one message remains.
        device.tap(all.findViewById(R.id.relativeLayout).findViewById(R.id.delete_file));
        assertTrue("the reloaded tab has nothing selected", device.toasts().contains(device.app.getString(R.string.nothing_selected)));
        assertEquals(1, ChatMessageDao.getInstance().queryMessagesByType("20000001", "20000002", 9).size());
    }

    @Test
    public void selectedFilesAreForwardedToTheChosenChat() {
        received("m1", 9, "report.pdf", 0);
        openAssistant();
        View allTab = (View) device.row("report.pdf").getParent().getParent();
        device.tap(allTab.findViewById(R.id.more_file));
        device.tap(device.row("report.pdf"));
        // Single forward opens the chat chooser, and choosing the same chat adds a second file
        // message to it.
        device.click(R.id.forward_file);
        device.click(R.id.single_forward);
        device.waitFor(com.sk.weichat.ui.message.InstantMessageActivity.class);
        device.click("李娜");
        device.until("forwarded", () -> ChatMessageDao.getInstance().queryMessagesByType("20000001", "20000002", 9).size() == 2);
    }

    @Test
    public void searchFindsTheChatsFilesByName() {
        received("m1", 9, "report.pdf", 0);
        received("m2", 9, "minutes.docx", 0);
        openAssistant();
        View allTab = (View) device.row("report.pdf").getParent().getParent();
        device.tap(allTab.findViewById(R.id.search_module_layout));
        device.waitFor(com.sk.weichat.emoa.ui.file.assistant.FileAssistantSearchActivity.class);
        // The search runs on the IME search action rather than on each keystroke.
        device.type(R.id.search_input, "minutes");
        ((android.widget.TextView) device.find(R.id.search_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.until("the match", () -> device.shows("minutes.docx"));
        assertFalse(device.shows("report.pdf"));
        // A query with no match must empty the results rather than keep the earlier match.
        device.type(R.id.search_input, "budget");
        ((android.widget.TextView) device.find(R.id.search_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.until("no match empties the results", () -> ((androidx.recyclerview.widget.RecyclerView) device.find(R.id.recycler_view)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void chatSettingsPinMuteAndClearTheHistory() {
        received("m1", 9, "report.pdf", 0);
        device.start(new Intent(device.app, FileAssistantSettingActivity.class).putExtra("ChatObjectId", "20000002"));
        // The first imFriends entry is read as the friend record the settings switches change on
        // the server.
        com.google.gson.JsonObject mine = device.server.state().list("imFriends").get(0).getAsJsonObject();
        device.click(R.id.sb_top_chat);
        // Pinning must set openTopChatTime on the server and topTime in the local FriendDao.
        device.until("pinned", () -> mine.get("openTopChatTime").getAsLong() != 0);
        device.until("pinned here", () -> com.sk.weichat.db.dao.FriendDao.getInstance().getFriend("20000001", "20000002", false).getTopTime() != 0);
        device.click(R.id.sb_no_disturb);
        device.until("muted", () -> mine.get("offlineNoPushMsg").getAsInt() == 1);
        // After the confirm, the local file messages are gone and the server's imMessages list
        // must drop to two.
        device.click(R.id.chat_history_empty);
        device.click(device.app.getString(R.string.sure));
        assertTrue(device.toasts().contains(device.app.getString(R.string.delete_success)));
        assertEquals(0, ChatMessageDao.getInstance().queryMessagesByType("20000001", "20000002", 9).size());
        device.until("cleared on the server", () -> device.server.state().list("imMessages").size() == 2);
    }

    @Test
    public void theAssistantItsSearchAndSettingsKeepTheChatAfterARotation() {
        received("m1", 9, "report.pdf", 0);
        received("m2", 9, "minutes.docx", 0);
        device.start(new Intent(device.app, FileAssistantSettingActivity.class).putExtra("ChatObjectId", "20000002"));
        // Each screen is recreated in turn: settings, then the assistant, then search. The chat id
        // must survive each recreate so the files still load and search still finds minutes.docx.
        device.recreate();
        device.click(R.id.manage_file);
        device.waitFor(FileAssistantActivity.class);
        device.recreate();
        device.until("the files", () -> device.shows("report.pdf"));
        View allTab = (View) device.row("report.pdf").getParent().getParent();
        device.tap(allTab.findViewById(R.id.search_module_layout));
        device.waitFor(com.sk.weichat.emoa.ui.file.assistant.FileAssistantSearchActivity.class);
        device.recreate();
        device.type(R.id.search_input, "minutes");
        ((android.widget.TextView) device.find(R.id.search_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.until("the match", () -> device.shows("minutes.docx"));
        assertFalse(device.shows("report.pdf"));
    }
}
