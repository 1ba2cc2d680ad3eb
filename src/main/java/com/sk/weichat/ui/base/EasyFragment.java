/*
 * Fragment base that inflates one layout per instance and keeps its root so findViewById can
 * search inside it. It calls the subclass's initData once the view exists. Clicks on any view
 * passed to registerClick arrive at this fragment's onClick, which subclasses override.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment made of one layout: initData runs once its views are there; registerClick sends a
 * view's clicks to onClick.
 */
public abstract class EasyFragment extends BaseLoginFragment implements View.OnClickListener {

    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState, boolean hidden);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super; isHidden passes whether the fragment is hidden at this moment.
        initData(savedInstanceState, isHidden());
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Null before onCreateView has inflated the layout; the cast is unchecked, so a wrong T
        // fails at the caller's assignment.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void registerClick(View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
