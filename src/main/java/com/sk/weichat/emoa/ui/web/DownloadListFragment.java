/*
 * Shows the stored download records, lets the user filter them and drives downloads when rows are
 * tapped. onViewCreated configures the shared DownloadManager with this fragment as listener, four
 * threads and a save directory, then loads every record from the database into a DownloadAdapter.
 * A tap either opens a finished file or starts, pauses, resumes or restarts the download,
 * depending on its state code. The manager's callbacks write those codes into
 * AppGlobals.webAppCallbacks, keyed by URL, and refresh the list; the adapter reads the same map
 * to draw each row.
 */
package com.sk.weichat.emoa.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadDatabase;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadInfo2;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadInfo2Dao;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadListener2;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadManager;
import com.sk.weichat.emoa.net.download.filedownlibrary.permission.PermissionCallback;
import com.sk.weichat.emoa.utils.FileIntentUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;

import java.io.File;
import java.util.List;

public class DownloadListFragment extends BaseFragment implements DownloadListener2, PermissionCallback {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.et_search)
    EditText etSearch;

    private DownloadManager downloadManager;
    Unbinder unbinder;
    private DownloadAdapter adapter;
    public static DownloadListFragment newInstance() {
        Bundle bundle = new Bundle();
        DownloadListFragment fragment = new DownloadListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Save directory for downloads: a mailDownLoad folder at the root of external storage, ending
     * with a separator.
     */
    protected String downloadDir = Environment.getExternalStorageDirectory() + File.separator + "mailDownLoad" + File.separator;

    public void openFile(String url) {
        // The extension is the text after the last dot; a path with no dot yields the whole path,
        // since lastIndexOf returns -1 and substring starts at 0.
        String ext = url.substring(url.lastIndexOf(".")+1);
        String type = "";
        if (ext != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type == null) {
                // Retries with the lowercase extension when the first lookup gives null, so e.g.
                // an upper-case PDF extension can still resolve.
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }

        Intent intent = FileIntentUtils.createIntent(url, type);
        // Shows an error dialog instead of starting the intent when no installed app can handle
        // it.
        if (FileIntentUtils.canHandle(getContext(), intent)) {
            getContext().startActivity(intent);
        } else {
            DialogUtils.showMessage("附件打开失败！");
        }
    }

    @OnItemClick(R.id.lv_list)
    public void itemClick(int position) {
        DownloadInfo2 downloadInfo2 = adapter.getItem(position);
        // A record counts as finished only if its file still exists; a deleted file falls through
        // to the download branch.
        if (downloadInfo2.isFinished() && new File(downloadInfo2.getFilePath()).exists()) {
            openFile(downloadInfo2.getFilePath());
        } else{
            WebDownloadInfo downloadInfo = AppGlobals.webAppCallbacks.get(downloadInfo2.getUrl());
            if (downloadInfo == null) {
                //开始下载
                downloadManager.download(downloadInfo2.getUrl());
            } else {
                // Code 6 (queued) matches no case, so tapping a queued item does nothing.
                switch (downloadInfo.getProgress()){
                    case 16:
                        //下载中，点击暂停
                        downloadManager.pause(downloadInfo2.getUrl());
                        break;
                    case 7:
                        //继续下载
                        downloadManager.resume(downloadInfo2.getUrl());
                        break;
                    case 17:
                        //重新下载
                        downloadManager.download(downloadInfo2.getUrl());
                        break;
                }
            }
        }
    }


    @Override
    public int getRequestCode() {
        return 0;
    }

    /**
     * No permissions are requested, so the grant and deny callbacks have nothing to do.
     */
    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPermissionsGranted() {

    }

    @Override
    public void onPermissionsDenied() {

    }

    List<DownloadInfo2> downloadList;

    @Override
    public void onDownloadQueued(String url) {
        // Creates the URL's state entry if it is absent; the started, progress and complete
        // callbacks read that entry without a null check, so they rely on this callback running
        // first.
        if (AppGlobals.webAppCallbacks.get(url) == null)
            AppGlobals.webAppCallbacks.put(url, new WebDownloadInfo(6));
        else
            AppGlobals.webAppCallbacks.get(url).setProgress(6);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_download_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the fragment from the singleton manager so its callbacks stop reaching a list
        // whose views are about to be unbound.
        downloadManager.setListener((DownloadListener2) null);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadManager = DownloadManager.getInstance();
        downloadManager.setListener(this);
        downloadManager.setThreadCount(4);
        downloadManager.setSavePath(downloadDir);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter runs the search, so one press filters once rather
                // than on both down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    DownloadInfo2Dao daoSession = DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao();
                    // Keeps the records whose primary-key column contains the typed text anywhere
                    // in it.
                    downloadList = DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder()
                            .where(daoSession.getPkProperty().like("%" + etSearch.getText().toString() + "%"))
                            .list();
                    adapter.setItems(downloadList);
                }
                // Returning false lets the key event continue on to the EditText's default
                // handling.
                return false;
            }
        });
        downloadList = DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder()
                .list();
        adapter = new DownloadAdapter(getContext());
        adapter.setItems(downloadList);
        lvList.setAdapter(adapter);
    }

    @Override
    public void onDownloadStarted(String url) {
        // Code 7 is the value the adapter draws as the pause icon and a tap treats as resume.
        AppGlobals.webAppCallbacks.get(url).setProgress(7);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadProgress(long currentBytes, long totalBytes,
                                   boolean isChunkedTransfer, String url, long speedInBytePerMiliSecond) {
        // Converts the bytes to a whole percentage, e.g. 512 of 2048 bytes gives 25, and stores it
        // in totalSize for the adapter's ring; code 16 marks the transfer as running.
        int i = (int) (currentBytes*100/totalBytes);
        AppGlobals.webAppCallbacks.get(url).setProgress(16);
        AppGlobals.webAppCallbacks.get(url).setTotalSize(i);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadComplete(String url, File file) {
        AppGlobals.webAppCallbacks.get(url).setProgress(17);
        adapter.notifyDataSetChanged();
        // Opens the finished file right away, using the same MIME lookup as a tap.
        openFile(file.getAbsolutePath());
    }

    @Override
    public void error(String url, String errorMessage) {
        // A failed download goes back to "not downloaded", so a tap starts it again.
        AppGlobals.webAppCallbacks.remove(url);
        adapter.notifyDataSetChanged();
        DialogUtils.showMessage("下载失败：" + errorMessage);
    }

    @Override
    public void onDownloadStopped(String url) {
        // Paused: a tap resumes it (code 7).
        if (AppGlobals.webAppCallbacks.get(url) != null) {
            AppGlobals.webAppCallbacks.get(url).setProgress(7);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadCanceled(String url) {
        // Like a failure, but silent: the entry is dropped with no dialog.
        AppGlobals.webAppCallbacks.remove(url);
        adapter.notifyDataSetChanged();
    }
}
