/*
 * Binds the four views of a download list row into a DownloadAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the row's root view and assigns it to the
 * holder's field. unbind nulls those fields and can run only once.
 */
package com.sk.weichat.emoa.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.RoundProgressBar;

public class DownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DownloadAdapter.ViewHolder target;

    @UiThread
    public DownloadAdapter$ViewHolder_ViewBinding(DownloadAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNameTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvNameTime'", TextView.class);
        target.pbPercent = Utils.findRequiredViewAsType(source, R.id.pb_percent, "field 'pbPercent'", RoundProgressBar.class);
        target.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNameTime = null;
        target.pbPercent = null;
        target.ivPause = null;
    }
}
