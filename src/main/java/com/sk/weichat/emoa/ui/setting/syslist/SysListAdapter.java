/*
 * Renders each company name as a row and marks the one equal to the current company with accent
 * text, a visible check mark and the selected icon. Every other row gets black text, a hidden
 * check mark and the plain icon. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.sk.weichat.emoa.ui.setting.syslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.adapter.SingleTypeAdapter;

import java.util.List;

public class SysListAdapter extends SingleTypeAdapter<String> {
    /**
     * This is the same list passed to the superclass, and getView reads rows from this field
     * directly.
     */
    private List<String> items2;  //一个行列表
    String selectedName;



    public SysListAdapter(Context context, List<String> items2,String selectedName) {
        super(context, items2);
        this.items2 = items2;
        this.selectedName=selectedName;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SysListAdapter.ViewHolder viewHolder;
        // Inflation and binding happen only for a fresh row. A recycled row reuses the holder from
        // its tag, so both branches below must reset every attribute they set.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_sys, viewGroup, false);
            viewHolder = new SysListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SysListAdapter.ViewHolder) view.getTag();
        }
        String item = items2.get(i);
        viewHolder.tvName.setText(item);
        // The match is exact and case-sensitive, and a null selectedName leaves every row
        // unselected.
        if(item.equals(selectedName)){
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource( R.drawable.company_change_xz);
            viewHolder.tvName.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        }else {
            viewHolder.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            viewHolder.ivSelect.setVisibility(View.GONE);
            viewHolder.icon.setImageResource(R.drawable.company_change);
        }
        return view;
    }
    static class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.item_lv_sys_icon)
        AppCompatImageView icon;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
