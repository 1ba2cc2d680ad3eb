/*
 * Lets the user pick one entry from a list passed in as JSON strings, and returns that entry to
 * the caller. initView parses the "datas" extra into maps, shows them through a CompanyAdapter
 * built with the "orgCode" extra, and registers for clicks. A click serialises the tapped item
 * back to JSON, sets it as the "userData" result and closes the screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.databinding.ContactSelectBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.widget.StatusLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ContactSelectActivity extends AppActivity<ContactSelectBinding>
        implements StatusAction, OnItemClickListener {

    private List<Map<String, Object>> data = new ArrayList<>();
    private CompanyAdapter adapter;
    /**
     * Raw JSON strings from the intent; data holds their parsed maps in the same order.
     */
    private List<String> jsonDatas = new ArrayList<>();

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        Intent intent = new Intent();
        // Reads from the adapter's own list, so the position matches the row that was displayed.
        intent.putExtra("userData", JSON.toJSONString(adapter.getData().get(position)));
        // Uses result code 1000 rather than RESULT_OK, so the caller must check for that value.
        setResult(1000, intent);
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_select_activity;
    }

    @Override
    protected void initView() {
        this.jsonDatas = getIntent().getStringArrayListExtra("datas");
        // Each string must be a JSON object, and parseObject yields one map per entry.
        for (String json : this.jsonDatas) {
            data.add(JSON.parseObject(json));
        }

        adapter = new CompanyAdapter(getIntent().getStringExtra("orgCode"));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(adapter);
        // The raw Collection cast lets the list of maps reach setList whatever element type the
        // adapter declares.
        adapter.setList((Collection) data);
        adapter.setOnItemClickListener(this);
    }



    @Override
    protected void initData() {

    }
}
