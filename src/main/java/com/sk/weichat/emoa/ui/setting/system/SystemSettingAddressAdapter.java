/*
 * Each row shows a stored URL, in black, or in accent color with a check mark when its use flag is
 * true. A swipe reveals edit and delete buttons. Edit opens LoginSetUrlActivity with the row's
 * map, and delete removes the row. The built-in default address can be neither edited nor deleted.
 * The list comes from setAddresses and is held by reference, so removals here also change the
 * caller's list.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.google.gson.Gson;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.List;
import java.util.Map;

/**
 * Swipe list of stored server addresses. Each entry is a map with "url" and "use", and deletions
 * are written back to appUrlListKey as JSON.
 */
public class SystemSettingAddressAdapter extends BaseSwipeAdapter {
    private Context context;
    /**
     * While this is null, getCount reports 0, so no rows are requested.
     */
    private List<Map<String, Object>> addresses;

    public SystemSettingAddressAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setAddresses(List<Map<String, Object>> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // A fresh row is inflated without a parent, and its contents are set in fillValues.
        View v = View.inflate(context, R.layout.item_setting_address, null);
        SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setSwipeEnabled(true);
        // Tapping an open row closes it instead of passing the tap through.
        swipeLayout.setClickToClose(true);
        return v;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.item_setting_address_swipe;
    }


    @Override
    public void fillValues(final int position, final View convertView) {
        TextView editBtn = (TextView) convertView.findViewById(R.id.item_setting_address_edit); // 拖下来后出现的编辑
        TextView deleteBtn = (TextView) convertView.findViewById(R.id.item_setting_address_delete); // 拖下来后出现的删除
        // item is captured for each binding so the button handlers act on the map shown in this
        // row.
        final Map<String, Object> item = addresses.get(position);
        editBtn.setOnClickListener(v -> {
            // Open rows are closed first so that none stays swiped open after the list changes or
            // another screen opens.
            closeAllItems();
            try {
                // The default entry is recognised only by an exact string match on its url.
                if (!String.valueOf(item.get("url")).equals("https://portal.example:8090/apigw/")) {
                    // LoginSetUrlActivity finds the entry to edit by comparing url values, not by
                    // map identity.
                    context.startActivity(LoginSetUrlActivity.createIntent(context, item));
                } else {
                    DialogUtils.showMessage("默认地址不可编辑");
                }
            } catch (Exception ign) {

            }
        });
        deleteBtn.setOnClickListener(v -> {
            closeAllItems();
            try {
                if (!String.valueOf(item.get("url")).equals("https://portal.example:8090/apigw/")) {
                    if ((Boolean) item.get("use")) {
                        // 删除正在使用的地址时，改用默认地址
                        for (Map<String, Object> add : addresses) {
                            // Deleting the in-use entry moves "use" and AppConfig.apiBaseUrl to the
                            // default entry. If the default entry is not in the list, nothing is
                            // selected.
                            if (String.valueOf(add.get("url")).equals("https://portal.example:8090/apigw/")) {
                                add.put("use", true);
                                AppConfig.apiBaseUrl = "https://portal.example:8090/apigw/";
                            }
                        }
                    }
                    // For example, with [default (use false), B (use true)], deleting B at
                    // position 1 sets use true on default, points apiBaseUrl at it, removes B and
                    // saves [default (use true)].
                    addresses.remove(position);
                    PreferenceStore.putString(PreferenceStore.appUrlListKey, new Gson().toJson(addresses));
                    // Redrawing rebinds every row, so the positions captured in the handlers match
                    // the shortened list.
                    notifyDataSetChanged();
                } else {
                    ImageUtils.showToast(context, "默认地址不可删除");
                }
            } catch (Exception ign) {

            }
        });
        TextView url = (TextView) convertView.findViewById(R.id.item_setting_address_tv); // 当前URL
        ImageView use = (ImageView) convertView.findViewById(R.id.item_setting_address_select); // 对勾
        url.setText(String.valueOf(item.get("url")));
        // Both branches set color and visibility because a row view can be refilled for an entry
        // in the other state. INVISIBLE keeps the check mark's space so the URLs stay aligned.
        if ((Boolean) item.get("use")) {
            use.setVisibility(View.VISIBLE);
            url.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            url.setTextColor(context.getResources().getColor(R.color.black));
            use.setVisibility(View.INVISIBLE);
        }
    }
}
