/*
 * Robolectric tests of the file picker started for a result from the main screen with a maximum
 * count. openPicker passes a FileSelectCallback that records the delivered file names in picked
 * and a cancel in cancelled, and the tests assert on these fields. The tests cover the files tab's
 * folders, the maximum-count toast, the preview from a file's icon, confirming from search, and
 * keeping the files and max across recreation.
 */
package com.sk.weichat.emoa.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The file picker as the task, plan and web screens start it for a result. */
@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityTest {

    private AppDevice device;
    /**
     * Names are kept in the order onFilesSelected delivered them, which the tests compare with the
     * order of the taps.
     */
    private final List<String> picked = new ArrayList<>();
    /**
     * Stays false unless the picker reports a cancel.
     */
    private boolean cancelled;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        // Installed before each test, ahead of the MediaFiles.put calls.
        MediaFiles.install();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void openPicker(int max) {
        // Signs in first, because the picker is started from the main activity that sign-in
        // returns.
        MainActivity main = device.signIn("zhangwei", "Passw0rd!");
        FileSelectActivity.startForResult(main, max, new FileSelectCallback() {
            @Override
            public void onCancel() {
                cancelled = true;
            }

            @Override
            public void onFilesSelected(List<UpFileBean> files) {
                for (UpFileBean file : files) {
                    picked.add(file.file.getName());
                }
            }

            @Override
            public void onConfirm() {
            }
        });
        device.waitFor(FileSelectActivity.class);
    }

    @Test
    public void filesTabListsTheDocumentsAndConfirmReturnsTheSelectionUpToTheMax() throws Exception {
        // Three documents in two folders, plus an image. The files tab must open on the folder of
        // notes.pdf, and Download must be opened by hand; the image never shows in this tab.
        MediaFiles.put(device.app, "Download", "plan.docx", 20000, 6, "application/msword");
        MediaFiles.put(device.app, "Download", "budget.xlsx", 30000, 6, "application/vnd.ms-excel");
        MediaFiles.put(device.app, "Documents", "notes.pdf", 40000, 6, "application/pdf");
        MediaFiles.put(device.app, "Camera", "a.jpg", 40000, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg");
        openPicker(2);
        device.click(device.app.getString(R.string.file));
        device.until("the newest folder open", () -> device.shows("notes.pdf"));
        assertFalse(device.shows("plan.docx"));
        device.click("Download");
        assertTrue(device.shows("plan.docx"));
        assertFalse(device.shows("a.jpg"));

        // With a max of 2, the third tap is refused with a toast naming the max. Confirm then
        // returns the first two files in tap order, without a cancel.
        device.tap(device.row("plan.docx"));
        device.tap(device.row("budget.xlsx"));
        device.toasts();
        device.tap(device.row("notes.pdf"));
        assertTrue(device.toasts().contains("最多只能选择2个文件"));

        device.click(R.id.muc_file_select_btn);
        device.until("the picker closes", () -> device.top() instanceof MainActivity);
        assertEquals(List.of("plan.docx", "budget.xlsx"), picked);
        assertFalse(cancelled);
    }

    @Test
    public void aFilesIconOpensItsPreview() throws Exception {
        MediaFiles.put(device.app, "Documents", "notes.pdf", 40000, 6, "application/pdf");
        openPicker(2);
        device.click(device.app.getString(R.string.file));
        device.until("the file", () -> device.shows("notes.pdf"));
        android.view.View row = device.row("notes.pdf");
        android.view.View icon = row.findViewById(R.id.item_file_node_photo_image);
        // Uses the photo icon if the row has one, otherwise the content icon. The preview's "file"
        // extra must be the File with that name.
        device.tap(icon != null ? icon : row.findViewById(R.id.item_file_node_content_image));
        FileLookActivity look = device.waitFor(FileLookActivity.class);
        assertEquals("notes.pdf", ((java.io.File) look.getIntent().getSerializableExtra("file")).getName());
    }

    @Test
    public void searchFindsFilesByNameAndConfirmReturnsThePick() throws Exception {
        MediaFiles.put(device.app, "Download", "plan.docx", 20000, 6, "application/msword");
        MediaFiles.put(device.app, "Documents", "notes.pdf", 40000, 6, "application/pdf");
        openPicker(2);
        // A file selected on the search screen is returned through the same confirm button and
        // callback as one selected in the picker.
        device.click(R.id.search_module_layout);
        device.waitFor(FileSearchActivity.class);
        device.type(R.id.search_input, "plan");
        ((android.widget.TextView) device.find(R.id.search_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.until("the match", () -> device.shows("plan.docx"));
        assertFalse(device.shows("notes.pdf"));
        device.tap(device.row("plan.docx"));
        device.click(R.id.muc_file_select_btn);
        device.until("the picker closes", () -> device.top() instanceof MainActivity);
        assertEquals(List.of("plan.docx"), picked);
    }

    @Test
    public void thePickerAndItsSearchKeepTheirFilesAndMaxAfterARotation() throws Exception {
        MediaFiles.put(device.app, "Download", "plan.docx", 20000, 6, "application/msword");
        MediaFiles.put(device.app, "Download", "budget.xlsx", 30000, 6, "application/vnd.ms-excel");
        // A max of 1 must survive recreate, so the second tap is refused with the 1-file toast.
        // The search screen must also keep working after its own recreate.
        openPicker(1);
        device.recreate();
        device.click(device.app.getString(R.string.file));
        device.until("the files", () -> device.shows("plan.docx"));
        device.tap(device.row("plan.docx"));
        device.toasts();
        device.tap(device.row("budget.xlsx"));
        assertTrue(device.toasts().contains("最多只能选择1个文件"));

        device.click(R.id.search_module_layout);
        device.waitFor(FileSearchActivity.class);
        device.recreate();
        device.type(R.id.search_input, "plan");
        ((android.widget.TextView) device.find(R.id.search_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.until("the match", () -> device.shows("plan.docx"));
        assertFalse(device.shows("budget.xlsx"));
    }
}
