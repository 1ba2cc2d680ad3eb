/*
 * Robolectric tests of the file viewer opened from the file picker's icons. They check that an
 * image shows as a bitmap and a pdf shows its name and size. A zip unpacks into the unzip
 * directory or reports failure, and a document opens in an outside app only once one is installed.
 * MediaFiles.install() runs before each test. MediaFiles.put returns the file it registered, so a
 * test can write real contents into it before the picker opens.
 */
package com.sk.weichat.emoa.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.utils.StorageConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The file viewer, opened from the picker's icon of a file. */
@RunWith(RobolectricTestRunner.class)
public class FileLookActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        MediaFiles.install();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Sign-in happens here, after the test has registered its files, and then the picker opens on
     * the given tab.
     */
    private void openPicker(String tab) {
        device.signIn("zhangwei", "Passw0rd!");
        device.start(FileSelectActivity.newIntent(device.app, 9));
        device.click(tab);
    }

    /**
     * Waits for the row, taps its content icon and returns once the viewer is on top.
     */
    private void openIcon(String name) {
        device.until(name, () -> device.shows(name));
        device.tap(device.row(name).findViewById(R.id.item_file_node_content_image));
        device.waitFor(FileLookActivity.class);
    }

    @Test
    public void anImageShowsAsAPictureAndAPdfInTheReader() throws Exception {
        File photo = MediaFiles.put(device.app, "Camera", "a.png", 1, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png");
        // The bitmap is written 40 px wide, but the viewer's bitmap is expected to be 20 px wide,
        // so the image is decoded at reduced size.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaFiles.put(device.app, "Documents", "notes.pdf", 40000, 6, "application/pdf");
        openPicker(device.app.getString(R.string.album));
        device.until("the photo", () -> device.find(R.id.item_file_node_photo_image) != null);
        device.tap(device.find(R.id.item_file_node_photo_image));
        device.waitFor(FileLookActivity.class);
        ImageView icon = device.find(R.id.icon);
        Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());

        device.back();
        device.click(device.app.getString(R.string.file));
        openIcon("notes.pdf");
        // 40000 bytes must show as 40.00 kB, divided by 1000 with two decimals.
        assertTrue(device.describe(), device.shows("notes.pdf\n40.00 kB"));
    }

    @Test
    public void aZipUnpacksWithItsOutcomeShown() throws Exception {
        File zip = MediaFiles.put(device.app, "Download", "docs.zip", 1, 0, "application/zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("docs/readme.txt"));
            // 30000 zero bytes come before the marker, so a check that the unpacked file ends with
            // the marker proves the whole entry was extracted.
            out.write(new byte[30000]);
            out.write("unpacked".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // broken.zip has no zip contents written to it, so unpacking must fail.
        File broken = MediaFiles.put(device.app, "Download", "broken.zip", 30000, 0, "application/zip");
        openPicker(device.app.getString(R.string.other));
        openIcon("docs.zip");
        device.toasts();
        device.click("解压");
        // The success toast names the unzip directory from StorageConfig, and the entry's folder
        // path is kept under it.
        String dir = StorageConfig.getInstance().getUnzipDir();
        device.until("the outcome", () -> device.toasts().contains("已解压到" + dir));
        assertTrue(new String(Files.readAllBytes(new File(dir, "docs/readme.txt").toPath()), StandardCharsets.UTF_8).endsWith("unpacked"));

        device.back();
        openIcon(broken.getName());
        device.click("解压");
        device.until("the failure", () -> device.toasts().contains("解压失败"));
    }

    @Test
    public void aDocumentOpensInTheOfficeAppOnceItIsInstalled() throws Exception {
        MediaFiles.put(device.app, "Documents", "notes.pdf", 40000, 6, "application/pdf");
        openPicker(device.app.getString(R.string.file));
        openIcon("notes.pdf");
        device.toasts();
        // With no app able to open the pdf, the button only toasts. After a package of that name
        // is installed, the same tap sends ACTION_VIEW with the pdf type and a uri under the app's
        // fileProvider authority.
        device.click(R.id.iv_right_image);
        assertTrue(device.toasts().contains("暂未安装任何可打开的APP"));
        android.content.pm.PackageInfo wps = new android.content.pm.PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        org.robolectric.Shadows.shadowOf(device.app.getPackageManager()).installPackage(wps);
        device.click(R.id.iv_right_image);
        android.content.Intent view = device.outside.get(device.outside.size() - 1);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(device.app.getPackageName() + ".fileProvider", view.getData().getAuthority());
    }
}
