/*
 * Plays the video named by the video_file_path extra in a full-screen VideoView with playback
 * controls; without the extra the screen closes at once.
 */
package com.sk.weichat.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

import java.io.File;

/**
 * Plays a chat video (extra video_file_path: a local file or a URL).
 */
public class ChatVideoPreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        // The view is built in code, so its id is set by hand to make it reachable as
        // R.id.video_view.
        videoView.setId(R.id.video_view);
        setContentView(videoView);
        String path = getIntent().getStringExtra("video_file_path");
        if (path == null) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        // An existing local file is opened as a file Uri; any other string is parsed as a Uri, so
        // a web address streams.
        videoView.setVideoURI(new File(path).exists() ? Uri.fromFile(new File(path)) : Uri.parse(path));
        videoView.start();
    }
}
