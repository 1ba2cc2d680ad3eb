/*
 * Shows a plan's attachments as rows in a RecyclerView, each with name, size and a thumbnail. The
 * constructor's type picks the server path for download URLs. Each row builds its URL from that
 * prefix, the bean's busiDataId and its URL-encoded file name. Images load from that URL, and
 * other files get an icon chosen by extension. Tapping a row passes the same URL to the registered
 * AttachClickListener.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemPlanFileBinding;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.app.common.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class PlanAttachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only TYPE_CALENDAR selects the calendar download path; TYPE_TASK and any other value fall
     * through to the task path.
     */
    public static int TYPE_CALENDAR = 1, TYPE_TASK = 2;
    public List<PlanDetailAttachBean> attachments;
    Context context;
    public LayoutInflater inflater;
    private int itemType = 1;
    private AttachClickListener clickListener;
    /**
     * Fixed once in the constructor and shared by thumbnail loading and click URLs, so both always
     * point at the same endpoint.
     */
    private String downloadUrlPrefix = "";

    public PlanAttachAdapter(Context context, int type) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemType = type;
        if (itemType == TYPE_CALENDAR) {
            downloadUrlPrefix = AppConfig.apiBaseUrl + "ecoa/calendar/downloadByName?busiDataId=";
        } else {
            downloadUrlPrefix = AppConfig.apiBaseUrl + "znbg/task/downloadByName?busiDataId=";
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setAttachments is called, shows as an empty list rather than
        // failing.
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlanAttachViewHolder,
        // whatever the viewType.
        PlanAttachViewHolder holder1 = (PlanAttachViewHolder) holder;
        holder1.bindItem(attachments.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanFileBinding itemBinding = ItemPlanFileBinding.inflate(inflater, parent, false);
        return new PlanAttachViewHolder(itemBinding);
    }

    class PlanAttachViewHolder extends RecyclerView.ViewHolder {
        ItemPlanFileBinding binding;

        public PlanAttachViewHolder(ItemPlanFileBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Called on every bind, so a recycled holder has its text, thumbnail and click listener
         * replaced by the new bean's values.
         */
        public void bindItem(final PlanDetailAttachBean bean) {
            String fileName = bean.getFileName();

            binding.nameText.setText(fileName);
            binding.sizeText.setText(bean.getFileSize());

            //路径
            String imageUrl = downloadUrlPrefix + bean.getBusiDataId() + "&attachsType=ATTACH&attachsName=" + fileName;
            // The unencoded URL built above stays in use only if UTF-8 encoding throws; otherwise
            // a name with spaces or non-ASCII characters is escaped, with a space becoming "+".
            try {
                imageUrl = downloadUrlPrefix + bean.getBusiDataId() + "&attachsType=ATTACH&attachsName=" + URLEncoder.encode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Non-image files pick an icon by extension; endsWith is case-sensitive, so for
            // example "REPORT.PDF" gets the unknown-file icon.
            if (FileUtils.isImageFile(bean.getFileName())) {
                //图片
                AvatarLoader.getInstance().load(binding.thumbImage, imageUrl);
            } else {
                //其它类型文件
                if (bean.getFileName().endsWith(".xls") || bean.getFileName().endsWith(".xlsx")) {
                    binding.thumbImage.setImageResource(R.drawable.ic_file_excel);
                } else if (bean.getFileName().endsWith(".doc") || bean.getFileName().endsWith(".docx")) {
                    binding.thumbImage.setImageResource(R.drawable.ic_file_word);
                } else if (bean.getFileName().endsWith(".zip") || bean.getFileName().endsWith(".rar")) {
                    binding.thumbImage.setImageResource(R.mipmap.ic_default_file_zip);
                } else if (bean.getFileName().endsWith(".ppt") || bean.getFileName().endsWith(".pptx")) {
                    binding.thumbImage.setImageResource(R.drawable.ic_file_ppt);
                } else if (bean.getFileName().endsWith(".pdf")) {
                    binding.thumbImage.setImageResource(R.drawable.ic_file_pdf);
                } else {
                    binding.thumbImage.setImageResource(R.mipmap.ic_default_file_unknown);
                }
            }

            // The click URL is rebuilt from the encoded name. If encoding throws, the listener is
            // not called at all.
            binding.getRoot().setOnClickListener(v -> {
                // With no listener registered, taps are ignored.
                if (clickListener != null) {
                    String path = null;
                    try {
                        path = URLEncoder.encode(fileName, "UTF-8");
                        clickListener.onAttachClick(downloadUrlPrefix + bean.getBusiDataId() + "&attachsType=ATTACH&attachsName=" + path);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    public void setClickListener(AttachClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Stores the caller's list reference without notifying; callers must call notifyDataSetChanged
     * themselves, as PlanAttachCallback does.
     */
    public void setAttachments(List<PlanDetailAttachBean> attachments) {
        this.attachments = attachments;
    }

    public interface AttachClickListener {
        void onAttachClick(String url);
    }


}
