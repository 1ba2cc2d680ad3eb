/*
 * Inflates the subclass's layout in onCreateView, stores its root, then calls initViews, so that
 * hook can already find views through getContentView.
 */
package ren.solid.library.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows getLayoutId() and sets its views up in initViews once it is inflated.
 */
public abstract class BaseFragment extends Fragment {

    private View contentView;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment adds the returned view to container
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return contentView;
    }

    /**
     * Null until onCreateView has run.
     */
    public View getContentView() {
        return contentView;
    }
}
