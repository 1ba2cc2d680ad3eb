/*
 * Lists public numbers as rows whose name and number highlight the current keyword, and a tapped
 * row opens the phone dialer with that row's number. The fragment calls setKeyWord and setTels and
 * then notifyDataSetChanged. The adapter keeps a reference to the given list rather than its own
 * copy.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ContactPublicTelItemBinding;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.utils.TextHighlighter;

import java.util.List;

public class ContactPublicTelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setTels is called; getItemCount reports 0 in the meantime.
     */
    List<ContactPublicTel> tels;

    /**
     * Starts empty, so rows bound before setKeyWord pass an empty keyword to the highlighter.
     */
    String keyWord = "";
    Context context;

    public ContactPublicTelAdapter(Context context) {
        this.context = context;
    }

    public void setTels(List<ContactPublicTel> tels) {
        this.tels = tels;
    }

    @Override
    public int getItemCount() {
        return tels == null ? 0 : tels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TelViewHolder.
        TelViewHolder tVh = (TelViewHolder) holder;
        tVh.bind(tels.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored because there is a single row type.
        ContactPublicTelItemBinding b = ContactPublicTelItemBinding.inflateView(LayoutInflater.from(context));
        return new TelViewHolder(b);

    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    class TelViewHolder extends RecyclerView.ViewHolder {

        ContactPublicTelItemBinding binding;

        public TelViewHolder(ContactPublicTelItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        public void bind(ContactPublicTel tel) {

            binding.setContactPublicTel(tel);

            // The highlighter runs only on non-empty values; an empty name or number is left to
            // the binding variable set just above.
            if (!TextUtils.isEmpty(tel.getName())) {
                TextHighlighter.highlightKeyword(keyWord, tel.getName(), binding.nameText);
            }

            if (!TextUtils.isEmpty(tel.getTelephone())) {
                TextHighlighter.highlightKeyword(keyWord, tel.getTelephone(), binding.numberText);
            }

            binding.getRoot().setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + tel.getTelephone()));
                context.startActivity(dialIntent);
            });
        }
    }
}
