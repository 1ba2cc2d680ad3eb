/*
 * Binds each organization map to a list row showing its orgName. The row whose orgCode equals the
 * code given at construction is marked as selected. The selected row gets a visible right icon,
 * the selected left icon and accent-colored text, and every other row gets the plain ones.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.databinding.SysItemBinding;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CompanyAdapter extends BaseQuickAdapter<Map<String, Object>, BaseDataBindingHolder<SysItemBinding>> {

    /**
     * Only set in the constructor. Each item's orgCode is compared against it to pick the selected
     * row.
     */
    private String orgCode;

    public CompanyAdapter(String orgCode) {
        super(R.layout.item_lv_sys);
        this.orgCode = orgCode;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<SysItemBinding> helper, Map<String, Object> item) {
        SysItemBinding binding = helper.getDataBinding();
        binding.messageText.setText(String.valueOf(item.get("orgName")));
        // Both branches set icon, visibility and color, because a recycled row may still carry the
        // other state. String.valueOf turns a missing orgCode into the text null.
        if (String.valueOf(item.get("orgCode")).equals(orgCode)) {
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.leftIcon.setImageResource(R.drawable.company_change_xz);
            binding.messageText.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        } else {
            binding.messageText.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.rightIcon.setVisibility(View.GONE);
            binding.leftIcon.setImageResource(R.drawable.company_change);
        }
    }
}
