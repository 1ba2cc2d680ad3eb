/*
 * Shows a directory of public service numbers split into twelve categories, plus a keyword search
 * over a local store of those numbers. onViewCreated builds the HTTP service and wires a click
 * handler that opens a detail screen for one category list. It then starts loadContactPublicTels,
 * whose callback refreshes the local store from the server response (or reads the store back when
 * the response code is non-zero) and refills the category fields and count labels. The search box
 * queries the store through contactTelDao and swaps the category view (scrollView) for the result
 * list or an empty-result view; clearing the text swaps back.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ContactPublicFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactPublicTelDao;
import com.sk.weichat.emoa.data.vo.ContactPublicTelResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.PinyinUtils;
import com.sk.weichat.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The twelve category lists are fields shared by two parts. The load callback clears and refills
 * them, and the click handler hands the current list object to the detail screen. They start
 * empty, so a tap before the first response opens an empty category.
 */
public class ContactPublicFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every later step, including the load callback that writes
     * the count labels through it.
     */
    ContactPublicFragmentBinding binding;

    /**
     * Both are created in onViewCreated: httpApi builds the request call that httpHelper then runs
     * with a callback.
     */
    HttpClient httpHelper;
    HttpAPI httpApi;
    ContactPublicTelAdapter adapter;

    /**
     * Assigned in onViewCreated after the load has started; only the search action reads it.
     */
    ContactPublicTelDao contactTelDao;

    // 公众号码
    List<ContactPublicTel> publicAccountTels = new ArrayList<>();

    // 快递号码
    List<ContactPublicTel> expressTels = new ArrayList<>();

    // 通讯客服
    List<ContactPublicTel> customerServiceTels = new ArrayList<>();

    // 外卖订餐
    List<ContactPublicTel> takeoutTels = new ArrayList<>();

    // 铁路航空
    List<ContactPublicTel> transportTels = new ArrayList<>();

    // 网上购物
    List<ContactPublicTel> onlineShoppingTels = new ArrayList<>();

    // 银行服务
    List<ContactPublicTel> bankingTels = new ArrayList<>();

    // 售后服务
    List<ContactPublicTel> afterSalesTels = new ArrayList<>();

    // 租车
    List<ContactPublicTel> carRentalTels = new ArrayList<>();

    // 媒体
    List<ContactPublicTel> mediaTels = new ArrayList<>();

    // 投诉举报
    List<ContactPublicTel> complaintTels = new ArrayList<>();

    // 国家机构
    List<ContactPublicTel> nationalAgencyTels = new ArrayList<>();

    /**
     * Holds the latest search hits. The same list object is given to the adapter, so each new
     * search clears and refills exactly what the adapter shows.
     */
    List<ContactPublicTel> searchResultTels = new ArrayList<ContactPublicTel>();

    /**
     * Takes no arguments; nothing in this fragment reads an arguments Bundle.
     */
    public static ContactPublicFragment newInstance() {
        ContactPublicFragment fragment = new ContactPublicFragment();
        return fragment;
    }

    /**
     * Fetches the full public-number list and sorts each entry into one category list by its type
     * code, then shows a count for each category. Each response clears the category lists before
     * refilling them.
     */
    private void loadContactPublicTels() {

        // The request body is an empty list serialized by Gson, which gives the JSON text [].
        ArrayList list = new ArrayList<>();
        String json = ImageUtils.createGson().toJson(list);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        // Only onSucceed is overridden here, and every view update for the load happens inside it.
        httpHelper.request(httpApi.getPublicTelList(requestBody), new HttpCallback<HttpResult<ContactPublicTelResponse>>() {
            @Override
            public void onSucceed(HttpResult<ContactPublicTelResponse> result) {

                // A DAO local to this callback does all the store reads and writes for this
                // response.
                ContactPublicTelDao tDao = new ContactPublicTelDao();

                // Clearing first keeps a repeated load from duplicating entries, because these
                // lists are fields that outlive each response.
                publicAccountTels.clear();
                expressTels.clear();
                customerServiceTels.clear();
                takeoutTels.clear();
                transportTels.clear();
                onlineShoppingTels.clear();
                bankingTels.clear();
                afterSalesTels.clear();
                carRentalTels.clear();
                mediaTels.clear();
                complaintTels.clear();
                nationalAgencyTels.clear();

                // With code 0 the server list is used and written to the local store. Any other
                // code falls back to whatever the store already holds, so rows saved by an earlier
                // successful load still fill the categories.
                if (result.getCode() == 0) {

                    List<ContactPublicTel> data = result.getResult().getListdata();
                    // Every server entry is written to the store, whether or not its type matches
                    // a category below.
                    for (ContactPublicTel contactPublicTel : data) {
                        // An existing id is updated and a new one is inserted. Both branches first
                        // strip line breaks from the name, so "X\r\n" is stored as "X", and then
                        // derive the two pinyin fields from the cleaned name.
                        if (tDao.findById(contactPublicTel.getId()) != null) {
                            contactPublicTel.setName(contactPublicTel.getName().replace("\n", ""));
                            contactPublicTel.setName(contactPublicTel.getName().replace("\r", ""));
                            // Initials and full pinyin are computed after the stripping, so
                            // line-break characters never reach them.
                            contactPublicTel.setFirstAccount(PinyinUtils.getInitials(contactPublicTel.getName()));
                            contactPublicTel.setAccount(PinyinUtils.getPinyin(contactPublicTel.getName()));
                            tDao.update(contactPublicTel);

                        } else {
                            contactPublicTel.setName(contactPublicTel.getName().replace("\n", ""));
                            contactPublicTel.setName(contactPublicTel.getName().replace("\r", ""));
                            contactPublicTel.setFirstAccount(PinyinUtils.getInitials(contactPublicTel.getName()));
                            contactPublicTel.setAccount(PinyinUtils.getPinyin(contactPublicTel.getName()));
                            tDao.insert(contactPublicTel);
                        }

                        // Type codes run from 10 to 65 in steps of 5, one per category. An entry
                        // with any other code is still stored but is shown in no category.
                        switch (contactPublicTel.getType()) {
                            case 10:
                                // 公众号码
                                publicAccountTels.add(contactPublicTel);
                                break;
                            case 15:
                                // 快递
                                expressTels.add(contactPublicTel);
                                break;
                            case 20:
                                // 通讯客服
                                customerServiceTels.add(contactPublicTel);
                                break;
                            case 25:
                                // 外卖订餐
                                takeoutTels.add(contactPublicTel);
                                break;
                            case 30:
                                // 铁路航空
                                transportTels.add(contactPublicTel);
                                break;
                            case 35:
                                // 网上购物
                                onlineShoppingTels.add(contactPublicTel);
                                break;
                            case 40:
                                // 银行服务
                                bankingTels.add(contactPublicTel);
                                break;
                            case 45:
                                // 售后服务
                                afterSalesTels.add(contactPublicTel);
                                break;
                            case 50:
                                // 租车
                                carRentalTels.add(contactPublicTel);
                                break;
                            case 55:
                                // 媒体
                                mediaTels.add(contactPublicTel);
                                break;
                            case 60:
                                // 投诉举报
                                complaintTels.add(contactPublicTel);
                                break;
                            case 65:
                                // 国家机构
                                nationalAgencyTels.add(contactPublicTel);
                                break;
                        }
                    }
                } else {

                    // Fallback path: the stored rows are sorted with the same code mapping,
                    // without changing or rewriting them.
                    List<ContactPublicTel> data = tDao.findAll();
                    for (ContactPublicTel contactPublicTel : data) {
                        switch (contactPublicTel.getType()) {
                            case 10:
                                // 公众号码
                                publicAccountTels.add(contactPublicTel);
                                break;
                            case 15:
                                // 快递
                                expressTels.add(contactPublicTel);
                                break;
                            case 20:
                                // 通讯客服
                                customerServiceTels.add(contactPublicTel);
                                break;
                            case 25:
                                // 外卖订餐
                                takeoutTels.add(contactPublicTel);
                                break;
                            case 30:
                                // 铁路航空
                                transportTels.add(contactPublicTel);
                                break;
                            case 35:
                                // 网上购物
                                onlineShoppingTels.add(contactPublicTel);
                                break;
                            case 40:
                                // 银行服务
                                bankingTels.add(contactPublicTel);
                                break;
                            case 45:
                                // 售后服务
                                afterSalesTels.add(contactPublicTel);
                                break;
                            case 50:
                                // 租车
                                carRentalTels.add(contactPublicTel);
                                break;
                            case 55:
                                // 媒体
                                mediaTels.add(contactPublicTel);
                                break;
                            case 60:
                                // 投诉举报
                                complaintTels.add(contactPublicTel);
                                break;
                            case 65:
                                // 国家机构
                                nationalAgencyTels.add(contactPublicTel);
                                break;
                        }
                    }
                }

                // The label numbering does not follow category order; for example menuItemText1
                // shows the national-agency count and menuItemText12 the car-rental count, so keep
                // this pairing in mind when the layout changes.
                binding.menuItemText2.setText(String.valueOf(publicAccountTels.size()));
                binding.menuItemText3.setText(String.valueOf(expressTels.size()));
                binding.menuItemText8.setText(String.valueOf(customerServiceTels.size()));
                binding.menuItemText9.setText(String.valueOf(takeoutTels.size()));
                binding.menuItemText6.setText(String.valueOf(transportTels.size()));
                binding.menuItemText10.setText(String.valueOf(onlineShoppingTels.size()));
                binding.menuItemText11.setText(String.valueOf(bankingTels.size()));
                binding.menuItemText5.setText(String.valueOf(afterSalesTels.size()));
                binding.menuItemText12.setText(String.valueOf(carRentalTels.size()));
                binding.menuItemText4.setText(String.valueOf(mediaTels.size()));
                binding.menuItemText7.setText(String.valueOf(complaintTels.size()));
                binding.menuItemText1.setText(String.valueOf(nationalAgencyTels.size()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_public, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The client and the service must exist before loadContactPublicTels runs below, since it
        // uses both.
        httpHelper = HttpClients.getHttpClient();
        httpApi = httpHelper.createService(HttpAPI.class);
        // Each button opens the detail screen with a fixed title string and the matching category
        // field as it stands at tap time.
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.contact_public_gz:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u516c\u4f17\u7535\u8bdd", publicAccountTels));
                    break;
                case R.id.contact_public_kd:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u5feb\u9012\u7535\u8bdd", expressTels));
                    break;
                case R.id.contact_public_zc:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u79df\u8f66\u7535\u8bdd", carRentalTels));
                    break;
                case R.id.contact_public_mt:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u5a92\u4f53\u7535\u8bdd", mediaTels));
                    break;
                case R.id.contact_public_wmdc:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u5916\u5356\u8ba2\u9910\u7535\u8bdd", takeoutTels));
                    break;
                case R.id.contact_public_txkf:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u901a\u8baf\u5ba2\u670d\u7535\u8bdd", customerServiceTels));
                    break;
                case R.id.contact_public_gjjg:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u56fd\u5bb6\u673a\u6784\u7535\u8bdd", nationalAgencyTels));
                    break;
                case R.id.contact_public_tsjb:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u6295\u8bc9\u4e3e\u62a5\u7535\u8bdd", complaintTels));
                    break;
                case R.id.contact_public_shfw:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u552e\u540e\u670d\u52a1\u7535\u8bdd", afterSalesTels));
                    break;
                case R.id.contact_public_wsgw:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u7f51\u4e0a\u8d2d\u7269\u7535\u8bdd", onlineShoppingTels));
                    break;
                case R.id.contact_public_tlhk:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u94c1\u8def\u822a\u7a7a\u7535\u8bdd", transportTels));
                    break;
                case R.id.contact_public_yhfw:
                    startActivity(ContactPublicDetailActivity.newIntent(getContext(), "\u94f6\u884c\u670d\u52a1\u7535\u8bdd", bankingTels));
                    break;
                // Views without a category id fall through and start nothing.
                default:
                    break;
            }
        });

        // The result list is set up once here and stays empty until the first search with hits
        // calls setTels.
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ContactPublicTelAdapter(getContext());
        binding.listView.setAdapter(adapter);


        // Started before contactTelDao is assigned, which does not affect the load because it uses
        // its own DAO inside the callback.
        loadContactPublicTels();

        contactTelDao = new ContactPublicTelDao();

        // Searching runs only on the keyboard's search action, not on each keystroke.
        binding.contactHeader.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.contactHeader.searchEdit.getText().toString();
                    // An empty query still consumes the action but changes nothing on screen.
                    if (!TextUtils.isEmpty(s)) {

                        searchResultTels.clear();
                        searchResultTels.addAll(contactTelDao.searchByKeyword(s));

                        // With hits, the keyword is set before the list so that rebound rows
                        // highlight it. With no hits, the adapter keeps its previous list, but the
                        // list view is hidden behind the empty-result view.
                        if (searchResultTels.size() != 0) {
                            adapter.setKeyWord(s);
                            binding.scrollView.setVisibility(View.GONE);
                            binding.emptyResultView.setVisibility(View.GONE);
                            binding.listView.setVisibility(View.VISIBLE);
                            adapter.setTels(searchResultTels);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.emptyResultView.setVisibility(View.VISIBLE);
                            binding.scrollView.setVisibility(View.GONE);
                            binding.listView.setVisibility(View.GONE);

                        }
                    }

                    // Returning true marks the search action as handled.
                    return true;
                }
                return false;
            }
        });

        binding.contactHeader.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Emptying the box, by deleting text or through clearImage, brings back the category
            // view. Non-empty text changes nothing here until the search action fires.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.emptyResultView.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the header swaps it for the search field, focuses that field and opens the
        // keyboard.
        binding.contactHeader.contentLayout.setOnClickListener(v -> {
            binding.contactHeader.searchLayout.setVisibility(View.VISIBLE);
            binding.contactHeader.contentLayout.setVisibility(View.GONE);
            binding.contactHeader.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.contactHeader.searchEdit, getActivity());
        });

        // Losing focus collapses the search field back to the header whatever text remains, while
        // the result or empty view stays as it was.
        binding.contactHeader.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.contactHeader.clearImage.setVisibility(View.VISIBLE);
            } else
            {
                binding.contactHeader.clearImage.setVisibility(View.GONE);
                binding.contactHeader.searchLayout.setVisibility(View.GONE);
                binding.contactHeader.contentLayout.setVisibility(View.VISIBLE);
            }
        });

        // Setting empty text triggers afterTextChanged, which restores the category view.
        binding.contactHeader.clearImage.setOnClickListener(v -> {
            binding.contactHeader.searchEdit.setText("");
        });
    }
}
