/*
 * Tabbed file selection screen. Each configured file type gets a FileTypeListFragment page in a
 * ViewPager, and selection changes come back as FileSelectEvent through EventBus. The activity
 * keeps the list of selected files and shows a selected-of-maximum count in the options menu.
 * After every change and every page switch it posts the remaining quota as a FileCountEvent. In
 * single-choice mode the first selection ends the screen with RESULT_OK and the list under the
 * extra ResultPickFILE. All settings come from the shared PickerConfig instance.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.PickerConfig;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.adapter.FragmentTabsAdapter;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.EssFile;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.FileCountEvent;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.FileSelectEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectFileByScanActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private boolean firstTime = true;
    private MenuItem menuItem;
    /**
     * Files picked so far. Deselection finds the entry to drop through EssFile's equals.
     */
    private ArrayList<EssFile> selectedFiles = new ArrayList<>();
    private int currentPage = 0;

    /**
     * Runs from onCreate after setContentView, because setupTabs looks up its views in that
     * layout.
     */
    protected void initView() {
        setupTabs();
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file_by_scan);
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows how many of the allowed files are picked; onFragSelectFile updates it.
        menuItem = menu.add(String.format(getString(R.string.selected_file_count), "0", String.valueOf(PickerConfig.getInstance().maxCount)));
        // Keeps the count always shown as an action in the app bar, never in the overflow menu.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity stops receiving selection events and EventBus holds
        // no reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onFragSelectFile(FileSelectEvent event) {
        if (event.isSelected()) {
            // Single choice ends on the first pick: the result is set, then the screen is left
            // through super.onBackPressed(), so the menu title is not updated and no
            // FileCountEvent is posted.
            if (PickerConfig.getInstance().singleChoice) {
                selectedFiles.add(event.getFile());
                Intent data = new Intent();
                data.putParcelableArrayListExtra("ResultPickFILE", selectedFiles);
                SelectFileByScanActivity.this.setResult(RESULT_OK, data);
                super.onBackPressed();
                return;
            } else {
                selectedFiles.add(event.getFile());
            }
        } else {
            // A file that isn't in the list leaves it unchanged, but the count and the event below
            // are still refreshed.
            selectedFiles.remove(event.getFile());
        }

        // menuItem is null until onCreateOptionsMenu has run; an earlier event then only skips the
        // title update.
        if (menuItem != null) {
            menuItem.setTitle(String.format(getString(R.string.selected_file_count), String.valueOf(selectedFiles.size()), String.valueOf(PickerConfig.getInstance().maxCount)));
        }

        // Posts the quota left: for example, maxCount 9 with 2 files picked posts 7. The value
        // goes below zero if more files than maxCount are added.
        EventBus.getDefault().post(new FileCountEvent(PickerConfig.getInstance().maxCount - selectedFiles.size()));
    }

    private void setupTabs() {
        viewPager = (ViewPager) findViewById(R.id.vp_select_file_scan);
        tabLayout = (TabLayout) findViewById(R.id.tabl_select_file_scan);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black_303133), getResources().getColor(R.color.colorPrimary));// normal、selected
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        List<Fragment> fragmentList = new ArrayList<>();

        // One page for each configured type, in array order; the same type array is also given to
        // the adapter as its second list.
        for (int i = 0; i < PickerConfig.getInstance().getFileTypes().length; i++) {
            fragmentList.add(FileTypeListFragment.newInstance(PickerConfig.getInstance().getFileTypes()[i], PickerConfig.getInstance().singleChoice, PickerConfig.getInstance().maxCount, PickerConfig.getInstance().getListOption(), i + 3));
        }
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(PickerConfig.getInstance().getFileTypes()));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps every other page loaded. With a single type the limit is 0, which ViewPager raises
        // to its minimum of 1.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Posts the current remaining count again on each page switch; the selection itself does
        // not change here.
        EventBus.getDefault().post(new FileCountEvent(PickerConfig.getInstance().maxCount - selectedFiles.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
