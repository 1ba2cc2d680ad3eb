/*
 * Shows the user's companies as a list of tappable rows. Tapping a row reports that company's root
 * org id through CompanySelectListener. The last row shows only its bottom divider, and every
 * other row shows only its top divider.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemContactSelectCompanyBinding;
import com.sk.weichat.emoa.data.entity.ContactsCompany;

import java.util.List;

public class ContactSelectCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<ContactsCompany> companies;

    /**
     * The callback receives the company's root org id, not its code or name.
     */
    interface CompanySelectListener {
        void onCompanySelected(String orgId);
    }

    /**
     * This must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    CompanySelectListener listener;

    public ContactSelectCompanyAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CompanySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CompanyViewHolder) holder).bind(companies.get(position), companies.size() - 1 == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactSelectCompanyBinding binding = ItemContactSelectCompanyBinding.inflate(LayoutInflater.from(context));
        return new CompanyViewHolder(binding);
    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {
        ItemContactSelectCompanyBinding binding;

        public CompanyViewHolder(ItemContactSelectCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactsCompany company, boolean isLast) {
            binding.setContactsCompany(company);
            // The listener is rebound on each bind, so a recycled row reports the company it
            // currently shows.
            binding.getRoot().setOnClickListener(v -> {
                listener.onCompanySelected(company.getRootOrgId());
            });
            if (isLast) {
                binding.topDivider.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                binding.topDivider.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter keeps this list by reference and does not refresh itself. The caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setCompanies(List<ContactsCompany> companies) {
        this.companies = companies;
    }


}
