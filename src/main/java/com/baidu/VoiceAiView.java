/*
 * A voice-assistant answer panel that sends recognized speech to the server and turns the replies
 * into spoken answers, result lists and app actions. voiceSearchNode posts the keyword and session
 * id, and the reply's module value decides whether to list results, speak an answer, report a node
 * id or ask voiceSearchResult for the final result. That final result's type then opens an app or
 * web page, fills the list, or picks a contact for a message, SMS or call. Speech and window
 * events go out through the listener from setOnActionListener, so nothing is spoken before it is
 * set. A send-message result only arms isSendMsg, and the next voiceSearchNode call uses its
 * keyword as the chat hint instead of querying.
 */
package com.baidu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bean.QueryNodes;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.HomeChangePage;
import com.sk.weichat.databinding.BaiduAiAudioRecordBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.circle.WorkCircleActivity;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.emoa.ui.main.contacts.search.SearchContactPersonActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanDetailActivity;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsFragment;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.widget.CommonExpandableListView;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.async.TaskCallback;

import de.greenrobot.event.EventBus;

import java.util.TimerTask;

import ren.solid.library.device.ActivityStack;

/**
 * Also receives the adapter's row clicks, turning them into screen launches or a follow-up node
 * query.
 */
public class VoiceAiView extends RelativeLayout implements BaiduAiAdapter.OnItemClickListener {
    private final String TAG = VoiceAiView.class.getSimpleName();

    private Context mContext;
    private HttpClient mHttpClient;
    private HttpAPI httpAPI;
    /**
     * Mirrors the per-user preference keyed by bdAiMuteKey plus the user's mobile; while true,
     * speakText drops every text.
     */
    private boolean isMute;

    public CoreManager coreManager;

    /**
     * Set together with user by nextAction for a type 7 result, and cleared by the next
     * voiceSearchNode call, which consumes them.
     */
    private boolean isSendMsg = false;
    private JSONObject user;

    private AnimationDrawable mAnimationDrawable;

    BaiduAiAudioRecordBinding binding;

    private BaiduAiAdapter adapter;
    private boolean isOnResume;

    private VoiceAiViewActionListener mActionListener;

    private TimerTask mTimerTask;

    /**
     * Counts consecutive voiceSearchResult failures; a success or the fifth failure resets it to
     * 0.
     */
    private int requestCount;

    public VoiceAiView(Context context) {
        this(context, null);
    }

