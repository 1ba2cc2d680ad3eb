/*
 * Shows a JSON array as a RecyclerView list in which every row uses one of four layouts, chosen
 * for the whole adapter by the adapter type rather than per item. The owner sets the type, the
 * data, an optional click listener and, for node-conflict rows, a keyword. None of these setters
 * refreshes the view, so the caller must notify the adapter afterwards. onCreateViewHolder
 * inflates the binding that matches the type into a single holder class, and onBindViewHolder
 * routes each JSONObject to the bind method for that same type. Node-conflict rows colour every
 * occurrence of the keyword through getHighLightText.
 */
package com.baidu;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.databinding.ItemBdAiHelpBinding;
import com.sk.weichat.databinding.ItemBdAiNodeConflictBinding;
import com.sk.weichat.databinding.BdAiPlanItemBinding;
import com.sk.weichat.databinding.BdAiUserInfoBinding;

import java.lang.ref.SoftReference;

public class BaiduAiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HELP = 0;// 帮助
    public static final int TYPE_TASK = 1;// 任务
    public static final int TYPE_USER_INFO = 2;// 个人信息
    public static final int TYPE_PLAN = 3;
    public static final int TYPE_NODE_CONFLICT = 4;
    /**
     * The single view type for all rows; it defaults to help and is changed by the two-argument
     * constructor or setAdapterType.
     */
    private int adapterType = TYPE_HELP;
    /**
     * The context is held softly and read again on each inflate in onCreateViewHolder.
     */
    private final SoftReference<Context> softReference;
    /**
     * Rows come straight from this array; null counts as zero rows in getItemCount.
     */
    private JSONArray list;
    private OnItemClickListener listener;
    /**
     * Passed to each node-conflict row, both for highlighting and to its click callback.
     */
    private String keyWord;

    public BaiduAiAdapter(Context context) {
        this(context,TYPE_HELP);
    }

    public BaiduAiAdapter(Context context, int type){
        softReference = new SoftReference<>(context);
        this.adapterType = type;
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * Every position reports the same type, so a type change only shows once the caller makes the
     * list rebind.
     */
    @Override
    public int getItemViewType(int position){
        return adapterType;
    }

    /**
     * Maps a speakType code to a view type: 2 gives user info, 6 plan, 4 node conflict, and any
     * other value, such as 1 or 5, falls back to help. It only returns the value; callers pass it
     * to setAdapterType themselves.
     */
    public int getAdapterType(int speakType){
        if(speakType == 2){
            return TYPE_USER_INFO;
        } else if(speakType == 6){
            return TYPE_PLAN;
        } else if(speakType == 4){
            return  TYPE_NODE_CONFLICT;
        } else {
            return  TYPE_HELP;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type read back here is the same one used when the holder was created, so each cast
        // lands on a holder whose matching binding is set.
        int viewType = getItemViewType(position);
        if(viewType == TYPE_HELP){
            ((BDAiViewHolder)holder).bindHelpData(list.getJSONObject(position));

        } else if(viewType == TYPE_USER_INFO){
            ((BDAiViewHolder)holder).bindUserInfo(list.getJSONObject(position));

        } else if(viewType == TYPE_PLAN){
            ((BDAiViewHolder)holder).bindPlanData(list.getJSONObject(position),position);

        }  else if(viewType == TYPE_NODE_CONFLICT){
            ((BDAiViewHolder)holder).bindNodeData(list.getJSONObject(position),keyWord);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == TYPE_HELP){
            ItemBdAiHelpBinding binding = ItemBdAiHelpBinding.inflate(LayoutInflater.from(softReference.get()),parent,false);
            return new BDAiViewHolder(binding);

        } else if (viewType == TYPE_USER_INFO){
            BdAiUserInfoBinding binding = BdAiUserInfoBinding.inflate(LayoutInflater.from(softReference.get()),parent,false);
            return new BDAiViewHolder(binding);

        } else if(viewType == TYPE_PLAN){
            BdAiPlanItemBinding binding = BdAiPlanItemBinding.inflate(LayoutInflater.from(softReference.get()),parent,false);
            return new BDAiViewHolder(binding);

        } else if(viewType == TYPE_NODE_CONFLICT){
            ItemBdAiNodeConflictBinding binding = ItemBdAiNodeConflictBinding.inflate(LayoutInflater.from(softReference.get()),parent,false);
            return new BDAiViewHolder(binding);
        }

        return null;
    }

    /**
     * One holder class serves all layouts; only the binding field set by the constructor that was
     * used is non-null, and each bind method reads only its own binding.
     */
    class BDAiViewHolder extends RecyclerView.ViewHolder{
        ItemBdAiHelpBinding helpBinding;
        BdAiUserInfoBinding userInfoBinding;
        BdAiPlanItemBinding planBinding;
        ItemBdAiNodeConflictBinding nodeBinding;

        public BDAiViewHolder(@NonNull ItemBdAiHelpBinding binding) {
            super(binding.getRoot());
            this.helpBinding = binding;
        }

        public BDAiViewHolder(@NonNull BdAiUserInfoBinding binding) {
            super(binding.getRoot());
            this.userInfoBinding = binding;
        }

        public BDAiViewHolder(@NonNull BdAiPlanItemBinding binding) {
            super(binding.getRoot());
            this.planBinding = binding;
        }

         public BDAiViewHolder(@NonNull ItemBdAiNodeConflictBinding binding) {
             super(binding.getRoot());
             this.nodeBinding = binding;
         }

        private void bindHelpData(JSONObject jsonObject){
            helpBinding.titleText.setText(jsonObject.getString("sceneName"));
            helpBinding.contentText.setText(jsonObject.getString("speakContent"));
        }

        private void bindUserInfo(JSONObject jsonObject){
            userInfoBinding.labelOne.setText(jsonObject.getString("name"));
            userInfoBinding.labelFour.setText(jsonObject.getString("mobile"));
            userInfoBinding.labelTwo.setText(jsonObject.getString("orgFullName"));
            userInfoBinding.labelThree.setText(jsonObject.getString("shortTel"));
            userInfoBinding.nameText.setText(jsonObject.getString("email"));
            // The listener is read at bind time, so a listener set later only reaches rows bound
            // after that.
            if(listener != null){
                userInfoBinding.getRoot().setOnClickListener(view -> listener.onUserInfoClick(jsonObject));
            }
        }

        /**
         * The index is the adapter position at bind time and is handed unchanged to onPlanClick.
         */
        private void bindPlanData(JSONObject jsonObject,int index){
            planBinding.statusText.setText(jsonObject.getString("title"));
            planBinding.timeText.setText(jsonObject.getString("endTime"));
            planBinding.titleText.setText(jsonObject.getString("address"));
            if(listener != null){
                planBinding.getRoot().setOnClickListener(view -> listener.onPlanClick(index,jsonObject));
            }
        }

        private void bindNodeData(JSONObject jsonObject,String keyword){
            String content = jsonObject.getString("content");
            LogUtils2.log("keyword",keyword);
            // The match test and the highlight both use the keyword argument. For example, "abcd"
            // highlights "abcd".
            if(content.contains(keyword)){
                nodeBinding.nameText.setText(getHighLightText(content,keyword));
            } else {
                nodeBinding.nameText.setText(content);
            }
            // The click reports the raw keyword, not the highlighted text.
            if(listener != null){
                nodeBinding.getRoot().setOnClickListener(view -> listener.onNodeConflictClick(jsonObject,keyword));
            }
        }
    }

    /**
     * Colours every non-overlapping occurrence of keyword in text, scanning left to right over an
     * ever shorter remainder. An empty keyword returns the text without spans, because indexOf of
     * an empty string would match at 0 on every pass.
     */
    public static CharSequence getHighLightText(String text, String keyword) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        if(!keyword.isEmpty()){
            // position of the remaining text within the original text
            int offset = 0;
            int start;
            int end;
            do {
                Log.i("getHighLightText",  "现在的text：" + text );
                // Trace for text "abXabXc" and keyword "ab": the first pass finds start 0, spans 0
                // to 2, sets offset 2 and leaves "XabXc"; the second finds start 1, spans 3 to 5,
                // sets offset 5 and leaves "Xc"; the third finds nothing and the loop ends.
                start = text.indexOf(keyword);
                if (start >= 0) {
                    end = start + keyword.length();
                    // A new span object per match is needed, since setting the same span again
                    // would move it instead of adding a second one.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(), R.color.text_blue_409EFF)) ;
                    int spanStart = offset + start;
                    offset += end;
                    s.setSpan(colorSpan, spanStart, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text = text.substring(end) ;
                }
            } while (start >= 0 && text.length() > 0 );
            return s;
        }else {
            return s;
        }
    }

    public void setAdapterType(int adapterType){
        this.adapterType = adapterType;
    }

    /**
     * Stores the array as given, without copying it or refreshing; the caller calls
     * notifyDataSetChanged.
     */
    public void setData(JSONArray list){
        this.list = list;
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setKeyWord(String keyWord){
        this.keyWord = keyWord;
    }


    /**
     * Callbacks for row taps; each row gets only the one that matches its layout, and help rows
     * get none.
     */
    public interface OnItemClickListener{

        void onUserInfoClick(JSONObject jsonObject);

        void onPlanClick(int index, JSONObject jsonObject);

        void onNodeConflictClick(JSONObject jsonObject,String keyWord);
    }

}
