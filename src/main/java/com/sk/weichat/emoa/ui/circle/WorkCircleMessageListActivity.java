/*
 * createIntent copies the unread items into a list extra. The single hosted MessageListFragment
 * reads them back from the activity's intent, shows them through WorkCircleUnreadAdapter and sends
 * the circleRead request.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.databinding.FragmentWorkCircleMessageListBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The circle's new interactions (likes and comments on one's posts). Opening it marks them read;
 * a row opens its post.
 */
public class WorkCircleMessageListActivity extends SingleFragmentActivity {

    public static Intent createIntent(Context context, List<CircleUnreadtBean> unreadList) {
        Intent intent = new Intent(context, WorkCircleMessageListActivity.class);
        // Copying into an ArrayList lets the list go as a Serializable extra, so each
        // CircleUnreadtBean must be serializable when the intent is parcelled.
        intent.putExtra("unreadList", new ArrayList<>(unreadList));
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        // The title text means "Messages".
        setTextTitle("消息");
        return new MessageListFragment();
    }

    @Override
    protected void setUpPresenters() {
    }

    public static class MessageListFragment extends BaseFragment {

        private FragmentWorkCircleMessageListBinding binding;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = FragmentWorkCircleMessageListBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Reads the list from the hosting activity's intent under the key createIntent used;
            // the cast is unchecked because the extra comes back as a Serializable.
            List<CircleUnreadtBean> unreadList = (List<CircleUnreadtBean>) getActivity().getIntent().getSerializableExtra("unreadList");
            WorkCircleUnreadAdapter adapter = new WorkCircleUnreadAdapter(getContext());
            adapter.setUnreadList(unreadList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
            // Redraws the rows from the list just set on the adapter.
            adapter.notifyDataSetChanged();
            HttpClient client = HttpClients.getHttpClient();
            // Sent each time the view is created, and the result is ignored, so a failed request
            // shows nothing to the user.
            client.request(client.createService(HttpAPI.class).circleRead(), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public void onSucceed(HttpResult<Map<String, Object>> result) {
                }
            });
        }
    }
}
