/*
 * Fragment that shows one image in a zoomable photo view and closes its host activity when the
 * image is tapped. The image URL travels in the arguments Bundle from newInstance and is read in
 * onViewCreated. Glide loads it with the session cookie attached as a header, so the image server
 * sees the same login as the API calls.
 */
package com.sk.weichat.emoa.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.signature.StringSignature;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.CircleShowImageBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;

public class PhotoFragment extends BaseFragment {
    CircleShowImageBinding binding;
    private String url;


    public PhotoFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param url 图片地址
     * @return A new instance of fragment PhotoFragment.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_show_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        url = getArguments().getString("url");

        binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Any tap on the image finishes the whole host activity, not just this page.
        binding.photoView.setOnViewTapListener((view1, x, y) -> getActivity().finish());

        // The cookie is read once, when the view is created, so a later change to
        // AppGlobals.sessionCookie does not affect this load.
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build();
        GlideUrl glideUrl = new GlideUrl(url, headers);

        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result. The
        // signature makes the URL string part of the cache key, so the same URL reuses the cache
        // even though the request also carries headers.
        Glide.with(getContext()).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.ALL).signature(new StringSignature(url)).into(binding.photoView);
    }


}
