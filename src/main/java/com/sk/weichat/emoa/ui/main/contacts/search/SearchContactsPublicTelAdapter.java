/*
 * Lists public telephone entries that match a search. setTels supplies the rows and setKeyWord
 * supplies the term. Each row highlights the term in both the entry's name and its number. Tapping
 * a row opens the dialer with that number filled in through ACTION_DIAL, which needs no call
 * permission. Neither setter refreshes the list, so the caller must notify the adapter after
 * changing data or keyword.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ContactPublicTelItemBinding;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.utils.TextHighlighter;

import java.util.List;

public class SearchContactsPublicTelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<ContactPublicTel> tels;

    /**
     * Every row shares this term. Changing it affects only rows bound afterwards.
     */
    String keyWord = "";

    public SearchContactsPublicTelAdapter(Context context) {
        this.context = context;
    }

    public void setTels(List<ContactPublicTel> tels) {
        this.tels = tels;
    }

    @Override
    public int getItemCount() {
        // The count is zero until setTels gives a non-null list.
        return tels == null ? 0 : tels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TelViewHolder) holder).bind(tels.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactPublicTelItemBinding binding = ContactPublicTelItemBinding.inflateView(LayoutInflater.from(context));
        return new TelViewHolder(binding);
    }

    class TelViewHolder extends RecyclerView.ViewHolder {
        ContactPublicTelItemBinding binding;

        public TelViewHolder(ContactPublicTelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactPublicTel contactPublicTel) {
            binding.setContactPublicTel(contactPublicTel);
            // An exception from either highlight call is discarded, so binding still reaches the
            // click listener. If the name call throws, the number is left without highlighting.
            try {
                TextHighlighter.highlightKeyword(keyWord, contactPublicTel.getName(), binding.nameText);
                TextHighlighter.highlightKeyword(keyWord, contactPublicTel.getTelephone(), binding.numberText);
            } catch (Exception e) {

            }
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number goes into a "tel:" URI unchanged. ACTION_DIAL only fills in the
                // dialer, and the user still places the call.
                intent.setData(Uri.parse("tel:" + contactPublicTel.getTelephone()));
                context.startActivity(intent);
            });
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}
