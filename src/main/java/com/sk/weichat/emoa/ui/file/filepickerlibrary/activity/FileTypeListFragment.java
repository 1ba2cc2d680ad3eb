/*
 * Lists the device's files that end in one suffix and lets the user tick them. newInstance stores
 * the settings in the arguments, markViewCreated reads them and builds the list, and lazyLoad
 * fills files from a MediaStore query. Each tap flips the file in the selected set and posts a
 * FileSelectEvent. The number of files that may still be ticked comes in through FileCountEvent,
 * so the fragment stays registered on EventBus from markViewCreated until onDestroyView.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.PickerConfig;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.EssFile;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.FileCountEvent;
import com.sk.weichat.emoa.ui.file.filepickerlibrary.model.FileSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One tab of the scan picker: the device's files with one suffix, found through MediaStore when
 * the tab is first shown. Ticking a file posts FileSelectEvent; FileCountEvent says how many more
 * may be ticked.
 */
public class FileTypeListFragment extends BaseFileFragment {

    private String fileType;
    private boolean singleChoice;
    private int remaining;
    private int listOption;
    /**
     * files is the list the adapter shows. selected holds the ticked files, and because EssFile
     * compares by path, each path is in it at most once.
     */
    private final List<EssFile> files = new ArrayList<>();
    private final Set<EssFile> selected = new HashSet<>();
    private FileAdapter adapter;
    private TextView emptyText;

    /**
     * The values go into the arguments Bundle, so a fragment that the framework recreates gets
     * them back in markViewCreated.
     */
    public static FileTypeListFragment newInstance(String fileType, boolean singleChoice, int maxCount, int listOption, int loaderId) {
        FileTypeListFragment fragment = new FileTypeListFragment();
        Bundle args = new Bundle();
        args.putString("fileType", fileType);
        args.putBoolean("singleChoice", singleChoice);
        args.putInt("maxCount", maxCount);
        args.putInt("listOption", listOption);
        args.putInt("loaderId", loaderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_type_list;
    }

    @Override
    protected void markViewCreated(View root) {
        super.markViewCreated(root);
        Bundle args = getArguments();
        fileType = args.getString("fileType");
        singleChoice = args.getBoolean("singleChoice");
        // remaining starts at maxCount. After that only onFileCount sets it; ticking a file here
        // never lowers it.
        remaining = args.getInt("maxCount");
        listOption = args.getInt("listOption");
        RecyclerView list = root.findViewById(R.id.rv_file_type_list);
        emptyText = root.findViewById(R.id.tv_file_type_empty);
        if (PickerConfig.getInstance().emptyText != null) {
            emptyText.setText(PickerConfig.getInstance().emptyText);
        }
        adapter = new FileAdapter();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The isRegistered check stops a second markViewCreated on the same fragment from
        // registering it twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void lazyLoad() {
        // Cleared first so that running the load again does not add the same files a second time.
        files.clear();
        // LIST_BY_DATE sorts with the most recently modified file first; any other listOption
        // sorts by full path in ascending order.
        String order = listOption == PickerConfig.LIST_BY_DATE
                ? MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
                : MediaStore.Files.FileColumns.DATA + " asc";
        // The like pattern matches paths that end in a dot and the suffix. For example, fileType
        // "pdf" gives "%.pdf", which matches ".../report.pdf" but not a file named just "pdf".
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA},
                MediaStore.Files.FileColumns.DATA + " like ?", new String[]{"%." + fileType}, order)) {
            // The query may return null; the loop then adds nothing and the empty text is shown.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File file = new File(path);
                boolean hidden = file.getName().startsWith(".");
                // isFile drops entries that are directories or no longer exist on disk. Names that
                // start with a dot are kept only when showHidden is set.
                if (file.isFile() && (!hidden || PickerConfig.getInstance().showHidden)) {
                    files.add(new EssFile(path));
                }
            }
        }
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The count is taken as it is; each event overwrites the value from the one before.
     */
    @Subscribe
    public void onFileCount(FileCountEvent event) {
        remaining = event.getCount();
    }

    private void toggle(EssFile file, int position) {
        // A file already in selected is being unticked; a file not in it is being ticked.
        boolean select = !selected.contains(file);
        // Only ticking in multi-choice mode is limited: when remaining is 0 or less, the toast
        // shows and nothing changes. Unticking, and any tap in single-choice mode, goes through.
        if (select && !singleChoice && remaining <= 0) {
            Toast.makeText(getContext(), getString(R.string.file_pick_max_reached), Toast.LENGTH_SHORT).show();
            return;
        }
        if (select) {
            selected.add(file);
        } else {
            selected.remove(file);
        }
        adapter.notifyItemChanged(position);
        // The event carries the new state, so the listener knows whether to add or remove the
        // file.
        EventBus.getDefault().post(new FileSelectEvent(file, select));
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_type_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EssFile file = files.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_file_name)).setText(file.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_file_size)).setText(Formatter.formatFileSize(getContext(), file.getSize()));
            CheckBox checkBox = holder.itemView.findViewById(R.id.cb_file_select);
            // checkable only hides the box; a tap on the row still toggles the file.
            checkBox.setVisibility(PickerConfig.getInstance().checkable ? View.VISIBLE : View.GONE);
            checkBox.setChecked(selected.contains(file));
            // getAdapterPosition is read when the row is tapped, so the row refreshed is the
            // file's current one even if the holder was bound earlier.
            holder.itemView.setOnClickListener(v -> toggle(file, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
