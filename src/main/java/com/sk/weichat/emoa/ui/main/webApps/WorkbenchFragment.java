package com.sk.weichat.emoa.ui.main.webApps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sk.weichat.databinding.WorkbenchFragmentBinding;

/**
 * The workbench tab of the main screen: the web apps home on the workbench layout.
 */
@Route(path = "/work/bench")
public class WorkbenchFragment extends WebAppsFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return WorkbenchFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
