/*
 * Full-screen search popup that reads a keyword and passes it to a registered SearchListener. Its
 * views are looked up in onCreate, after the popup has inflated search_popup. The listener may be
 * set at any time before the user submits. When the keyboard's search action is pressed with blank
 * input, a prompt is shown instead of searching.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

public class SearchPopup extends FullScreenPopupView {

    private EditText searchEdit;
    private ImageView clearIcon;
    private TextView searchBack;
    private SearchListener searchListener;

    public SearchPopup(@NonNull Context context) {
        super(context);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        searchEdit = (EditText) findViewById(R.id.search_edit_view);
        searchBack = (TextView) findViewById(R.id.search_edit_back);
        clearIcon = (ImageView) findViewById(R.id.search_edit_clear);
        // Clears the field only; no search is triggered.
        clearIcon.setOnClickListener(v -> searchEdit.setText(""));
        // Closes the popup
        searchBack.setOnClickListener(v -> dismiss());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchListener != null) {
                    // Input made only of whitespace counts as empty. The query that is passed on
                    // is trimmed, so "  abc " becomes "abc".
                    if (searchEdit.getText().toString().trim().length() == 0) {
                        DialogUtils.showMessage("请输入关键字");
                    } else {
                        searchListener.onSearch(searchEdit.getText().toString().trim());
                    }
                }
                // The search action is consumed even when no listener is set.
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_popup;
    }

    public interface SearchListener {
        void onSearch(String query);
    }
}
