/*
 * Hosts the group create/edit fragment and handles every result that screen starts, dispatching by
 * request code to a ContactSendCallback. Code 10010 takes the first picked image path and sends it
 * to the system crop screen, which returns under code 10011; the cropped file is then passed to
 * onFileSent. Codes 10029 and 10030 carry sets of user ids, which loadContacts resolves to
 * ContactsUser rows on a background thread before calling back. setSelectionReceiver has to be
 * called before any of these results arrive, because every branch calls the receiver without a
 * null check.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.file.ContactSendCallback;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.StorageConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactGroupCreateActivity extends SingleFragmentActivity {
    ContactSendCallback selectionReceiver;
    private Bitmap bitmap;
    private ContactsUserDao repository;
    /**
     * Created by startCrop as the crop target before Android R; on 10011 the result is read back
     * from this path.
     */
    private File photoFile;

    //解析图片为Bitmap
    private Bitmap decodeUri(Uri selectedImage) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            // Only the first selected path is used, even when several are returned.
            ArrayList<String> files = data.getStringArrayListExtra("selectItems");
            Uri tmpUri = ImageUtils.getUriForPath(this, files.get(0));
            if (tmpUri != null) { //其中一种情况是获取文件的Uri位置异常，需要确认文件位置在files，还是cache
                startCrop(tmpUri);
            } else {
                // When no content URI can be made for the picked path, the file is copied into the
                // app image directory and a URI is built from the copy. If the copy fails, no crop
                // is started and the pick is dropped.
                File imageFile = new File(files.get(0));
                if (FileUtils.copyFile(imageFile.getPath(), StorageConfig.getInstance().getImageDir() + File.separator + imageFile.getName())) {
                    startCrop(ImageUtils.getUriForPath(this, StorageConfig.getInstance().getImageDir() + File.separator + imageFile.getName()));
                }
            }
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            if (photoFile != null && photoFile.getAbsolutePath() != null) {
                // From Android R the crop output goes to FileUtils.cropOutputUri rather than to
                // photoFile (see startCrop), so the result is read back through that URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Uri outputUri = FileUtils.cropOutputUri;
                    if (outputUri != null) {
                        selectionReceiver.onFileSent(FileUtils.getFileFromUri(this, outputUri));
                    }
                } else {
                    selectionReceiver.onFileSent(new File(photoFile.getAbsolutePath()));
                }
            }
        } else if (requestCode == 10029 && resultCode == RESULT_OK) {
            // The cast assumes the caller put a Set<String> under "selectList"; the result is then
            // delivered through onContactsForwarded.
            Set<String> selectList = (Set<String>) data.getSerializableExtra("selectList");
            loadContacts(selectList, "selectList");
        } else if (requestCode == 10030 && resultCode == RESULT_OK) {
            // Ids returned by the delete-person screen under "deleteList" are delivered through
            // onContactsSelected (see the tag mapping in loadContacts).
            Set<String> deleteList = (Set<String>) data.getSerializableExtra("deleteList");
            loadContacts(deleteList, "deleteList");
        }

    }

    @Override
    protected void setUpPresenters() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.repository = new ContactsUserDao();
    }

    @Override
    protected Fragment onCreateFragment() {
        // A missing or empty groupId picks the "create" title; either way the value, possibly
        // null, is passed to the fragment.
        String groupId = getIntent().getStringExtra("groupId");
        if (TextUtils.isEmpty(groupId)) {
            setTextTitle("创建群组");
        } else {
            setTextTitle("群组详情");
        }
        return ContactGroupCreateFragment.newInstance(groupId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only recycled when non-null.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public void setSelectionReceiver(ContactSendCallback selectionReceiver) {
        this.selectionReceiver = selectionReceiver;
    }

    /**
     * Pass a null or empty groupId to open the screen in create mode, and an existing id for the
     * details title.
     */
    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent();
        intent.putExtra("groupId", groupId);
        intent.setClass(context, ContactGroupCreateActivity.class);
        return intent;
    }

    interface PickCallback {
        void onContactsSelected(List<ContactsUser> user);

        void onContactsRemoved(List<ContactsUser> user);

        void onAvatarUriReady(Bitmap bitmap, Uri uri);

        void onAvatarFileReady(Bitmap bitmap, File file);
    }

    /**
     * The DAO query runs in doInBackground and onPostExecute delivers the result on the main
     * thread. The tag decides the callback: "selectList" goes to onContactsForwarded and
     * "deleteList" to onContactsSelected; any other tag runs the query and drops the result.
     */
    private void loadContacts(Set<String> sets, String tag) {
        new AsyncTask<String, Integer, List<ContactsUser>>() {
            @Override
            protected void onPostExecute(List<ContactsUser> contactsUsers) {
                super.onPostExecute(contactsUsers);
                if ("selectList".equals(tag)) {
                    selectionReceiver.onContactsForwarded(contactsUsers);
                } else if ("deleteList".equals(tag)) {
                    selectionReceiver.onContactsSelected(contactsUsers);
                }
            }

            @Override
            protected List<ContactsUser> doInBackground(String... args) {
                return repository.findDistinctByUserIds(sets);
            }
        }.execute();
    }

    /**
     * If FileUtils.createImageFile returns null, no crop is started and nothing is reported.
     */
    public void startCrop(Uri uri) {
        photoFile = FileUtils.createImageFile(this, true);
        if (photoFile != null) {
            // 打开一个裁剪页面
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Lets the crop activity read the source URI, which may be a content URI owned by this
            // app.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            // Requests a square 1:1 crop scaled to 256x256. return-data=false makes the crop app
            // write to EXTRA_OUTPUT instead of returning the bitmap in the result intent.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.setDataAndType(uri, "image/*");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.cropOutputUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
            startActivityForResult(intent, 10011);
        }
    }
}
