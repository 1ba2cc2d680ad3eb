/*
 * Shows a form for a switch-account entry with a company picker, an account field and a password
 * field. newInstance stores the values as arguments, and onViewCreated binds the views and
 * prefills them from those arguments. Tapping the company row opens SysListActivity for a result,
 * and onActivityResult replaces selectedCompany with the choice. submit checks company, account
 * and password in that order, saves the entry through SwitchAccountDao under the current user's
 * person account, then finishes the host activity.
 */
package com.sk.weichat.emoa.ui.setting.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.session.SwitchAccountDao;
import com.sk.weichat.emoa.ui.setting.syslist.SysListActivity;

import java.util.ArrayList;

/**
 * 添加账号界面
 */
public class AddAccountFragment extends BaseFragment implements View.OnClickListener{

    private static final int REQUEST_COMPANY = 100;

    private TextView companyText;

    private EditText accountInput;

    private EditText passwordInput;

    /**
     * This is the company that submit saves. It comes from the arguments and is replaced by the
     * picker result; while it is null, submit refuses to save.
     */
    private String selectedCompany = null;

    public static AddAccountFragment newInstance(boolean isEdit, String account, String password, String company) {
        AddAccountFragment fragment = new AddAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("company", company);
        if (isEdit) {
            bundle.putString("account", account);
            bundle.putString("password", password);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        companyText = view.findViewById(R.id.add_account_company);
        companyText.setOnClickListener(this);

        accountInput = view.findViewById(R.id.add_account_account);
        passwordInput = view.findViewById(R.id.add_account_password);

        TextView submitButton = view.findViewById(R.id.add_account_ok);
        submitButton.setOnClickListener(this);

        Bundle args = getArguments();
        // Only edit mode prefills the inputs, matching newInstance, which stores the account and
        // password only when editing.
        boolean isEdit = args.getBoolean("isEdit", false);
        if (isEdit) {
            String account = args.getString("account");
            String password = args.getString("password");

            accountInput.setText(account);
            passwordInput.setText(password);
        }

        // The company is read in both modes, because the add flow from SwitchAccountActivity
        // arrives with a company already chosen.
        selectedCompany = args.getString("company");
        companyText.setText(selectedCompany);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are checked, so a cancelled picker leaves the
        // current company unchanged. The chosen name is read from the "company" key of the "data"
        // bundle extra.
        if (requestCode == REQUEST_COMPANY && resultCode == Activity.RESULT_OK) {
            Bundle result = data.getBundleExtra("data");
            String company = result.getString("company");
            selectedCompany = company;
            companyText.setText(company);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_account_company: {
                // Passes the current selection and an empty list to SysListActivity.createIntent.
                // The answer comes back in onActivityResult under REQUEST_COMPANY.
                ArrayList<String> companies = new ArrayList<>();
                startActivityForResult(SysListActivity.createIntent(getContext(), selectedCompany, companies),
                        REQUEST_COMPANY);
                break;
            }
            case R.id.add_account_ok: {
                submit();
                break;
            }
            default: {

            }
        }
    }

    private void submit() {
        // The checks run company, then account, then password. The first failure shows a toast and
        // returns without saving, and TextUtils.isEmpty treats both null and empty input as
        // missing.
        if (selectedCompany == null) {
            Toast.makeText(getContext(), "请选择单位", Toast.LENGTH_LONG).show();
            return;
        }

        String account = accountInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(getContext(), "请输入用户名", Toast.LENGTH_LONG).show();
            return;
        }

        String password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(getContext(), "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }

        // 存储切换账号
        SwitchAccountDao.getInstance().saveAccount(account, password, selectedCompany, AppGlobals.currentUser.getPersonAccount());

        // The entry is saved before finishing, so SwitchAccountFragment picks it up when it
        // reloads the list in onResume.
        getActivity().finish();
    }
}
