package com.sk.weichat.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of every fragment: the messaging core of its screen.
 */
public abstract class BaseLoginFragment extends Fragment {

    public CoreManager coreManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        coreManager = CoreManager.getInstance(context);
    }
}
