/*
 * A FragmentPagerAdapter over parallel lists of fragments and titles that resumes only the current
 * page. Once it has seen its ViewPager, it sets the pager's offscreen limit to the page count
 * (preloadAll, the default) or to 1. Pages can be added before or after the adapter is attached,
 * and the adapter also tracks the primary fragment and can find a page by its class.
 */
package com.sk.weichat.emoa.ui.file;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter<F extends Fragment>
        extends FragmentPagerAdapter {
    private final List<F> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private F currentFragment;
    private ViewPager viewPager;
    /**
     * 要不要加载全部
     */
    private boolean preloadAll = true;

    @SuppressLint("WrongConstant")
    public TabPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not shown at STARTED, so only
        // the visible page reaches RESUMED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public TabPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public TabPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    /**
     * Does nothing until startUpdate has captured the pager; with five pages and preloadAll the
     * limit becomes 5, which keeps every page alive.
     */
    private void updateOffscreenLimit() {
        if (viewPager == null) {
            return;
        }
        if (preloadAll) {
            viewPager.setOffscreenPageLimit(getCount());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }
    }

    public void addFragment(F fragment) {
        addFragmentWithTitle(fragment, null);
    }

    public void addFragmentWithTitle(F fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // Before the pager is known the lists just grow, and startUpdate applies the limit later.
        if (viewPager != null) {
            notifyDataSetChanged();
            if (preloadAll) {
                viewPager.setOffscreenPageLimit(getCount());
            } else {
                viewPager.setOffscreenPageLimit(1);
            }
        }
    }

    public F getCurrentFragment() {
        return currentFragment;
    }

    /**
     * 获取被添加到此适配器中的 Fragment 的位置。
     *
     * @param klass Fragment 的 Class；如果是空，直接返回 -1
     * @return 添加到适配器中的位置；如果未找到，就返回 -1
     */
    public int indexOfFragment(Class<? extends Fragment> klass) {
        if (klass != null) {
            for (int i = 0; i < fragments.size(); ++i) {
                // Compares class names, so only a page of exactly that class matches, not a
                // subclass, and the first such page wins.
                if (klass.getName().equals(fragments.get(i).getClass().getName())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The fragment's hashCode serves as the id FragmentPagerAdapter uses to tag and find the
        // page's fragment.
        return getItem(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 是否启动全部加载。默认是全部加载。
     *
     * @param preloadAll 全部加载
     */
    public void setPreloadAll(boolean preloadAll) {
        this.preloadAll = preloadAll;
        updateOffscreenLimit();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Records whichever page the pager reports as primary, for getCurrentFragment.
        if (getCurrentFragment() != object) {
            currentFragment = (F) object;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // The pager is captured only here, so the offscreen limit takes effect from the first
        // update onward.
        if (container instanceof ViewPager) {
            viewPager = (ViewPager) container;
            updateOffscreenLimit();
        }
    }

}
