/*
 * Drives a search screen over the user's caught dolls, filtered by typed keyword, a history tag, a
 * suggested word or a status label. Each of those entry points resets the shared fields page,
 * selectedIndex and keyword and then calls requestDolls. requestDolls fetches one page, swaps the
 * choice panel for the results grid, and keeps lastCatchId as the cursor for the next page. The
 * adapter's load-more callback advances page, and a failed page moves it back. Keyword searches
 * are saved to MMKV as a JSON list of at most ten entries and shown again as flow tags.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.Base64;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's load-more listener, so the results adapter calls onLoadMoreRequested as
 * the grid nears its end.
 */
public class SearchDollActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * MMKV key whose value is the history list as a JSON array string; initData reads it and
     * saveSearchRecords rewrites it.
     */
    private static final String SAVE_SEARCH_DOLLS_RECORD_LIST = "save_search_dolls_record_list";
    /**
     * requestRecommendList writes this same key as a string literal, so the two spellings must
     * stay equal for loadRecommendList to find the data.
     */
    private static final String SAVE_SEARCH_DOLLS_RECOMMEND_LIST = "save_search_dolls_recommend_list";
    @BindView(R.id.a95)
    TextView tvCancel;
    @BindView(R.id.qr)
    ImageView ivSearchTip;
    @BindView(R.id.ol)
    ImageView iv_clear_content;
    @BindView(R.id.aeq)
    TextView tvSearchLabel;
    @BindView(R.id.k6)
    EditText etSerarch;
    @BindView(R.id.a0n)
    RelativeLayout rlSearchTitle;
    @BindView(R.id.a1w)
    RecyclerView rvSearchContent;
    @BindView(R.id.a1r)
    RecyclerView rvRecommendList;
    @BindView(R.id.a1l)
    RecyclerView rvLabel;
    @BindView(R.id.aes)
    TextView tvSearchRecordTip;
    @BindView(R.id.tj)
    LinearLayout llSearchChoice;
    @BindView(R.id.kz)
    TagFlowLayout flowlayout;
    @BindView(R.id.p5)
    ImageView iv_delete_all;

    private SearchUserDollsAdapter dollsAdapter;
    private RecyclerAdapter labelAdapter;
    private List<UserDollsEntity.Dolls> dolls = new ArrayList<>();
    private BaseQuickAdapter recommendAdapter;

    private List<String> recommendWords = new ArrayList<>();
    private List<String> searchRecords = new ArrayList<>();
    private List<String> labels = new ArrayList<>();

    /**
     * Each entry becomes one label cell in list order, and a tap on position p sends status index
     * p + 1, so the first entry sends 1; reordering changes what each label filters.
     */
    private String[] statusNames = new String[]{"待发货", "待收货", "已补货", "已换货", "已作废", "已重发", "已兑换", "已完成", "已过期"};

    /**
     * 1-based page number: every new search sets it to 1, onLoadMoreRequested pre-increments it,
     * and a failed request steps it back.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean firstLoad = true;
    /**
     * -1 means no status filter (a keyword search); searchByLabel sets it to the tapped position
     * plus one.
     */
    private int selectedIndex = -1;
    /**
     * Keyword reused by load-more; label searches set it to empty so later pages send only the
     * status filter.
     */
    private String keyword = "";
    private UserDollsEntity userDolls = new UserDollsEntity();
    /**
     * Paging cursor: "0" for page 1, otherwise the catchId of the last doll from the previous
     * response.
     */
    private String lastCatchId = "0";

    @Override
    protected int getContentView() {
        return R.layout.c0;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchDollActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // With nothing stored yet this can be null, which is why addSearchRecord and
        // onDeleteAllClick check for null.
        searchRecords = JSON.parseArray(MMKV.defaultMMKV().decodeString(SAVE_SEARCH_DOLLS_RECORD_LIST), String.class);

        // Must follow the load above, because setupHistoryTags binds the list instance that
        // searchRecords holds at that moment.
        setupAdapters();

        tvCancel.setOnClickListener(this::onCancel2);
        iv_clear_content.setOnClickListener(this::onClearClick);

        etSerarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 is the value of EditorInfo.IME_NULL, so only that editor action starts a
                // search; every other action falls through.
                if (actionId == 0) {
                    keyword = etSerarch.getText().toString().trim();

                    // A blank or whitespace-only entry shows a toast and sends no request.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showToast(SearchDollActivity.this, "请输入搜索内容哦");
                        return false;
                    }
                    // 点击搜索的时候隐藏软键盘
                    APPUtils.hideInputMethod(SearchDollActivity.this);
                    // A typed search always starts over at page 1 and drops any status filter from
                    // a previous label search.
                    page = 1;
                    selectedIndex = -1;
                    showLoadingProgress();
                    requestDolls(page, pageSize, selectedIndex, keyword, true);
                    // The keyword is recorded once the request is sent, whatever the response
                    // turns out to be.
                    addSearchRecord(keyword);
                }
                return false;
            }
        });

        etSerarch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed text replaces a shown status label, so keyword and label searches
                // never show together.
                if (s.length() > 0) {
                    tvSearchLabel.setVisibility(View.GONE);
                    tvSearchLabel.setText("");
                    iv_clear_content.setVisibility(View.VISIBLE);
                } else {
                    // searchByLabel empties the field, which runs this branch; the clear button
                    // stays visible while the label is showing so the label can still be cleared.
                    if (tvSearchLabel.getVisibility() == View.VISIBLE) {
                        iv_clear_content.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_content.setVisibility(View.GONE);
                    }
                    // An empty field returns the screen to the choice panel of history tags and
                    // status labels.
                    rvRecommendList.setVisibility(View.GONE);
                    rvSearchContent.setVisibility(View.GONE);
                    llSearchChoice.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_delete_all.setOnClickListener(this::onDeleteAllClick);
        requestRecommendList();
    }

    private void setupAdapters() {
        for (int i = 0; i < statusNames.length; i++) {
            labels.add(statusNames[i]);
        }

        labelAdapter = new RecyclerAdapter<String>(this, R.layout.gs, labels) {

            @Override
            protected void convert(BaseViewHolder holder, String s) {
                ConstraintLayout cl_parent = (ConstraintLayout) holder.getView(R.id.h8);
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(cl_parent.getLayoutParams());
                // The grid has 4 columns, so a position with remainder 3 is in the last column and
                // gets no right margin: position 7 gets only the 15dp bottom margin, position 5
                // also gets 10dp on the right.
                if (holder.getLayoutPosition() % 4 == 3) {
                    lp.setMargins(0, 0, 0, ALDisplayMetricsManager.dip2px(mContext, 15f));
                } else {
                    lp.setMargins(0, 0, ALDisplayMetricsManager.dip2px(mContext, 10f),
                            ALDisplayMetricsManager.dip2px(mContext, 15f));
                }

                cl_parent.setLayoutParams(lp);

                holder.setText(R.id.afo, s);
                holder.setOnItemClickListener(v -> onLabelClick(holder, s, v));
            }
        };
        rvLabel.setAdapter(labelAdapter);
        rvLabel.setNestedScrollingEnabled(false);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));

        setupHistoryTags();
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                page = 1;
                selectedIndex = -1;
                // Tag positions match searchRecords because the tag adapter is built from that
                // same list; a tapped tag is not added to history again, so its place in the list
                // stays the same.
                keyword = searchRecords.get(position);
                // Setting non-empty text runs afterTextChanged, which hides any shown status
                // label.
                etSerarch.setText(searchRecords.get(position));
                etSerarch.setSelection(etSerarch.getText().toString().length());
                requestDolls(page, pageSize, selectedIndex, searchRecords.get(position), true);
                return true;
            }
        });

        recommendAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.hq, recommendWords) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String s) {
                helper.setText(R.id.aer, s);
            }
        };
        rvRecommendList.setAdapter(recommendAdapter);
        rvRecommendList.setNestedScrollingEnabled(false);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(this));
        // Like a history tag, a suggested word starts a fresh page-1 keyword search and is not
        // saved to history.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                page = 1;
                selectedIndex = -1;
                keyword = recommendWords.get(position);
                requestDolls(page, pageSize, selectedIndex, recommendWords.get(position), true);
                etSerarch.setText(recommendWords.get(position));
                etSerarch.setSelection(etSerarch.getText().toString().length());
            }
        });

        // dollsAdapter starts on the dolls list; requestDolls later points dolls at the adapter's
        // data so item-click positions stay in step.
        dollsAdapter = new SearchUserDollsAdapter(this, R.layout.hs, dolls);
        int nowRowCount = 2;
        rvSearchContent.setLayoutManager(new StaggeredGridLayoutManager(nowRowCount, StaggeredGridLayoutManager.VERTICAL));
        rvSearchContent.setHasFixedSize(true);
        rvSearchContent.setAdapter(dollsAdapter);
        // Gap passed to the item decoration for the two-column staggered grid.
        int space = APPUtils.getWidth(this, 2);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(space);
        rvSearchContent.addItemDecoration(decoration);

        // This view shows whenever the adapter's data is empty, including after a first page that
        // returned no dolls.
        View view = LayoutInflater.from(this).inflate(R.layout.aw, null);
        TextView tv = view.findViewById(R.id.a9v);
        tv.setText("你还没有抓到相关娃娃哦～");
        ImageView iv = view.findViewById(R.id.pb);
        TextView button = view.findViewById(R.id.da);
        button.setVisibility(View.VISIBLE);
        // Opens HomeActivity with "pos" 0, closes this screen and posts the integer 2020 on the
        // EventBus default bus for any subscriber.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDollActivity.this, HomeActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                finish();
                EventBus.getDefault().post(2020);
            }
        });
        dollsAdapter.setEmptyView(view);

        // Load-more is requested once the user is within 10 items of the end of the data.
        dollsAdapter.setPreLoadNumber(10);
        dollsAdapter.setOnLoadMoreListener(this, rvSearchContent);
        dollsAdapter.disableLoadMoreIfNotFullPage();
        // The clicked position indexes dolls, which after each response is the adapter's own list,
        // so the doll matches the tapped cell.
        dollsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 打开娃娃详情
                openDollDetail(dolls.get(position));
            }
        });
    }

    private void onLabelClick(BaseViewHolder holder, String s, View view) {
        // The holder's layout position is the label's index in labels and statusNames.
        searchByLabel(holder, s, holder.getLayoutPosition());
    }

    /**
     * Starts a status-filtered search: the label text takes the place of the typed text, whose
     * hint and cursor are hidden until onClearClick or a tap on the field.
     */
    private void searchByLabel(BaseViewHolder holder, String s, int pos) {
        tvSearchLabel.setVisibility(View.VISIBLE);
        etSerarch.setText("");
        etSerarch.setHint("");
        tvSearchLabel.setText(s);
        etSerarch.setCursorVisible(false);
        iv_clear_content.setVisibility(View.VISIBLE);
        // Position 0 gives status index 1; keyword is cleared so the request carries only the
        // status filter.
        selectedIndex = pos + 1;
        page = 1;
        keyword = "";
        requestDolls(page, pageSize, selectedIndex, "", true);
    }

    private void onCancel2(View v) {
        finish();
    }

    // 清空输入的关键字
    private void onClearClick(View v) {
        // Clearing the text also runs afterTextChanged's empty branch, which hides the suggestion
        // list and shows the choice panel; the cursor hidden by a label search comes back.
        tvSearchLabel.setText("");
        tvSearchLabel.setVisibility(View.GONE);
        etSerarch.setText("");
        rvSearchContent.setVisibility(View.GONE);
        llSearchChoice.setVisibility(View.VISIBLE);
        etSerarch.setCursorVisible(true);
    }

    // 清空搜索历史记录
    private void onDeleteAllClick(View v) {
        // searchRecords is null when no history was ever stored.
        if (searchRecords != null) {
            searchRecords.clear();
            saveSearchRecords();
        }
    }

    private void setupHistoryTags() {
        // The adapter keeps a reference to the list it is given, so saveSearchRecords builds a new
        // one after each change.
        TagAdapter adapter = new TagAdapter<String>(searchRecords) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View tag = LayoutInflater.from(SearchDollActivity.this).inflate(R.layout.hr, flowlayout, false);
                TextView tv = tag.findViewById(R.id.ae1);
                tv.setText(str);
                return tag;
            }
        };
        flowlayout.setAdapter(adapter);
    }

    // 将搜索的历史记录存储在MMKV中
    private void saveSearchRecords() {
        // Saves the whole list as one JSON array, then rebinds and refreshes the tags so the
        // screen matches storage.
        MMKV.defaultMMKV().encode(SAVE_SEARCH_DOLLS_RECORD_LIST, JSON.toJSONString(searchRecords));
        setupHistoryTags();
        flowlayout.onChanged();
    }

    private void addSearchRecord(String keyword) {
        if (searchRecords == null) {
            searchRecords = new ArrayList<>();
        }
        // Keeps at most 10 entries: with 10 stored, the oldest (last) entry is removed before the
        // new keyword goes to the front, so the newest is always at index 0. A keyword searched
        // twice appears twice.
        if (searchRecords.size() >= 10) {
            searchRecords.remove(searchRecords.size() - 1);
        }
        searchRecords.add(0, keyword);
        saveSearchRecords();
    }

    /**
     * Parameters hide the fields of the same names; finalPage is final so the callback can tell a
     * first page from a later one.
     */
    private void requestDolls(final int finalPage, int pageSize, int selectedIndex, String keyword, boolean needLoading) {
        if (needLoading) {
            showLoadingProgress();
        }
        // Page 1 resets the cursor; later pages keep the catchId taken from the previous response.
        lastCatchId = finalPage == 1 ? "0" : lastCatchId;
        getApi().reqUserDolls(lastCatchId, keyword, selectedIndex, finalPage, pageSize)
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> entity, int code) {
                        // The progress dialog is dismissed on both success and failure.
                        dismissLoadingProgress();
                        if (code > 0) {
                            // A success without data counts as a failure; a null list counts as 0
                            // items.
                            List<UserDollsEntity.Dolls> l = entity.data.list;
                            int cnt = l == null ? 0 : l.size();
                            // An empty first page clears the adapter so its empty view shows in
                            // the results area.
                            if (finalPage == 1 && cnt == 0) {
                                rvRecommendList.setVisibility(View.GONE);
                                rvSearchContent.setVisibility(View.VISIBLE);
                                llSearchChoice.setVisibility(View.GONE);
                                dollsAdapter.getData().clear();
                                dollsAdapter.notifyDataSetChanged();
                            } else {
                                // 记录最后一条的catchId，用于请求下一页
                                if (cnt > 0) {
                                    // If a page ends with a doll whose catchId is "57", the next
                                    // request sends "57" as its cursor.
                                    lastCatchId = entity.data.list.get(entity.data.list.size() - 1).catchId;
                                }
                                rvRecommendList.setVisibility(View.GONE);
                                rvSearchContent.setVisibility(View.VISIBLE);
                                llSearchChoice.setVisibility(View.GONE);
                                if (finalPage == 1) {
                                    dolls.clear();
                                    // Page 1 replaces the adapter data; later pages append, and a
                                    // null list appends nothing.
                                    dollsAdapter.setNewData(l);
                                } else {
                                    if (l != null) {
                                        dollsAdapter.addData(l);
                                    }
                                }
                                dolls = dollsAdapter.getData();
                            }

                            // With pageSize 20, a reply of 13 items ends paging and one of 20
                            // allows another load; firstLoad is true only for the first response
                            // on this screen.
                            if (cnt < pageSize) {
                                dollsAdapter.loadMoreEnd(firstLoad);
                            } else {
                                dollsAdapter.loadMoreComplete();
                            }
                            firstLoad = false;
                        } else {
                            // On failure the load-more footer shows its failed state; page, already
                            // advanced by onLoadMoreRequested, goes back so a retry asks again.
                            if (page > 1) page--;
                            dollsAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Fetches the doll names offered as search suggestions. The reply is Base64 text; it is stored
     * decoded, with the fetch time, and then read back by loadRecommendList.
     */
    private void requestRecommendList() {
        // Shown until the callback runs; there the dialog is dismissed whatever the result.
        showLoadingProgress();
        getApi().getAllWawaNickList().enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(final BaseEntity<String> baseEntity, final int n) {
                dismissLoadingProgress();
                // Any code from 0 upward counts as success here, unlike requestDolls, which needs
                // a code above 0.
                if (n > -1) {
                    // Stored already decoded with the app's Base64 helper, so readers get plain
                    // text.
                    MMKV.defaultMMKV().encode("save_search_dolls_recommend_list", Base64.decode(baseEntity.data));
                    // Fetch time in milliseconds under its own key; this class never reads it
                    // back.
                    MMKV.defaultMMKV().encode("save_get_all_wawa_nick_list_time", System.currentTimeMillis());
                    loadRecommendList();
                }
            }
        });
    }

    /**
     * Reads the list stored by requestRecommendList and returns early when nothing is stored.
     */
    final void loadRecommendList() {
        String recommendListString = MMKV.defaultMMKV().decodeString(SAVE_SEARCH_DOLLS_RECOMMEND_LIST);
        if (TextUtils.isEmpty(recommendListString)) {
            return;
        }

        // The stored text is split on commas, so "a,b" yields two entries.
        String[] datas = recommendListString.split(",");
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment sends the next page number. The keyword comes from the field that each
        // new search sets.
        requestDolls(++page, pageSize, selectedIndex, keyword, false);
    }

    /**
     * ButterKnife wires this through the binding class; tapping the field shows the cursor again
     * after a label search hid it.
     */
    @OnClick({R.id.k6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k6:
                etSerarch.setCursorVisible(true);
                break;
        }
    }

    private void openDollDetail(UserDollsEntity.Dolls dolls) {
        // Carries the list holder under "dolls", the tapped doll under "doll" and type 2.
        Intent intent = new Intent(this, WawaDetailsActivity.class);
        intent.putExtra("dolls", userDolls);
        intent.putExtra("doll", dolls);
        intent.putExtra("type", 2);
        startActivity(intent);
    }
}
