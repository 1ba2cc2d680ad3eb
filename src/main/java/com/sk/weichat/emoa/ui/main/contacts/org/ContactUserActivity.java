/*
 * Hosts ContactUserFragment for one organisation passed in the Intent and titles the screen with
 * the company name. It also takes part in a chain of nested organisation screens that can close
 * several levels at once.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

public class ContactUserActivity extends SingleFragmentActivity {

    private ContactsContract.ContactsPresenter presenter;


    /**
     * The organisation travels as a Serializable extra under "org"; onCreateFragment reads it back
     * under the same key.
     */
    public static Intent createIntent(Context context, ContactsOrg contactsOrg, String companyName) {
        Intent i = new Intent();
        i.setClass(context, ContactUserActivity.class);
        i.putExtra("org", contactsOrg);
        i.putExtra("TITLE", companyName);
        return i;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen returns "close" as the number of further screens to close; this screen
        // passes it on minus one and finishes. For example, close 1 finishes this screen and
        // returns 0, so the parent stays open, while close 0 leaves this screen showing.
        if (requestCode == 10111 && resultCode == RESULT_OK && data.getIntExtra("close", 0) != 0) {
            Intent intent = new Intent();
            intent.putExtra("close", data.getIntExtra("close", 0) - 1);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected Fragment onCreateFragment() {
        ContactsOrg org = (ContactsOrg) getIntent().getSerializableExtra("org");
        setTextTitle(getIntent().getStringExtra("TITLE"));
        return ContactUserFragment.newInstance(org);
    }

    @Override
    protected void setUpPresenters() {
        // The cast relies on the fragment from onCreateFragment, which implements ContactsView.
        presenter = new ContactsOrgPresenter((ContactsContract.ContactsView) getFragment());
    }
}
