/*
 * Binds each WebAppsBean in a search result list to the item_search_web_apps data-binding layout,
 * with BaseQuickAdapter managing the list and holders.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemSearchWebAppsBinding;

import org.jetbrains.annotations.NotNull;

public class SearchWebAppsAdapter extends BaseQuickAdapter<WebAppsBean, BaseDataBindingHolder<ItemSearchWebAppsBinding>> {

    public SearchWebAppsAdapter() {
        super(R.layout.item_search_web_apps);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSearchWebAppsBinding> helper, WebAppsBean item) {
        ItemSearchWebAppsBinding binding = helper.getDataBinding();
        // If getDataBinding returns null the row is left unbound. executePendingBindings applies
        // the new bean right away, so a recycled row does not keep showing the previous app until
        // the next frame.
        if (binding != null) {
            binding.setWebApps(item);
            binding.executePendingBindings();
        }
    }
}
