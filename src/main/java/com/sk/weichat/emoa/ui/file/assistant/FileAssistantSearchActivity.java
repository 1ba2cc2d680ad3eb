/*
 * Opens the file assistant search screen. The caller's message list rides in the intent as a
 * parcelable extra under "file", and the hosted search fragment is built from that same extra.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;

import java.util.ArrayList;

public class FileAssistantSearchActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context, ArrayList<ChatMessage> list) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("file", list);
        intent.setClass(context, FileAssistantSearchActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {
    }

    @Override
    protected Fragment onCreateFragment() {
        setViewToolbar(8);
        // Reads back the list stored by newIntent; it is null if the activity was started without
        // it.
        return FileAssistantSearchFragment.newInstance(getIntent().getParcelableArrayListExtra("file"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
