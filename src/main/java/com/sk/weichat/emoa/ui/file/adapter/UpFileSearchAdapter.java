/*
 * Binds uploaded files found by a search into rows through data binding. A PAYLOAD_CHECKED partial
 * update only sets the row's checkbox from the file's selected flag.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemFileSearchResultBinding;
import com.sk.weichat.emoa.ui.file.UpFileBean;

import java.util.List;

public class UpFileSearchAdapter extends BaseQuickAdapter<UpFileBean, BaseDataBindingHolder<ItemFileSearchResultBinding>> {
    /**
     * Uses the same value, 901, as the checked payload of the other adapters in this package.
     */
    public static final int PAYLOAD_CHECKED = 901;

    public UpFileSearchAdapter() {
        super(R.layout.item_file_search_result);
        // Only taps on the file image reach the child click listener.
        addChildClickViewIds(R.id.item_file_node_content_image);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseDataBindingHolder<ItemFileSearchResultBinding> vh, UpFileBean item) {
        ItemFileSearchResultBinding dataBinding = vh.getDataBinding();
        if (null != dataBinding) {
            dataBinding.setFileBean(item);
            dataBinding.executePendingBindings();
        }
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseDataBindingHolder<ItemFileSearchResultBinding> vh, UpFileBean item, @org.jetbrains.annotations.NotNull List<?> payloads) {
        // Payloads are read as Integers, and any value other than PAYLOAD_CHECKED is ignored,
        // leaving the row as it was bound.
        for (int i : (List<Integer>) payloads) {
            if (i == UpFileSearchAdapter.PAYLOAD_CHECKED) {
                AppCompatCheckBox checkbox = vh.getView(R.id.check_box);
                checkbox.setChecked(item.selected);
            }
        }
    }
}
