/*
 * Shows the current user's saved switch accounts and logs in as one when its row is tapped.
 * onResume reloads the list from SwitchAccountDao each time, so entries added or edited in
 * AddAccountActivity appear on return. A tap creates a LoginPresenterImpl with this fragment as
 * its view. The onConfigLoaded callback runs LoginHelper.onLoginSuccess, opens MainActivity and
 * finishes this activity.
 */
package com.sk.weichat.emoa.ui.setting.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.entity.SwitchAccount;
import com.sk.weichat.emoa.data.session.SwitchAccountDao;
import com.sk.weichat.emoa.ui.login.CodeBean;
import com.sk.weichat.emoa.ui.login.LoginContract;
import com.sk.weichat.emoa.ui.login.LoginPresenterImpl;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.PushUtil.LoginHelper;

import java.util.List;

/**
 * 切换账号界面
 */
public class SwitchAccountFragment extends BaseFragment implements LoginContract.LoginView {

    private ListView accountList;

    public static SwitchAccountFragment newInstance() {
        return new SwitchAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_switch_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountList = view.findViewById(R.id.switch_account_listview);

        accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("devuser", "setOnItemClickListener");
                // Rows come from SwitchAccountAdapter.getItem, so the item is the SwitchAccount at
                // that position.
                SwitchAccount account = (SwitchAccount) parent.getItemAtPosition(position);
                // A new presenter is built for each tap with this fragment as its view. login
                // receives the stored account and password, plus 0, true and the base fragment's
                // coreManager.
                LoginPresenterImpl presenter = new LoginPresenterImpl(SwitchAccountFragment.this);
                presenter.login(account.getAccount(), account.getPassword(), 0, true, coreManager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is loaded in onResume rather than onViewCreated so it reflects saves made on
        // other screens. A new adapter replaces the old one each time.
        List<SwitchAccount> accounts = SwitchAccountDao.getInstance().findByFormAccount(AppGlobals.currentUser.getPersonAccount());
        SwitchAccountAdapter adapter = new SwitchAccountAdapter(getContext(), accounts, this);
        accountList.setAdapter(adapter);
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }

    @Override
    public void showLoginHistory(LoginHistory historyUser) {

    }

    @Override
    public void onSmsLoginSucceed(CodeBean codeBean) {

    }

    /**
     * Finishing this activity after starting MainActivity keeps the switch screen off the back
     * stack.
     */
    @Override
    public void onConfigLoaded() {
        LoginHelper.onLoginSuccess(getContext());

        startActivity(MainActivity.getIntent(getContext()));
        getActivity().finish();
    }

    @Override
    public void showError(String error) {

    }
}
