package com.sk.weichat.emoa.ui.file.assistant;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class FileAssistantActivity extends SingleFragmentActivity {

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(getString(R.string.file_assistant_title));
        Intent intent = getIntent();
        // getStringExtra returns null when the "ChatObjectId" extra is absent, and that null is
        // passed on to every tab unchanged.
        String chatObjectId = intent.getStringExtra("ChatObjectId");
        return FileAssistantFragment.newInstance(chatObjectId);
    }

    @Override
    protected void setUpPresenters() {

    }
}
