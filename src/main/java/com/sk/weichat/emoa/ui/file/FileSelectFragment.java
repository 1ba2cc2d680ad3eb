/*
 * Shows a file picker. When the view is created, it queries MediaStore off the main thread for a
 * set of suffixes above per-type size floors and groups the matches by parent folder name into one
 * map per category. It then sets up five tabbed list pages. Selection changes arrive as
 * EventFileSelect events on the main thread and update the chosen set, the total size and the
 * confirm button. Confirm posts EventFileSelectSure with the chosen files, and the search area
 * hands all loaded files to SearchFilesTask. The EventBus registration made in onCreateView lasts
 * until onDestroy.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileSelect;
import com.sk.weichat.bean.event.EventFileSelectSure;
import com.sk.weichat.databinding.FileSelectFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.async.AsyncTaskRunner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileSelectFragment extends BaseFragment {
    private final String tag = FileSelectFragment.class.getSimpleName();

    private FileSelectFragmentBinding binding;
    private TabPagerAdapter<BaseFragment> pagerAdapter;
    /**
     * Per-category results filled by syncQueryFiles2: the key is a parent folder name and the
     * value is the files found there. Insertion order puts the folder of the most recently
     * modified match first, and package access lets SearchFilesTask read these maps.
     */
    Map<String, ArrayList> imageMap = new LinkedHashMap<>();
    Map<String, ArrayList> videoMap = new LinkedHashMap<>();
    Map<String, ArrayList> audioMap = new LinkedHashMap<>();
    Map<String, ArrayList> documentMap = new LinkedHashMap<>();
    Map<String, ArrayList> otherMap = new LinkedHashMap<>();
    Map<String, ArrayList> allMap = new LinkedHashMap<>();
    /**
     * 选中的集合
     */
    private Map<String, UpFileBean> selectedFiles = new LinkedHashMap<>();

    /**
     * Total bytes of the selected files, raised or lowered by each file's length in
     * onFileSelectEvent and shown next to the list.
     */
    private long selectedSize = 0;
    /**
     * Upper bound on selected files, read back from the arguments in onCreateView and passed to
     * every list page and to the search screen.
     */
    int maxSelect;

    public FileSelectFragment() {
    }

    /**
     * The limit goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment through the no-argument constructor; onCreateView reads it from there.
     */
    public FileSelectFragment(int maxSelect) {
        Bundle args = new Bundle();
        args.putInt("maxSelect", maxSelect);
        setArguments(args);
    }

    public static FileSelectFragment newInstance(int maxSelect) {
        FileSelectFragment fragment = new FileSelectFragment(maxSelect);
        return fragment;
    }

    private void setupTabs() {

        // Pages live in the child fragment manager; each FileListFragment gets its own type index
        // plus the selection limit.
        pagerAdapter = new TabPagerAdapter<>(this);
        pagerAdapter.addFragmentWithTitle(FileListFragment.newInstance(0, maxSelect), getString(R.string.s_video));
        pagerAdapter.addFragmentWithTitle(FileListFragment.newInstance(2, maxSelect), getString(R.string.file));
        pagerAdapter.addFragmentWithTitle(FileListFragment.newInstance(1, maxSelect), getString(R.string.album));
        pagerAdapter.addFragmentWithTitle(FileListFragment.newInstance(3, maxSelect), getString(R.string.s_music));
        pagerAdapter.addFragmentWithTitle(FileListFragment.newInstance(4, maxSelect), getString(R.string.other));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Both the tab and the pager move to index 2, the page titled album, so that page opens
        // first.
        binding.tabLayout.getTabAt(2).select();
        binding.viewPager.setCurrentItem(2);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The arguments must hold maxSelect, as newInstance sets it.
        maxSelect = getArguments().getInt("maxSelect");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_select_fragment, container, false);
        // The isRegistered check stops a second onCreateView on the same instance from registering
        // again, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadFiles uses binding, which onCreateView has already set; the tabs are built right
        // after, while the queries are still running.
        loadFiles();
        setupTabs();
        // Confirm stays disabled until onFileSelectEvent sees at least one selected file.
        binding.button.setEnabled(false);
        binding.setClickListener(view1 -> {
            switch (view1.getId()) {
                case R.id.muc_file_select_btn://确定
                    //返回被选中的文件列表
                    ArrayList<UpFileBean> upFileBeans = new ArrayList<>();
                    // More than maxSelect entries only shows a message and posts nothing; with
                    // maxSelect 9 and 10 files chosen, the dialog reads 不能大于9个文件.
                    if (selectedFiles.size() > maxSelect) {
                        DialogUtils.showMessage("不能大于" + maxSelect + "个文件");
                        return;
                    }
                    // Beans go out in the order they were first selected, because selectedFiles is
                    // a LinkedHashMap keyed by absolute path.
                    for (String key : selectedFiles.keySet()) {
                        upFileBeans.add(selectedFiles.get(key));
                    }
                    EventBus.getDefault().post(new EventFileSelectSure(upFileBeans));
                    break;
                case R.id.search_module_layout:
                    // The search task gathers the loaded files off the main thread, then opens the
                    // search screen.
                    AsyncTaskRunner.execute(new SearchFilesTask(this));
                    break;
            }
        });
    }

    /**
     * 加载文件列表<br>
     * 查询指定类型的文件，筛掉小的，按大类、所在目录分组，按修改时间降序<br>
     */
    @MainThread
    public void loadFiles() {
        Log.d(tag, "query: begin");
        binding.loadView.showLoading();
        binding.loadView.setVisibility(View.VISIBLE);
        // The first lambda handles a failure of the query work: it logs the error, then posts the
        // toast and the hiding of the loading view onto the view's thread. The second lambda runs
        // the five queries one after another.
        ActivityRunner.runAsync(this, error -> {
            AppLog.error("查询失败，", error);
            binding.loadView.post(() -> {
                Log.e(tag, error.getMessage());
                ToastUtil.showToast(getContext(), getContext().getString(R.string.tip_query_error_place_holder, error.getMessage()));
                binding.loadView.setVisibility(View.GONE);
            });
        }, runner -> {
            // Size floors are in bytes and a row must exceed its floor, so an mp3 needs more than
            // 1024 * 1024 = 1,048,576 bytes.
            queryAudio(Arrays.asList(
                    new FileType("mp3", audioMap, 2, 1024 * 1024)
            ));
            queryVideos(Arrays.asList(
                    new FileType("mp4", videoMap, 3, 1024 * 1024 * 5),
                    new FileType("avi", videoMap, 3, 1024 * 1024 * 10)
            ));
            queryImages(Arrays.asList(
                    new FileType("png", imageMap, 1, 1024 * 10),
                    new FileType("jpg", imageMap, 1, 1024 * 10)
            ));
            // Several suffixes share documentMap, so a folder holding both a .pdf and a .docx gets
            // one list with both; each bean still carries its own typeId.
            queryFilesByType(Arrays.asList(
                    new FileType("docx", documentMap, 6, 1024 * 10),
                    new FileType("doc", documentMap, 6, 1024 * 10),
                    new FileType("xls", documentMap, 5, 1024 * 10),
                    new FileType("xlsx", documentMap, 5, 1024 * 10),
                    new FileType("ppt", documentMap, 4, 1024 * 10),
                    new FileType("pptx", documentMap, 4, 1024 * 10),
                    new FileType("pdf", documentMap, 10, 1024 * 10)
            ));
            // Archives, text and apk files go to otherMap, with floors from 10,240 bytes for txt
            // up to 102,400 bytes for apk.
            queryFilesByType(Arrays.asList(
                    new FileType("apk", otherMap, 11, 100 * 1024),
                    new FileType("rar", otherMap, 7, 20 * 1024),
                    new FileType("txt", otherMap, 8, 10 * 1024),
                    new FileType("zip", otherMap, 7, 20 * 1024)
            ));

            // Reached only after all queries return; it hides the loading view through the
            // runner's dispatch.
            runner.dispatch(fragment -> binding.loadView.setVisibility(View.GONE));
        });
    }

    /**
     * Each query helper only picks the MediaStore collection; the suffix and size filter comes
     * from typeList.
     */
    private void queryAudio(List<FileType> typeList) {
        syncQueryFiles2(typeList, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
    }

    private void queryVideos(List<FileType> typeList) {
        syncQueryFiles2(typeList, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private void queryImages(List<FileType> typeList) {
        syncQueryFiles2(typeList, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    private void queryFilesByType(List<FileType> typeList) {
        // The generic external Files collection covers documents and archives that the audio,
        // video and image collections do not hold.
        syncQueryFiles2(typeList, MediaStore.Files.getContentUri("external"));
    }

    /**
     * 文件选中状态变化处理<br>
     *
     * @param event 选中或取消选中的文件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFileSelectEvent(EventFileSelect event) {

        // A selected bean is stored under its absolute path and its length is added to the total;
        // a deselected bean is removed and its length subtracted.
        if (event.getBean().selected) {
            selectedSize += event.getBean().file.length();

            selectedFiles.put(event.getBean().file.getAbsolutePath(), event.getBean());
        } else {

            selectedSize -= event.getBean().file.length();
            selectedFiles.remove(event.getBean().file.getAbsolutePath());
        }
        // Button state follows the count: enabled for one or more files, disabled at zero.
        if (selectedFiles.size() > 0) {
            binding.button.setEnabled(true);
        } else {

            binding.button.setEnabled(false);
        }

        // With three files chosen, the label reads 确定(3).
        binding.button.setText("确定(" + selectedFiles.size() + ")");

        binding.textView.setText(getContext().getString(R.string.selected) + FileSizeFormatter.format(selectedSize));
    }

    @WorkerThread
    private void syncQueryFiles2(List<FileType> typeList, Uri uri) {
        Log.d(tag, "syncQueryFiles() called with: typeList = [" + typeList + "]");
        // Maps suffix to FileType so each result row can find its target map and typeId; if
        // typeList repeats a suffix, the last entry wins.
        Map<String, FileType> typeMap = new HashMap<>(typeList.size());
        for (int i = 0; i < typeList.size(); i++) {
            FileType fileType = typeList.get(i);
            typeMap.put(fileType.suffix, fileType);
        }
        ContentResolver resolver = getContext().getContentResolver();
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        StringBuilder selectionBuilder = new StringBuilder();
        boolean isFirst = true;
        // Builds one OR'ed clause per type: mp4 with 5 MiB gives (_data like '%.mp4' and _size >
        // 5242880), where the doubled %% in the format yields the literal SQL wildcard.
        for (FileType fileType : typeList) {
            if (isFirst) {
                isFirst = false;
            } else {
                selectionBuilder.append(" or ");
            }
            selectionBuilder.append(String.format(Locale.ENGLISH, "(%s like '%%.%s' and %s > %d)",
                    MediaStore.Files.FileColumns.DATA, fileType.suffix,
                    MediaStore.Files.FileColumns.SIZE, fileType.limitSize));
        }
        String selection = selectionBuilder.toString();
        Log.d(tag, "query: ready, " + selection);
        // Only the path column is read, with no selection arguments, newest modification date
        // first, so each folder list fills in that order.
        Cursor cursor = resolver.query(uri,
                projection,
                selection,
                null,
                "date_modified desc");
        // A null cursor leaves the maps unchanged.
        if (cursor != null) {
            Log.d(tag, "query: done");
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                // ###.docx →→ docx
                String fileSuffix = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                // The suffix is lowercased to match the typeMap keys, since the query's LIKE also
                // matches upper-case extensions such as .MP3.
                FileType fileType = typeMap.get(fileSuffix);
                String[] splits = filePath.split("/");
                // The second-to-last path segment is the parent folder name:
                // /storage/emulated/0/DCIM/Camera/a.jpg groups under Camera, and same-named
                // folders in different places share one list.
                String folder = splits[splits.length - 2];
                ArrayList<UpFileBean> childrenList = fileType.dataMap.get(folder);
                // The folder list is created before the file check, so a folder whose files all
                // fail that check still leaves an empty list in the map.
                if (childrenList == null) {
                    childrenList = new ArrayList<>();
                    fileType.dataMap.put(folder, childrenList);
                }
                UpFileBean fileBean = new UpFileBean();
                fileBean.typeId = fileType.typeId;
                fileBean.file = new File(filePath);
                // Rows whose file is missing or empty on disk are dropped, even though MediaStore
                // still lists them.
                if (fileBean.file.exists() && fileBean.file.length() > 0) {
                    childrenList.add(fileBean);
                }
            }
            cursor.close();
        }
        Log.d(tag, "query: loaded");
    }
}
