/*
 * Fragment that displays a single string in a data-bound text view. The string is stored in the
 * arguments Bundle when the fragment is created. It is read back in onCreateView, and it is shown
 * in onViewCreated, which runs after onCreateView, so both content and binding are set by then.
 */
package com.sk.weichat.emoa.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.CommentDetailBaseBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;

public class CommentDetailFragment extends BaseFragment {
    private CommentDetailBaseBinding binding;
    private String content;

    public CommentDetailFragment() {
    }

    /**
     * Content is kept in the arguments Bundle, so a re-created fragment shows it again.
     */
    public CommentDetailFragment(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    public static CommentDetailFragment newInstance( String content) {
        return new CommentDetailFragment( content);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading from the arguments here, not from a field set in the constructor, lets a
        // fragment re-created by the system still find its text.
        content = getArguments().getString("content");
        binding = DataBindingUtil.inflate(inflater, R.layout.comment_detail_activity, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setText with null shows empty text.
        binding.contentText.setText(this.content);
    }
}
