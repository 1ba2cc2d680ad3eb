/*
 * Hosts a MsgFragment, with IsSecretChat set to true, in a bare FrameLayout that is the whole
 * content view.
 */
package com.sk.weichat.ui.message;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.fragment.MsgFragment;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * The list of secret chats: the message list in its secret mode (argument IsSecretChat).
 */
public class SecretMessageListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the transaction can target it and the restored fragment
        // finds it again.
        container.setId(R.id.secret_list_container);
        setContentView(container);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            MsgFragment fragment = new MsgFragment();
            Bundle args = new Bundle();
            args.putBoolean("IsSecretChat", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.secret_list_container, fragment).commit();
        }
    }
}