    public VoiceAiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceAiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtils2.info(TAG, "VoiceAiView");
        // Each shorter constructor chains here, so every instance inflates its layout and wires
        // its buttons once.
        initData(context);
    }

    private void initData(Context context) {
        LogUtils2.info(TAG, "initData");
        mContext = context;

        // attachToRoot is true, so the inflated layout becomes this view's child; the binding must
        // exist before initView and initListener touch its fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_baidu_ai_audio_record, this, true);

        // The wave view's background must be an AnimationDrawable or this cast throws; it is
        // handed out unstarted through getmAnimationDrawable.
        mAnimationDrawable = (AnimationDrawable) binding.voiceWaveView.getBackground();

        mHttpClient = HttpClients.getHttpClient();
        // The service is created before initView so the panel is ready for queries as soon as
        // construction ends.
        httpAPI = mHttpClient.createService(HttpAPI.class);
        initView();

        initListener();
    }

    private void initListener() {

        binding.helpButton.setOnClickListener(view -> {
            mContext.startActivity(BaiduAiHelpActivity.getIntent(mContext));
        });

        // Toggles the stored flag rather than the field: with false stored it writes true, sets
        // isMute to true and shows the mute icon. With no current user nothing is stored, and
        // isMute is forced to false.
        binding.speakerButton.setOnClickListener(view -> {
            if (AppGlobals.currentUser != null) {
                isMute = PreferenceStore.getBoolean2(PreferenceStore.bdAiMuteKey + AppGlobals.currentUser.getPersonMobile(), false);
                PreferenceStore.putBoolean(PreferenceStore.bdAiMuteKey + AppGlobals.currentUser.getPersonMobile(), !isMute);
                isMute = !isMute;
            } else {
                isMute = false;
            }
            binding.speakerButton.setImageResource(isMute ? R.drawable.ic_bd_ai_speaker_mute : R.drawable.ic_bd_ai_speaker);
        });
    }

    private void initView() {
        // Restores the icon from the saved preference; with no current user the layout's default
        // icon stays and isMute stays false.
        if (AppGlobals.currentUser != null) {
            isMute = PreferenceStore.getBoolean2(PreferenceStore.bdAiMuteKey + AppGlobals.currentUser.getPersonMobile(), false);
            binding.speakerButton.setImageResource(isMute ? R.drawable.ic_bd_ai_speaker_mute : R.drawable.ic_bd_ai_speaker);
        }

        adapter = new BaiduAiAdapter(getContext(), 0);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new CommonExpandableListView.ItemSpacingDecoration(10, getContext()));
        adapter.setListener(this);

        // The list and the more button start hidden; showWelcomeView types 4 and 5 make them
        // visible later.
        binding.recyclerView.setVisibility(View.GONE);
        binding.moreButton.setVisibility(View.GONE);

        // Only clears rows that are already showing; otherwise the adapter keeps its current data.
        if (adapter != null && binding.recyclerView.getChildCount() > 0) {
            binding.recyclerView.removeAllViews();
            adapter.setData(null);
            adapter.notifyDataSetChanged();
        }

    }

    public void setOnActionListener(VoiceAiViewActionListener listener) {
        this.mActionListener = listener;
    }

    public AnimationDrawable getmAnimationDrawable() {
        return mAnimationDrawable;
    }

    /**
     * Switches the panel by type: 1 shows the welcome layout with answer text, 2 or 3 show only
     * answer text, 4 shows the title and list, and 5 adds the more button. Any other type changes
     * nothing, and the text goes to the answer text or the title to match.
     */
    public void showWelcomeView(int type, String text) {
        AsyncTaskRunner.run(new TaskCallback<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (type == 1) {
                    binding.welcomeLayout.setVisibility(View.VISIBLE);
                    binding.answerText.setVisibility(View.VISIBLE);
                    binding.resultTitle.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.GONE);
                    binding.answerText.setText(text);
                } else if (type == 2 || type == 3) {
                    // INVISIBLE rather than GONE keeps the welcome layout's space, so the answer
                    // text does not jump position.
                    binding.welcomeLayout.setVisibility(View.INVISIBLE);
                    binding.answerText.setVisibility(View.VISIBLE);
                    binding.resultTitle.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.moreButton.setVisibility(View.GONE);
                    binding.answerText.setText(text);
                } else if (type == 4) {
                    binding.welcomeLayout.setVisibility(View.INVISIBLE);
                    binding.answerText.setVisibility(View.GONE);
                    binding.resultTitle.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.moreButton.setVisibility(View.GONE);
                    binding.resultTitle.setText(text);
                } else if (type == 5) {
                    binding.welcomeLayout.setVisibility(View.INVISIBLE);
                    binding.answerText.setVisibility(View.GONE);
                    binding.resultTitle.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.moreButton.setVisibility(View.VISIBLE);
                    binding.resultTitle.setText(text);
                }
            }
        });
    }

    public void voiceSearchNode(String keyWord, String sessionId) {
        // Once a type 7 result has armed the send state, this call's keyword becomes the chat hint
        // and no node query is made.
        if (isSendMsg) { // 发送消息
            LogUtils2.info("voice", "发送消息");

            // From the next line, user means the current account and shadows the selected person's
            // field; equalsIgnoreCase stops a chat with oneself.
            String jid = user.getString("webchat");
            UserInfo user = AppGlobals.currentUser;
            if (user != null && user.getUserId().equalsIgnoreCase(jid)) {
                speakText(mContext.getString(R.string.can_not_chat_self));
                return;
            }

            // On success the chat opens with the keyword as its hint; NEW_TASK is added because
            // mContext need not be an Activity.
            FriendHelper.requestAddFriend(mContext, mHttpClient, httpAPI, jid, new FriendHelper.AddFriendCallback() {
                @Override
                public void onFailed(String message) {
                    LogUtils2.info(TAG, "FriendHelper.requestAddFriend 添加密聊好友失败");
                    DialogUtils.showToast(TextUtils.isEmpty(message) ? "添加密聊好友失败，请重试！" : message);

                    if (mActionListener != null) {
                        mActionListener.sendMsgFailed(message);
                    }
                }

                @Override
                public void onSuccess(Friend friend) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.setClass(mContext, ChatActivity.class);
                    intent.putExtra("friend", friend);
                    intent.putExtra("hint", keyWord);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

            // The state is cleared as soon as the request is issued, not when it finishes, so the
            // next call queries normally whatever the outcome.
            this.isSendMsg = false;
            this.user = null;
            return;
        }

        // Hides the more button from an earlier list until this query's results decide whether it
        // is needed.
        binding.moreButton.setVisibility(View.GONE);

        mHttpClient.request(httpAPI.voiceQueryNodes(new QueryNodes("1", keyWord, sessionId)), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onFailed(Throwable e) {
                e.printStackTrace();

                if (mActionListener != null) {
                    mActionListener.voiceSearchNodeResult(0);
                }

                speakText("查找失败");
                LogUtils2.info(TAG, "voiceSearchNode onFailed");
            }

            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                // Replies with a non-zero code are ignored and the listener hears nothing.
                if (result.getCode() == 0) {
                    JSONObject jsonObject = result.getResult();
                    int module = jsonObject.getInteger("module");
                    if (mActionListener != null) {
                        mActionListener.voiceSearchNodeResult(module);
                    }

                    String answerContent = jsonObject.getString("answerContent");

                    // Shows the answer as plain text first; module 4 then switches the panel to
                    // the list layout.
                    showWelcomeView(3, answerContent);

                    // Module 4 lists results now, and 2 follows up only if sessionId is present.
                    // Module 1 either speaks and saves nodeId when sessionId is empty, or follows
                    // up 500 ms later, while 6 or 0 follow up at once and 5 only speaks. Any other
                    // module keeps just the text.
                    if (module == 4) {
                        speakText(answerContent);
                        showWelcomeView(4, answerContent);

                        JSONArray listdata = jsonObject.getJSONArray("listdata");
                        if (listdata != null && listdata.size() > 0) {
                            adapter.setData(listdata);
                            adapter.setKeyWord(keyWord);
                            adapter.setAdapterType(adapter.getAdapterType(module));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (module == 2) {
                        String node = jsonObject.getString("sessionId");
                        if (!TextUtils.isEmpty(node)) {
                            voiceSearchResult(keyWord, node);
                        }
                    } else if (module == 1) {
                        String node = jsonObject.getString("sessionId");
                        if (StringUtils.isEmpty((Object) node)) {
                            speakText(answerContent);
                            String nodeId = jsonObject.getString("nodeId");
                            if (mActionListener != null) {
                                mActionListener.saveNodeId(nodeId);
                            }
                        } else {
                            // The follow-up runs 500 ms later instead of at once, unlike modules
                            // 2, 6 and 0.
                            AsyncTaskRunner.runDelayed(500L, (task) -> voiceSearchResult(keyWord, node));
                        }
                    } else if (module == 6 || module == 0) {
                        String sessionId = jsonObject.getString("sessionId");
                        // Unlike module 2, this follows up even when sessionId is empty.
                        voiceSearchResult(keyWord, sessionId);
                    } else if (module == 5) {
                        speakText(answerContent);
                    }
                }
            }
        });
    }

    /**
     * nodeId carries the session id returned by the node query.
     */
    private void voiceSearchResult(String keyWord, String nodeId) {
        LogUtils2.info(TAG, "voiceSearchResult sessionId = " + nodeId);

        mHttpClient.request(httpAPI.voiceQueryResult(nodeId), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onFailed(Throwable e) {
                e.printStackTrace();
                LogUtils2.info(TAG, "voiceSearchResult onFailed");

                // Each failure bumps the counter and retries after 500 ms. The fifth failure in a
                // row reports 0 to the listener instead of retrying and starts the count again.
                requestCount++;
                if (requestCount == 5) {
                    requestCount = 0;
                    if (mActionListener != null) {
                        mActionListener.voiceSearchContentResult(0);
                    }
                } else {
                    AsyncTaskRunner.runDelayed(500L, (task) -> voiceSearchResult(keyWord, nodeId));
                }
            }

            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                // Resetting on success makes requestCount count only consecutive failures.
                requestCount = 0;
                if (result.getCode() == 0) {
                    JSONObject jsonObject = result.getResult();

                    int type = jsonObject.getInteger("type");
                    String answerContent = jsonObject.getString("content");

                    // Type 0 speaks and opens an app or page, 2 or 6 fill the result list, and 7,
                    // 8 or 9 pick a contact; other types do nothing.
                    if (type == 0) {
                        speakText(answerContent);
                        String openAppUrl = jsonObject.getString("openAppUrl");
                        // openAppUrl is read as a string only to test that it is present; it is
                        // then read again as an object, and the listener hears type 0 only when a
                        // URL exists.
                        if (TextUtils.isEmpty(openAppUrl)) {
                            return;
                        }

                        if (mActionListener != null) {
                            mActionListener.voiceSearchContentResult(type);
                        }

                        JSONObject openAppObj = jsonObject.getJSONObject("openAppUrl");
                        openAppOrH5Url(openAppObj);
                    } else if (type == 2 || type == 6) {
                        search(jsonObject, type, answerContent, keyWord);
                    } else if (type == 7 || type == 8 || type == 9) { // 7发送消息/8发送短信/9 拨打电话
                        action(jsonObject, type, answerContent, keyWord);
                    }

                }
            }
        });
    }

    /**
     * "app:" opens the work circle and "app:task" routes to /task/home; anything else opens
     * WebActivity titled with appName.
     */
    private void openAppOrH5Url(JSONObject openAppObj) {
        LogUtils2.info(TAG, "openAppOrH5Url openAppUrl = " + openAppObj);
        if (openAppObj != null) {
            String h5Url = openAppObj.getString("h5Url");
            if (h5Url.equals("app:")) { //工作圈
                Intent intent = new Intent();
                intent.setClass(mContext, WorkCircleActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (h5Url.equals("app:task")) {
                ARouter.getInstance().build("/task/home")
                        .navigation();
            } else {
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class); // 工作台h5跳转到全屏h5activity
                intent.putExtra("TITLE", openAppObj.getString("appName"));

                int appType = openAppObj.getInteger("appType");
                // appType 2 prefixes AppGlobals.currentLanguage to h5Url; other types build the
                // URL from the app id through WebAppsFragment.buildWebUrl.
                if (appType == 2) { // 标准app
                    // H5网址
                    intent.putExtra("H5_URL", AppGlobals.currentLanguage + h5Url);
                } else {
                    intent.putExtra("H5_URL", WebAppsFragment.buildWebUrl(openAppObj.getString("id"), h5Url));
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Shows at most three rows. For example, five items show the first three under layout 5 with
     * the more button, while three items show all of them under layout 4.
     */
    private void search(JSONObject jsonObject, int type, String answerContent, String keyWord) {
        JSONArray listdata = jsonObject.getJSONArray("listdata");
        if (listdata != null && listdata.size() > 0) {
            speakText(answerContent);

            if (listdata.size() > 3) {
                showWelcomeView(5, answerContent);

                JSONArray array = new JSONArray();
                for (int i = 0; i < 3; i++) {
                    array.add(listdata.getJSONObject(i));
                }
                adapter.setData(array);

            } else {
                showWelcomeView(4, answerContent);

                adapter.setData(listdata);

            }
            // The adapter's layout follows the result type, 2 or 6, through getAdapterType.
            adapter.setAdapterType(adapter.getAdapterType(type));
            adapter.notifyDataSetChanged();

            // The listener is replaced on every search so it uses this result's type and keyword.
            // Type 6 posts HomeChangePage(1) and hides the window, while type 2 opens contact
            // search with the keyword.
            binding.moreButton.setOnClickListener(v -> {
                if (type == 6) {
                    EventBus.getDefault().post(new HomeChangePage(1));
                    if (mActionListener != null) {
                        mActionListener.hideWindow();
                    }
                } else if (type == 2) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SearchContactPersonActivity.class);
                    intent.putExtra("keyWord", keyWord);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

        } else {
            // A missing or empty list speaks a fixed not-found message instead of the server's
            // answer.
            showWelcomeView(3, "暂未搜索到任何内容");
            speakText("暂未搜索到任何内容");
        }
    }

    /**
     * Serves types 7, 8 and 9: several matches are listed as contacts for the user to choose, and
     * exactly one match goes straight to nextAction.
     */
    private void action(JSONObject objectsults, int type, String answerContent, String keyWord) {
        JSONArray listdata = objectsults.getJSONArray("listdata");
        if (listdata != null && listdata.size() > 0) {
            speakText(answerContent);

            if (listdata.size() > 1) {
                if (listdata.size() > 3) {
                    showWelcomeView(5, answerContent);

                    JSONArray array = new JSONArray();
                    for (int i = 0; i < 3; i++) {
                        array.add(listdata.getJSONObject(i));
                    }
                    adapter.setData(array);

                } else {
                    showWelcomeView(4, answerContent);

                    adapter.setData(listdata);
                }
                // Always uses the contact layout of type 2, whatever the action type is.
                adapter.setAdapterType(adapter.getAdapterType(2));
                adapter.notifyDataSetChanged();

                // The more button opens contact search for every action type.
                binding.moreButton.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SearchContactPersonActivity.class);
                    intent.putExtra("keyWord", keyWord);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                });

            } else {
                // The single entry may be a JSON null, which nextAction reports as an empty user
                // list. The entry is a Map as Gson read it, hence getJSONObject, not a cast.
                JSONObject jsonObject = listdata.getJSONObject(0);
                showWelcomeView(3, answerContent);

                nextAction(type, jsonObject);
            }
        } else {
            // With no matches, the server's answer is shown and spoken as is.
            showWelcomeView(3, answerContent);

            speakText(answerContent);
        }
    }

    /**
     * Type 7 arms the send state, 8 opens the SMS composer and 9 opens the dialer with the
     * person's mobile. These intents start from the top activity in ActivityStack, so they carry
     * no NEW_TASK flag.
     */
    private void nextAction(int type, JSONObject jsonObject) {
        if (jsonObject == null) { // 用户列表为空
            speakText(mContext.getString(R.string.user_empty));
            return;
        }
        // No chat starts here; it waits for the next voiceSearchNode call, whose keyword becomes
        // the message hint.
        if (type == SEND_MSG) { //7
            this.user = jsonObject;
            isSendMsg = true;
        } else {
            String mobile = jsonObject.getString("mobile");
            if (!TextUtils.isEmpty(mobile)) {
                if (type == SEND_MESSAGE) { // 8
                    Uri smsToUri = Uri.parse("smsto:" + mobile);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    ActivityStack.getInstance().getTopActivity().startActivity(intent);
                } else if (type == TELEPHONE_DAIL) { // 9
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + mobile));
                    ActivityStack.getInstance().getTopActivity().startActivity(dialIntent);
                }

            } else {
                // A chosen person without a mobile gets a spoken notice and no intent.
                speakText(mContext.getString(R.string.phone_num_is_empty));
            }
        }
    }

    /**
     * Opens the contact's detail screen, passing orgId under the orgFullId key.
     */
    @Override
    public void onUserInfoClick(JSONObject jsonObject) {
        Intent intent = new Intent();
        intent.setClass(mContext, ContactsDetailActivity.class);
        intent.putExtra("userId", jsonObject.getString("userId"));
        intent.putExtra("orgFullId", jsonObject.getString("orgId"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onPlanClick(int position, JSONObject jsonObject) {
        Intent intent = new Intent();
        intent.setClass(mContext, PlanDetailActivity.class);
        intent.putExtra("id", jsonObject.getString("id"));
        // show is true only when the plan's creator matches the current user's id.
        intent.putExtra("show", jsonObject.getString("creator").equals(AppGlobals.currentUser.getUserId()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onNodeConflictClick(JSONObject jsonObject, String keyWord) {
        voiceSearchNode(keyWord, jsonObject.getString("nodeId"));
    }

    /**
     * All speech goes through here, so muting or a missing listener silences every answer in the
     * same way.
     */
    private void speakText(String text) {
        if (isMute || mActionListener == null) {
            LogUtils2.info(TAG, "speakText 失败 == 静音状态 或 未设置事件监听器-无法关联到AI的语音合成系统");
            return;
        }

        mActionListener.speakText(text);
    }

    /**
     * These values match the type codes of the final result that action and nextAction handle.
     */
    private static final int TELEPHONE_DAIL = 9;
    private static final int SEND_MESSAGE = 8;
    private static final int SEND_MSG = 7;
}
