/*
 * Backs the switch-account list with swipeable rows drawn from a List of SwitchAccount.
 * generateView builds each row with swiping enabled, and fillValues binds the company and account
 * text and wires two swipe actions. Edit opens AddAccountActivity prefilled with the row's values.
 * Delete removes the entry through SwitchAccountDao and from the list itself.
 */
package com.sk.weichat.emoa.ui.setting.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.SwitchAccount;
import com.sk.weichat.emoa.data.session.SwitchAccountDao;
import com.sk.weichat.emoa.ui.login.LoginContract;

import java.util.List;

public class SwitchAccountAdapter extends BaseSwipeAdapter {

    private Context context;
    /**
     * This is the same List instance the caller passes in, so deletions made here also change the
     * caller's list.
     */
    private List<SwitchAccount> accounts;
    private LoginContract.LoginView listener;

    public SwitchAccountAdapter(Context context, List<SwitchAccount> accounts, LoginContract.LoginView listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_switch_account, null);
        // BaseSwipeAdapter finds the swipe layout through getSwipeLayoutResourceId, which returns
        // one id for every row. setClickToClose lets a tap close a row that is swiped open.
        SwipeLayout swipeLayout=(SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setClickToClose(true);
        return view;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_switch_account;
    }

    @Override
    public SwitchAccount getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }


    @Override
    public void fillValues(int position, View convertView) {
        TextView editButton = convertView.findViewById(R.id.tv_edit);
        TextView deleteButton = convertView.findViewById(R.id.tv_delete);

        SwitchAccount account = accounts.get(position);

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open rows are closed before leaving, so the list is not left swiped open when
                // the user returns.
                closeAllItems();
                context.startActivity(AddAccountActivity.newIntent(context, true, account.getAccount(), account.getPassword(), account.getCompany()));
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllItems();
                // The stored entry is matched by its account and its owning form account. Removing
                // the same object from the list and notifying redraws the rows without reloading
                // from the DAO.
                SwitchAccountDao.getInstance().removeAccount(account.getAccount(), account.getFormAccount());
                accounts.remove(account);
                notifyDataSetChanged();
            }
        });

        TextView companyText  = convertView.findViewById(R.id.tv_company_name);
        TextView accountText  = convertView.findViewById(R.id.tv_account_name);
        companyText.setText(account.getCompany());
        accountText.setText(account.getAccount());
    }
}
