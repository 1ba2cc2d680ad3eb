/*
 * Supplies one PhotoFragment per image path in a view pager, prefixing each path with
 * AppConfig.apiBaseUrl; a null list gives zero pages.
 */
package com.sk.weichat.emoa.ui.circle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sk.weichat.app.common.AppConfig;

import java.util.ArrayList;

public class ImagePagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> imageUrls;

    public ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
        super(fm);
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be a valid index into imageUrls, since the list is read directly.
        return PhotoFragment.newInstance(AppConfig.apiBaseUrl + imageUrls.get(position));
    }
}
