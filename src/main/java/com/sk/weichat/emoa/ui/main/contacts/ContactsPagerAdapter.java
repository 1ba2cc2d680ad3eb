/*
 * Supplies a fixed list of fragments to a pager, with each page's title taken from a parallel
 * list.
 */
package com.sk.weichat.emoa.ui.main.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ContactsPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, because getPageTitle indexes it by the same
     * position.
     */
    List<String> titles;

    public ContactsPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem is then never asked for a position.
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {

        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
