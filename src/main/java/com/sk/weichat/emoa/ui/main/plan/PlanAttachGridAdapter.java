/*
 * Shows plan attachments as grid tiles, with a name, size and a thumbnail or file-type icon. The
 * constructor's type picks the calendar or task download path. Image beans that have an id load
 * from the built download URL. Image beans without an id, such as files just picked locally, are
 * decoded from their filePath at reduced size. Tapping a tile's icon reports the bean and its
 * position to AttachItemClickListener.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemUploadFileBinding;
import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.app.common.AppConfig;

import java.util.List;

public class PlanAttachGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only TYPE_CALENDAR selects the calendar download path; any other type uses the task path.
     */
    public static int TYPE_CALENDAR = 1, TYPE_TASK = 2;
    public List<PlanDetailAttachBean> attachments;
    Context context;
    public LayoutInflater inflater;
    AttachItemClickListener itemClickListener;
    private String downloadUrlPrefix = "";
    private int itemType = 1;

    public PlanAttachGridAdapter(Context context, int type) {
        this.context = context;
        this.itemType = type;
        inflater = LayoutInflater.from(context);

        if (itemType == TYPE_CALENDAR) {
            downloadUrlPrefix = AppConfig.apiBaseUrl + "ecoa/calendar/downloadByName?busiDataId=";
        } else {
            downloadUrlPrefix = AppConfig.apiBaseUrl + "znbg/task/downloadByName?busiDataId=";
        }
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PlanAttachImageViewHolder.
        PlanAttachImageViewHolder holder1 = (PlanAttachImageViewHolder) holder;
        // The position is captured at bind time and later handed to the click listener as the
        // index.
        holder1.bindItem(attachments.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUploadFileBinding itemBinding = ItemUploadFileBinding.inflate(inflater, parent, false);
        return new PlanAttachImageViewHolder(itemBinding);
    }

    public class PlanAttachImageViewHolder extends RecyclerView.ViewHolder {
        ItemUploadFileBinding binding;

        public PlanAttachImageViewHolder(ItemUploadFileBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * inSampleSize 2 decodes at half width and half height, a quarter of the pixels; a
         * 4000x3000 image becomes 2000x1500.
         */
        private BitmapFactory.Options createSampleOptions(int sampleSize) {
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inSampleSize = sampleSize;
            return options;
        }

        public void bindItem(PlanDetailAttachBean bean, int index) {


            binding.nameText.setText(bean.getFileName());
            binding.sizeText.setText(bean.getFileSize());

            //路径
            String imageUrl = downloadUrlPrefix + bean.getBusiDataId() + "&attachsType=ATTACH&attachsName=" + Uri.encode(bean.getFileName());
            if (FileUtils.isImageFile(bean.getFileName())) {
                //图片
                LogUtils2.log("filename", bean.getFileName());
                // A bean with an id is loaded through the download URL; a bean without one (as
                // built by PlanAttachCallback) is read from its local filePath.
                if (bean.getId() != null) {
                    AvatarLoader.getInstance().load(binding.thumbnail, imageUrl);

                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(bean.getFilePath(), createSampleOptions(2));
                    // decodeFile returns null when the path is missing or not decodable, so a
                    // placeholder image is shown instead.
                    if (bitmap != null) {
                        binding.thumbnail.setImageBitmap(bitmap);
                    } else {
                        binding.thumbnail.setImageResource(R.mipmap.ic_default_file_image);
                    }
                }
            } else {
                //其它类型文件
                if (bean.getFileName().endsWith(".xls") || bean.getFileName().endsWith(".xlsx")) {
                    binding.thumbnail.setImageResource(R.drawable.ic_file_excel);
                } else if (bean.getFileName().endsWith(".doc") || bean.getFileName().endsWith(".docx")) {
                    binding.thumbnail.setImageResource(R.drawable.ic_file_word);
                } else if (bean.getFileName().endsWith(".zip") || bean.getFileName().endsWith(".rar")) {
                    binding.thumbnail.setImageResource(R.mipmap.ic_default_file_zip);
                } else if (bean.getFileName().endsWith(".ppt") || bean.getFileName().endsWith(".pptx")) {
                    binding.thumbnail.setImageResource(R.drawable.ic_file_ppt);
                } else if (bean.getFileName().endsWith(".pdf")) {
                    binding.thumbnail.setImageResource(R.drawable.ic_file_pdf);
                } else {
                    binding.thumbnail.setImageResource(R.mipmap.ic_default_file_unknown);
                }
            }
            // Only the fileIcon view reacts to taps, not the whole tile. The listener is called
            // without a null check, so setItemClickListener must be called before any tap.
            binding.fileIcon.setOnClickListener(v -> {
                itemClickListener.onItemClick(bean, index);
            });
        }
    }

    public void setItemClickListener(AttachItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stores the reference only; callers must notify the adapter after changing it.
     */
    public void setAttachments(List<PlanDetailAttachBean> attachments) {
        this.attachments = attachments;
    }

    public interface AttachItemClickListener {
        void onItemClick(PlanDetailAttachBean bean, int index);
    }
}
