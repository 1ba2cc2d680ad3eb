/*
 * Shows one image full screen from the image_uri extra, choosing the loader by the form of the
 * string. Anything starting with "http" is loaded remotely by Glide, and an existing file path is
 * loaded by Glide from disk. Any other value goes to AvatarLoader as an id, and an empty extra
 * closes the screen at once.
 */
package com.sk.weichat.ui.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sk.weichat.R;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;

import java.io.File;

/**
 * One picture full screen (extra image_uri: a URL, a file, or a user id whose avatar it shows);
 * a tap closes it.
 */
public class SingleImagePreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setId(R.id.preview_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        String uri = getIntent().getStringExtra("image_uri");
        if (TextUtils.isEmpty(uri)) {
            finish();
        } else if (uri.startsWith("http")) {
            Glide.with(this).load(uri).into(imageView);
        } else if (new File(uri).exists()) {
            Glide.with(this).load(new File(uri)).into(imageView);
        } else {
            AvatarLoader.getInstance().displayAvatar(uri, imageView);
        }
    }
}
