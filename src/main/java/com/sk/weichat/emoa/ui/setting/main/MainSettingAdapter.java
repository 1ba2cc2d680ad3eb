/*
 * Renders the default-home-page choices with a check mark on the selected one. selectedPosition
 * holds a page position, not a list index. getView compares it with each MainSettingBean's own
 * position, so the right row is marked even when the list leaves out earlier pages.
 */
package com.sk.weichat.emoa.ui.setting.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.adapter.SingleTypeAdapter;
import com.sk.weichat.emoa.data.entity.MainSettingBean;

import skin.loader.core.attr.AnimationAttr;
import skin.loader.core.load.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

public class MainSettingAdapter extends SingleTypeAdapter<MainSettingBean>{

    /**
     * -1 matches no page, so nothing is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public MainSettingAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled through a ViewHolder kept in the view's tag, so the check view's
        // visibility must be set in both branches below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_main_setting, parent, false);
            holder = new ViewHolder();
            holder.logoView = (ImageView)convertView.findViewById(R.id.iv_logo);
            holder.selectView= (ImageView)convertView.findViewById(R.id.iv_select);
            holder.titleView = (TextView)convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MainSettingBean item = getItem(position);

        holder.logoView.setImageResource(item.getImage());
        holder.titleView.setText(item.getTitle());

        // For example, with selectedPosition 2, only the row whose bean position is 2 shows the
        // check, whatever its list index.
        if (item.getPosition() == selectedPosition) {
            holder.selectView.setVisibility(View.VISIBLE);
            List<AnimationAttr> attrs = new ArrayList<>();
            // Registers the check view with the skin loader's AnimationHelper, using ic_check as
            // its background attribute.
            attrs.add(new AnimationAttr("background", R.drawable.ic_check));
            new AnimationHelper().dynamicAddSkinViews(getContext(), holder.selectView, attrs);

        } else {
            holder.selectView.setVisibility(View.GONE);
        }


        return convertView;
    }

    static class ViewHolder {
        ImageView logoView;
        TextView titleView;
        ImageView selectView;
    }
}
