/*
 * Lists local media files of one MediaStore type, grouped by the name of their parent folder, and
 * lets the user pick up to maxCount of them. The type and limit come from the arguments. loadData
 * runs queryMediaFiles off the main thread to fill folderFiles, then loadFolderTree turns that map
 * into expandable FirstNode entries for a four-column grid. Each item click toggles the item in
 * selectedFiles, refreshes the size total in the title and posts an EventFileSelect; the confirm
 * button posts the whole selection as an EventFileSelectSure. The StatusAction methods switch
 * statusLayout between loading, empty, error and content.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileSelect;
import com.sk.weichat.bean.event.EventFileSelectSure;
import com.sk.weichat.databinding.FileSelectListFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.adapter.FileItemClickListener;
import com.sk.weichat.emoa.ui.file.adapter.FileNodeMultiAdapter;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.video.ChatVideoPreviewActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ren.solid.library.device.FileUtils;

/**
 * 文件列表
 */
public class FileListFragment extends BaseFragment implements FileItemClickListener, StatusAction {
    private final String TAG = FileListFragment.class.getSimpleName();
    private FileSelectListFragmentBinding binding;
    private FileNodeMultiAdapter adapter;
    /**
     * Selected files keyed by absolute path; the LinkedHashMap keeps click order, which becomes
     * the order of the list posted on confirm.
     */
    private Map<String, UpFileBean> selectedFiles = new LinkedHashMap<>();
    /**
     * Running byte total kept by onFileItemClick; for mediaType 0 with checked off a file counts
     * one third of its length. The title text is computed separately and does not read it.
     */
    private long selectedSize = 0;
    /**
     * 0 video, 1 image, 2 documents, 3 audio, 4 none; the value picks the MediaStore type in
     * loadData and the preview screen in onFileItemChildClick.
     */
    private int mediaType;
    /**
     * Files grouped by parent folder name, filled by queryMediaFiles. Insertion order follows the
     * newest-first query, so folders appear in the order of their most recently modified file.
     */
    Map<String, ArrayList> folderFiles = new LinkedHashMap<>();

    private int maxCount;
    /**
     * Toggled by the video_normal view; when set, videos count at their full length in both
     * totals.
     */
    private boolean checked = false;
    /**
     * The framework re-creates fragments through this no-argument constructor; the values then
     * come back from the arguments bundle.
     */
    public FileListFragment() {
    }

    /**
     * Values go into the arguments rather than fields so they survive re-creation; onCreateView
     * reads them back.
     */
    public FileListFragment(int mediaType, int maxCount) {
        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        args.putInt("maxCount", maxCount);
        setArguments(args);
    }

