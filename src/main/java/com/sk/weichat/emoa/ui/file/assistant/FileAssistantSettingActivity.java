/*
 * Hosts the file-assistant settings fragment: it sets the screen title, passes the ChatObjectId
 * intent extra on to the fragment, and registers no presenters.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

public class FileAssistantSettingActivity extends SingleFragmentActivity {
    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(getString(R.string.detail_msg));
        return FileAssistantSettingFragment.newInstance(getIntent().getStringExtra("ChatObjectId"));
    }

    @Override
    protected void setUpPresenters() {
        // Nothing to do
    }
}
