/*
 * Lists stored download records, one row each, showing the file name, creation time and a state
 * icon or progress ring. Each row first checks whether the record is finished and its file is
 * still on disk. Otherwise it reads the download's live state from the shared
 * AppGlobals.webAppCallbacks map, keyed by URL, which DownloadListFragment fills from download
 * callbacks.
 */
package com.sk.weichat.emoa.ui.web;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.adapter.SingleTypeAdapter;
import com.sk.weichat.emoa.net.download.filedownlibrary.DownloadInfo2;
import com.sk.weichat.emoa.widget.RoundProgressBar;
import com.sk.weichat.app.common.AppGlobals;

import java.io.File;
import java.text.SimpleDateFormat;

public class DownloadAdapter extends SingleTypeAdapter<DownloadInfo2> {

    public DownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_download, parent, false);
            // The holder is stored as the tag so recycled rows reuse their bound views instead of
            // binding again.
            convertView.setTag(new ViewHolder(convertView));
        }
        holder = (ViewHolder) convertView.getTag();
        DownloadInfo2 downloadInfo2 = getItem(position);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.tvNameTime.setText(sDateFormat.format(downloadInfo2.getCreateTime()));
        // The title is the text after the last separator, e.g. /sdcard/a/report.pdf gives
        // report.pdf; with no separator the index is -1 and the whole path is used.
        int index = downloadInfo2.getFilePath().lastIndexOf(File.separator);
        holder.tvTitle.setText(downloadInfo2.getFilePath().substring(index + 1));
        // The ring is hidden first so a recycled row shows it only when the transferring case
        // below makes it visible.
        holder.pbPercent.setVisibility(View.GONE);
        if (downloadInfo2.isFinished() && new File(downloadInfo2.getFilePath()).exists()) {
            holder.ivPause.setVisibility(View.VISIBLE);
            holder.ivPause.setImageResource(R.mipmap.ic_finish);
        } else {
            WebDownloadInfo downloadInfo = AppGlobals.webAppCallbacks.get(downloadInfo2.getUrl());
            if (downloadInfo == null) {
                //未下载
                holder.ivPause.setVisibility(View.VISIBLE);
                holder.ivPause.setImageResource(R.mipmap.ic_download);
            } else {
                // State codes as written by DownloadListFragment: 6 (queued) and 16 (transferring)
                // show the ring, 7 shows the pause icon, and 17 keeps the ring hidden.
                switch (downloadInfo.getProgress()) {
                    case 6:
                    case 16:
                        //下载中
                        holder.ivPause.setVisibility(View.GONE);
                        holder.pbPercent.setVisibility(View.VISIBLE);
                        // getTotalSize holds a percentage, not a byte count: the fragment stores
                        // currentBytes*100/totalBytes there.
                        holder.pbPercent.setProgress(downloadInfo.getTotalSize());
                        break;
                    case 7:
                        holder.ivPause.setVisibility(View.VISIBLE);
                        holder.ivPause.setImageResource(R.mipmap.ic_pause);
                        break;
                    case 17:
                        //完成下载
                        break;
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name_time)
        TextView tvNameTime;
        @BindView(R.id.pb_percent)
        RoundProgressBar pbPercent;
        @BindView(R.id.iv_pause)
        ImageView ivPause;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