    @WorkerThread
    private void queryMediaFiles(String mediaType) {
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
                "duration"
        };
        // Only rows of the given media type with a stored size above zero are returned, newest
        // modification first.
        Cursor cursor = getContext().getContentResolver()
                .query(queryUri, projection,
                        "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND "
                                + MediaStore.Files.FileColumns.SIZE + ">0",
                        new String[]{mediaType},
                        MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        if (cursor != null && cursor.moveToFirst()) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            int fileSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            do {
                String mimeType = cursor.getString(mimeTypeIndex);
                String filePath = cursor.getString(dataIndex);
                // In a do-while, continue jumps to the moveToNext test, so a row with no path or
                // MIME type is simply skipped.
                if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(mimeType)) {
                    continue;
                }
                File file = new File(filePath);
                // A MediaStore row can point at a file that no longer exists or at a directory;
                // both are left out.
                if (file.exists() && file.isFile()) {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        String parentName = parent.getName();
                        // Grouping uses only the folder's name, so two folders with the same name
                        // in different places share one entry.
                        List folderList = folderFiles.get(parentName);
                        if (folderList == null) {
                            folderList = new ArrayList<>();
                            folderFiles.put(parentName, (ArrayList) folderList);
                        }
                        UpFileBean upFileBean = new UpFileBean();
                        File f = new File(filePath);
                        upFileBean.file = f;
                        upFileBean.typeId = FileUtils.getFileTypeCode(filePath);
                        // The file's own length on disk must also be above zero; the size filter
                        // in the query only covers the value stored in MediaStore.
                        if (upFileBean.file.exists() && upFileBean.file.length() > 0) {
                            folderList.add(upFileBean);
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        // A null cursor from the query leaves folderFiles as it was.
        if (cursor != null) {
            cursor.close();
        }
    }

    private void loadFolderTree() {
        AsyncTaskRunner.execute(new AsyncCallback<List<BaseNode>>() {
            @Override
            public List<BaseNode> doInBackground() {
                List<BaseNode> l = new ArrayList<>();
                // keySet and values of a LinkedHashMap iterate in the same order, so index i pairs
                // each folder name with its own list.
                List<String> ks = new ArrayList<>(folderFiles.keySet());
                List<ArrayList> vs = new ArrayList<>(folderFiles.values());
                for (int i = 0; i < ks.size(); i++) {
                    String k = ks.get(i);
                    ArrayList v = vs.get(i);
                    FirstNode n = new FirstNode(v, k);
                    // Only the first folder, the one holding the newest file, starts expanded.
                    n.setExpanded(i == 0);
                    l.add(n);
                }
                return l;
            }

            @Override
            public void onSuccess(List<BaseNode> folders) {
                // No folders, for example from an unknown mediaType or no matching files, shows
                // the empty layout instead of the list.
                if (folders.size() == 0) {
                    FileListFragment.this.showEmpty(R.mipmap.empty_conent_comment_list);
                } else {
                    FileListFragment.this.showComplete();
                    adapter.setList(folders);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure while building the nodes shows the error layout without a retry
                // listener.
                FileListFragment.this.showError(null);
            }
        });
    }

    private void setupListeners(){
        binding.setClickListener((View view) -> {

            switch (view.getId()) {
                case R.id.muc_file_select_btn:
                    ArrayList<UpFileBean> list = new ArrayList<>();
                    // This repeats the limit that onFileItemClick applies, before anything is
                    // posted.
                    if (selectedFiles.size() > maxCount) {
                        DialogUtils.showMessage("不能大于" + maxCount + "个文件");
                        return;
                    }
                    // Values are copied in the map's insertion order, so the event list follows
                    // the order of selection.
                    for (String key : selectedFiles.keySet()) {
                        list.add(selectedFiles.get(key));
                    }
                    EventBus.getDefault().post(new EventFileSelectSure(list));
                    break;
                case R.id.video_normal:
                    // Only the flag and icon change here; the totals use the new value from the
                    // next item click on.
                    checked = !this.checked;
                    if (checked) {
                        binding.backImage.setImageResource(R.drawable.ic_muc_file_checked);
                    } else {
                        binding.backImage.setImageResource(R.drawable.ic_muc_file_check);
                    }
                    break;

            }

        });

    }

    @Override
    public StatusLayout getStatusLayout() {
        // StatusActionHelper reaches the layout through this getter, so the show methods below
        // need the binding from onCreateView.
        return binding.statusLayout;
    }

    @org.jetbrains.annotations.Nullable
    @Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater,
            @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        mediaType = getArguments().getInt("mediaType");
        maxCount = getArguments().getInt("maxCount");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_select_list_fragment,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FileNodeMultiAdapter(mediaType);
        // Items are laid out four per row.
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        // Only the video list makes contentLayout visible.
        if (mediaType == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        // loadData starts the query; the click listeners are attached right after and do not
        // depend on its result.
        loadData();
        setupListeners();
    }

    @MainThread
    public void loadData() {
        // The loading layout stays until loadFolderTree shows the list or the empty layout, or an
        // error is shown.
        showLoading();
        // The first lambda handles failures of the background work by logging and showing the
        // error layout; the second runs the query off the main thread.
        ActivityRunner.runAsync(this, (t) -> {
            AppLog.error("查询失败，", t);
            showError(null);
        }, (woResult) -> {
            switch (mediaType) {
                case 0:
                    queryMediaFiles(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
                    break;
                case 1:
                    queryMediaFiles(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
                    break;
                case 2:
                    // MediaStore 文档类型 (MEDIA_TYPE_DOCUMENT)
                    queryMediaFiles(String.valueOf(6));
                    break;
                case 3:
                    queryMediaFiles(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
                    break;
                case 4:
                    queryMediaFiles(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE));
                    break;
                // Any other mediaType queries nothing, so the tree stays empty and the empty
                // layout is shown.
                default:
                    break;
            }
            // loadFolderTree runs only after the query has filled folderFiles.
            woResult.dispatch((r) -> {
                loadFolderTree();
            });
        });
    }

    public static FileListFragment newInstance(int mediaType, int max) {
        return new FileListFragment(mediaType, max);
    }


    @Override
    public void onFileItemClick(UpFileBean item, int position) {
        // With maxCount 9 and nine files already selected, selecting a tenth is refused with a
        // message; unselecting is always allowed.
        if (!item.selected && selectedFiles.size() > maxCount - 1) {
            DialogUtils.showMessage(getString(R.string.select_file_count_place_holder, maxCount));
            return;
        }
        if (!item.selected) {
            // For videos with checked off a third of the length is used, e.g. a 30 MB video adds
            // 10 MB. Removal subtracts the same amount as long as checked has not changed in
            // between.
            if (mediaType == 0 && !checked) {
                selectedSize += item.file.length() / 3;
            } else {
                selectedSize += item.file.length();
            }
            selectedFiles.put(item.file.getAbsolutePath(), item);
        } else {
            if (mediaType == 0 && !checked) {
                selectedSize -= item.file.length() / 3;
            } else {
                selectedSize -= item.file.length();
            }
            selectedFiles.remove(item.file.getAbsolutePath());
        }
        // The title text is built on a background task from a copy of the current selection.
        AsyncTaskRunner.execute(new AsyncCallback<String>() {
            @Override
            public String doInBackground() {
                List<UpFileBean> l = new ArrayList<>(selectedFiles.values());
                // The title total is recomputed from the whole selection. A video (typeId 3) counts
                // a third of its size unless the original size is chosen. It does not use the
                // running field.
                long selectedSize = 0;
                for (UpFileBean item : l) {
                    // 类型 3 为视频
                    if (item.typeId == 3) {
                        selectedSize += checked ? item.file.length() : item.file.length() / 3;
                    } else {
                        selectedSize += item.file.length();
                    }
                }
                return new StringBuffer()
                        .append(FileListFragment.this.getContext().getString(R.string.selected))
                        .append(FileSizeFormatter.format(selectedSize)).toString();
            }

            @Override
            public void onSuccess(String text) {
                binding.titleText.setText(text);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
        // The flag flips only after the map and the total have been updated using its old value.
        item.selected = !item.selected;
        EventFileSelect eventFileSelect = new EventFileSelect(item);
        EventBus.getDefault().post(eventFileSelect);
        adapter.getData().set(position, item);
        // A non-null payload lets the adapter rebind only part of the item view instead of binding
        // it fully again.
        adapter.notifyItemChanged(position, Integer.valueOf(901));

    }

    @Override
    public void onFileItemChildClick(UpFileBean item, int position, int innerPosition) {
        // Audio and video open in ChatVideoPreviewActivity with the path and type code; every
        // other type opens FileLookActivity.
        if (mediaType == 3 || mediaType == 0) {
            Intent i = new Intent(getActivity(), ChatVideoPreviewActivity.class);
            i.putExtra("video_file_path", item.file.getPath());
            i.putExtra("type", item.typeId);
            getActivity().startActivity(i);
        } else {
            getActivity().startActivity(FileLookActivity.
                    createIntent(getContext(), item.file, item.typeId));
        }
    }

    /**
     * Each StatusAction method below passes this fragment to StatusActionHelper, which works on
     * the layout from getStatusLayout.
     */
    @Override
    public void showLoading() {
        StatusActionHelper.showLoading(this);
    }

    @Override
    public void showEmpty(int drawableId) {
        StatusActionHelper.showEmpty(this, drawableId);
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLayout(int drawableId, String hint) {
        StatusActionHelper.showLayout(this, drawableId, hint);
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawableId, hint, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        StatusActionHelper.showError(this, listener);
    }

    @Override
    public void showComplete() {
        StatusActionHelper.showComplete(this);
    }

    @Override
    public void showLoading(@RawRes int rawId) {
        StatusActionHelper.showLoading(this, rawId);
    }

    @Override
    public void showEmpty() {
        StatusActionHelper.showEmpty(this);
    }

}
