/*
 * Runs the contact search: it owns the search input, four tabbed result pages and the local data
 * access objects. When the keyboard's search action fires with non-empty text, an AsyncTask
 * queries units, people and groups off the main thread, then on the main thread stores the results
 * and pushes them to the all, person, unit and group pages. The page fragments are created in
 * onViewCreated and need their views before results arrive, which the offscreen page limit keeps
 * true. Focus on the input switches between an editing row and a collapsed content row.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.main.contacts.ContactsPagerAdapter;
import com.sk.weichat.databinding.ContactSearchBinding;
import com.sk.weichat.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchFragment extends BaseFragment {
    ContactSearchBinding binding;

    /**
     * Data access objects created in onViewCreated and called only from the background task.
     */
    ContactsOrgDao orgRepository;
    ContactsUserDao userRepository;
    ContactsGroupDao groupRepository;

    /**
     * Results of the latest completed search; onPostExecute replaces them whole, never merges.
     */
    List<ContactsOrg> orgs = new ArrayList<>();
    List<ContactsUser> users = new ArrayList<>();
    List<ContactsGroup> groups = new ArrayList<>();
    ContactSearchAllFragment allFragment;
    ContactSearchPersonFragment personFragment;
    ContactSearchOrgFragment orgFragment;
    ContactSearchGroupFragment groupFragment;

    /**
     * Lowercased copy of the current input, written on each text change; the search itself reads
     * the input text directly, without lowercasing.
     */
    String keyWord = "";

    private List<String> tabTitles = new ArrayList<>();
    private ContactsPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    public static ContactSearchFragment newInstance() {
        return new ContactSearchFragment();
    }


    /**
     * Swaps the collapsed row for the editing row, then focuses the input so the keyboard has a
     * target when it is shown.
     */
    private void showSearchBox() {
        binding.searchResults.searchLayout.setVisibility(View.VISIBLE);
        binding.searchResults.contentLayout.setVisibility(View.GONE);
        binding.searchResults.searchInput.requestFocus();
        // 弹出软键盘
        KeyboardUtils.showKeyboard(binding.searchResults.searchInput, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orgRepository = new ContactsOrgDao();
        userRepository = new ContactsUserDao();
        groupRepository = new ContactsGroupDao();
        // The fragment order here must match the tab and title order below (0 all, 1 person, 2
        // unit/department, 3 group), because the pager adapter pairs titles and pages by position.
        allFragment = new ContactSearchAllFragment();
        fragments.add(allFragment);
        personFragment = new ContactSearchPersonFragment();
        fragments.add(personFragment);
        orgFragment = new ContactSearchOrgFragment();
        fragments.add(orgFragment);
        groupFragment = new ContactSearchGroupFragment();
        fragments.add(groupFragment);


        // Cancel finishes the whole host activity, not just this fragment.
        binding.searchResults.cancelText.setOnClickListener(view1 -> {
            getActivity().finish();
        });
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("个人"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("单位部门"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("群组"));

        tabTitles.add("全部");
        tabTitles.add("个人");
        tabTitles.add("单位部门");
        tabTitles.add("群组");

        pagerAdapter = new ContactsPagerAdapter(getChildFragmentManager(), tabTitles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // A limit of 5 exceeds the four pages, so every page stays created after the first layout
        // and can receive results while off screen.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        binding.searchResults.contentLayout.setOnClickListener(view12 -> {
            showSearchBox();
        });
        binding.searchResults.searchLayout.setFocusable(true);
        binding.searchResults.searchLayout.setFocusableInTouchMode(true);
        // Opens the editing row and the keyboard 500 ms later, after the view has been set up.
        binding.searchResults.searchLayout.postDelayed(() -> showSearchBox(), 500);
        // Losing focus collapses the editing row; tapping the collapsed row calls showSearchBox to
        // reopen it.
        binding.searchResults.searchInput.setOnFocusChangeListener((view13, focus) -> {
            if (!focus) {
                binding.searchResults.searchLayout.setVisibility(View.GONE);
                binding.searchResults.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        // Clearing the text triggers afterTextChanged with an empty string, which hides the result
        // pager.
        binding.searchResults.clearIcon.setOnClickListener(view14 -> {
            binding.searchResults.searchInput.setText("");
        });


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 在viewPager中，设置当前页面
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        binding.searchResults.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input hides the pager but leaves the old results in the pages; they
                // show again unchanged when the next search makes the pager visible.
                keyWord = s.toString().toLowerCase();
                if (keyWord.isEmpty()) {
                    binding.viewPager.setVisibility(View.GONE);
                }
            }
        });

        binding.searchResults.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action is handled here; any other action returns false so
                    // the editor's default handling applies.
                    String searchKey = binding.searchResults.searchInput.getText().toString();

                    // Empty input starts no search, but the action is still consumed by the true
                    // returned below.
                    if (!TextUtils.isEmpty(searchKey)) {
                        binding.viewPager.setVisibility(View.VISIBLE);

                        // doInBackground runs on a worker thread and onPostExecute on the main
                        // thread, so the DAO calls stay off the UI thread and the page updates
                        // stay on it.
                        new AsyncTask<String, Integer, String>() {
                            List<ContactsOrg> foundOrgs;
                            List<ContactsUser> foundUsers;
                            List<ContactsGroup> foundGroups;

                            @Override
                            protected void onProgressUpdate(Integer... values) {
                                super.onProgressUpdate(values);
                            }

                            @Override
                            protected String doInBackground(String[] params) {
                                String searchKey = params[0];
                                foundOrgs = orgRepository.searchByName(searchKey);
                                // The user lookup takes 100 as its second argument, unlike the
                                // other two lookups.
                                foundUsers = userRepository.searchUsersInCompany(searchKey, 100);
                                foundGroups = groupRepository.getByName(searchKey);
                                return searchKey;
                            }

                            @Override
                            protected void onPostExecute(String keyWord) {
                                super.onPostExecute(keyWord);
                                // The fields take the task's lists on the main thread before the
                                // pages do, so later reads of orgs, users and groups see this
                                // search; the keyword passed on is the raw input, not lowercased.
                                orgs = foundOrgs;
                                users = foundUsers;
                                groups = foundGroups;
                                // 全部
                                allFragment.updateResults(keyWord, orgs, users, groups);
                                // org
                                orgFragment.updateOrgResults(keyWord, orgs);
                                // person
                                personFragment.updatePersonResults(keyWord, users);
                                // group
                                groupFragment.updateGroupResults(keyWord, groups);
                            }
                        }.execute(searchKey);

                    }
                    return true;
                }
                return false;
            }
        });

    }


}
