/*
 * Shows the user's companies as a list in which each row holds its own vertical list of that
 * company's root organisations. Those organisations are fetched from the presenter while the row
 * is bound. The outer adapter owns the company list, the presenter and the click listener. The
 * inner CompanyOrgAdapter and both view holders are inner classes that read those fields directly,
 * so taps on a company row or an organisation row both reach the one listener set through
 * setListener. Divider visibility at both levels depends on whether the company is the last in the
 * list.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContactsListHeaderBinding;
import com.sk.weichat.databinding.ItemLvContactsHeaderBinding;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives both company and organisation taps; it must be set before any row is tapped, since
     * the click handlers call it directly.
     */
    ContactsClickListener listener;
    List<ContactsCompany> companies;
    Context context;
    ContactsContract.ContactsPresenter presenter;

    public CompanyListAdapter(Context context, ContactsContract.ContactsPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setCompanies(List<ContactsCompany> companies) {
        this.companies = companies;
    }

    @Override
    public int getItemCount() {
        // Until setCompanies is called the list is null and shows as empty; setCompanies itself
        // does not refresh, so callers follow it with notifyDataSetChanged.
        return companies == null ? 0 : companies.size();
    }

    /**
     * Each company is told whether it is the last one, which drives its own dividers and is passed
     * on to its organisation list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CompanyViewHolder) holder).bind(companies.get(position), companies.size() - 1 == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactsListHeaderBinding binding = ContactsListHeaderBinding.inflate(LayoutInflater.from(context));
        return new CompanyViewHolder(binding);
    }

    /**
     * Inner list of one company's organisations; being non-static, its view holder reaches the
     * outer listener and context.
     */
    class CompanyOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ContactsOrg> orgs;
        Context context;
        /**
         * Holds the owning company's last-row flag; while it is false, the last organisation in
         * this list hides its divider.
         */
        boolean showLastItem = false;

        public CompanyOrgAdapter(Context context, boolean shouldShowDivider) {
            this.context = context;
            this.showLastItem = shouldShowDivider;
        }

        public void setOrgs(List<ContactsOrg> orgs) {
            this.orgs = orgs;
        }

        @Override
        public int getItemCount() {
            return orgs == null ? 0 : orgs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((CompanyOrgViewHolder) holder).bind(orgs.get(position), orgs.size() - 1 == position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLvContactsHeaderBinding binding = ItemLvContactsHeaderBinding.inflate(LayoutInflater.from(CompanyListAdapter.this.context));
            return new CompanyOrgViewHolder(binding);
        }

        class CompanyOrgViewHolder extends RecyclerView.ViewHolder {
            ItemLvContactsHeaderBinding binding;

            public CompanyOrgViewHolder(ItemLvContactsHeaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(ContactsOrg org, boolean isLast) {
                // The divider goes invisible only for the last organisation of a company that is
                // not the last company; every other row, including the final row of the final
                // company, keeps it visible.
                if (isLast && !showLastItem) {
                    binding.divider.setVisibility(View.INVISIBLE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
                binding.setContactsOrg(org);
                String orgFullName = org.getOrgFullName();
                // Drops the first dash-separated part and rejoins the rest, e.g. "Acme-Sales-East"
                // splits into [Acme, Sales, East], index 0 is skipped, building "Sales-" and then
                // "Sales-East". Names without a dash fall back to getName.
                if (orgFullName.contains("-")) {
                    String[] names = orgFullName.split("\\-");
                    String builder = "";
                    for (int i = 0; i < names.length; i++) {
                        if (i > 0) {
                            if (i < names.length - 1) {
                                builder += names[i] + "-";
                            } else {
                                builder += names[i];
                            }
                        }
                    }
                    binding.titleText.setText(builder);
                } else {
                    binding.titleText.setText(org.getName());
                }
                binding.getRoot().setOnClickListener((v) -> {
                    listener.onOrgClick(org);
                });
            }
        }
    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {
        ContactsListHeaderBinding binding;

        public CompanyViewHolder(ContactsListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new inner adapter and layout manager are made on every bind, so a recycled row never
         * keeps another company's organisations.
         */
        public void bind(ContactsCompany company, boolean isLast) {
            binding.setContacts(company);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            CompanyOrgAdapter orgAdapter = new CompanyOrgAdapter(context, isLast);
            binding.list.setAdapter(orgAdapter);
            binding.list.setNestedScrollingEnabled(false);
            // With no signed-in user the row keeps an empty organisation list and gets no click
            // listener, and its three dividers are left as they were.
            if (AppGlobals.currentUser == null) {
                return;
            }
            List<ContactsOrg> orgs = presenter.getRootOrgs(company.getRootOrgId());
            orgAdapter.setOrgs(orgs);
            orgAdapter.notifyDataSetChanged();
            binding.getRoot().setOnClickListener((v) -> {
                listener.onCompanyClick(company);
            });
            // firstDivider shows only when the company has organisations; thirdDivider separates
            // companies and is hidden after the last one; secondDivider appears only for a last
            // company with no organisations.
            if (orgs.size() > 0) {
                binding.firstDivider.setVisibility(View.VISIBLE);
            } else {
                binding.firstDivider.setVisibility(View.GONE);
            }
            if (isLast) {
                binding.thirdDivider.setVisibility(View.GONE);
            } else {
                binding.thirdDivider.setVisibility(View.VISIBLE);
            }
            if (orgs.size() == 0 && isLast) {
                binding.secondDivider.setVisibility(View.VISIBLE);
            } else {
                binding.secondDivider.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(ContactsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the hosting fragment to open the company or organisation screen.
     */
    interface ContactsClickListener {
        void onCompanyClick(ContactsCompany contacts);
        void onOrgClick(ContactsOrg contactsOrg);
    }

}
