/*
 * Binds DownloadListFragment's list and search field by id and forwards list item clicks to its
 * itemClick with the tapped position. The list view is kept in a field so unbind can remove the
 * click listener while nulling the fragment's fields. unbind can run only once.
 */
package com.sk.weichat.emoa.ui.web;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.weichat.R;

public class DownloadListFragment_ViewBinding implements Unbinder {
    private DownloadListFragment target;

    private View listView;

    @UiThread
    public DownloadListFragment_ViewBinding(final DownloadListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemClick'");
        target.lvList = Utils.castView(view, R.id.lv_list, "field 'lvList'", ListView.class);
        // Held only so unbind can clear the listener installed next.
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.itemClick(p2);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadListFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvList = null;
        target.etSearch = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
    }
}
