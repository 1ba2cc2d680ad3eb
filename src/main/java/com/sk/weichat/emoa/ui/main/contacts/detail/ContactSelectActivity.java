package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.l.g_2;
import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.databinding.ContactSelectBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.widget.StatusLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Shows entries passed in as JSON strings and returns the tapped one to the caller.
 */
public class ContactSelectActivity extends AppActivity<ContactSelectBinding>
        implements StatusAction, g_2 {

    private List<Map<String, Object>> data = new ArrayList<>();
    private CompanyAdapter adapter;
    private List<String> jsonDatas = new ArrayList<>();

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        Intent intent = new Intent();
        // The tapped entry goes back re-serialized as JSON under "userData".
        intent.putExtra("userData", JSON.toJSONString(adapter.getData().get(position)));
        // Result code 1000 is used, not RESULT_OK.
        setResult(1000, intent);
        // Ends the screen with the result set above.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_select_activity;
    }

    @Override
    protected void initView() {
        initTitleBarView();
        // "datas" must be present. Each string is one JSON object, parsed into a map in the same
        // order.
        this.jsonDatas = getIntent().getStringArrayListExtra("datas");
        for (String json : this.jsonDatas) {
            // Rows are filled once here. initData adds nothing more.
            data.add(JSON.parseObject(json));
        }

        // orgCode comes from the same intent and is passed through to the adapter as it is.
        adapter = new CompanyAdapter(getIntent().getStringExtra("orgCode"));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(adapter);
        adapter.c((Collection) data);
        adapter.a(this);
        initStatusBar();
    }



    @Override
    protected void initData() {

    }

    @Override
    public void initTitleBarView() {
        // This and the title bar methods below only forward to StatusActionHelper with this
        // activity.
        StatusActionHelper.initTitleBarView(this);
    }

    @Override
    public void setLeftIcon2(int resId) {
        StatusActionHelper.setLeftIcon2(this, resId);
    }

    @Override
    public void setRightImageButton(@DrawableRes int resId, @StringRes int titleId, View.OnClickListener listener) {
        StatusActionHelper.setRightImageButton(this, resId, titleId, listener);
    }

    @Override
    public void setLeftText(int resId, String titleName) {
        StatusActionHelper.setLeftText(this, resId, titleName);
    }

    @Override
    public void setRightText(@DrawableRes int resId, String titleName, View.OnClickListener listener) {
        StatusActionHelper.setRightText(this, resId, titleName, listener);
    }


    @Override
    public void setRightButton(Drawable icon, CharSequence text, View.OnClickListener listener) {
        StatusActionHelper.setRightButton(this, icon, text, listener);
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        StatusActionHelper.setBackClickListener(this, listener);
    }

    @Override
    public void initStatusBar() {
        StatusActionHelper.initStatusBar(this);
    }

    @Override
    public void setRawContent(@RawRes int id) {
        StatusActionHelper.setRawContent(this, id);
    }

    @Override
    public void resetTitleBar() {
        StatusActionHelper.resetTitleBar(this);
    }



}
