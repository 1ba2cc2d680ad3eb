/*
 * Full-screen image pager that starts at a given index and shows a position counter such as 3/5.
 * createIntent packs the list of image paths and the start index into the intent. onCreate reads
 * them back and hands the paths to ImagePagerAdapter on the ViewPager.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ShowImageBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈
 */
public class ShowImageActivity extends AppCompatActivity {
    ShowImageBinding binding;
    private ArrayList<String> imagePaths;
    private int currentIndex;


    private void initView() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imagePaths);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter updates from scroll callbacks and is 1-based. For example, position
                // 2 of 5 images gives 3/5.
                binding.pageCountText.setText(String.valueOf(position + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        // The index defaults to 0 when the extra is missing.
        imagePaths = getIntent().getStringArrayListExtra("path");
        currentIndex = getIntent().getIntExtra("index", 0);
        initView();
    }


    //创建跳转的路由
    public static Intent createIntent(final Context context, List<String> paths, int index) {
        Intent intent = new Intent();
        // The list is stored as a Serializable and read back with getStringArrayListExtra, so
        // callers pass an ArrayList of strings.
        intent.putExtra("path", (Serializable) paths);
        intent.putExtra("index", index);
        intent.setClass(context, ShowImageActivity.class);
        return intent;
    }
}
