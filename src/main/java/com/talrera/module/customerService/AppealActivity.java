/*
 * Lets the user file an appeal about one game record. It loads the record and a list of appeal
 * reasons, shows the record's time, room and status, and submits the chosen reason together with
 * written text. initData builds the reason adapter and a text watcher. It then loads the record
 * named by the dollId extra, or fetches the game record list and uses the first play whose result
 * is 0. requestAppealInfo fills the screen; when an appeal already exists, it preselects that
 * reason and locks the input. The shared appealed flag controls whether rows are enabled and how
 * they are coloured.
 */
package com.talrera.module.customerService;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.AppealInfo;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AppealActivity extends BaseActivity {

    @BindView(R.id.p7)
    CusImageView ivDoll;
    @BindView(R.id.jb)
    TextView edit_tip;
    @BindView(R.id.aa2)
    TextView tvDoll;
    @BindView(R.id.abh)
    TextView tvInfo;
    @BindView(R.id.afh)
    TextView tv_status_info;
    @BindView(R.id.k3)
    EditText et_reason;
    @BindView(R.id.a1q)
    RecyclerView rvReason;
    @BindView(R.id.aig)
    View tvEmpty;
    @BindView(R.id.d0)
    TextView bnCommit;
    @BindView(R.id.hh)
    View contentFrame;


    private RecyclerAdapter<AppealInfo.Catalog> reasonAdapter;
    private DollsRecordEntity.PlayListBean playRecord;

    /**
     * Holds the id from the last successful load, so onNewIntent can skip reloading the same
     * record.
     */
    private String lastDollId;
    /**
     * Set to true when the loaded record's state is above 0 or after a successful submit. The
     * adapter's convert and click handler read it to lock the reasons.
     */
    private boolean appealed = false;
    /**
     * Holds the "from" extra, with a default of 0. A value of 1 makes the record button simply
     * finish.
     */
    private int source;

    @Override
    protected int getContentView() {
        return R.layout.b6;
    }

    /**
     * The screen changes only when ret is positive; otherwise the current view stays as it is. On
     * success it remembers dollId, resets the form, fills in the record details, and then reloads
     * the reason list.
     */
    private void requestAppealInfo(final String dollId) {
        getApi().reqAppealInfo(App.myAccount.data.sid, dollId, "0").enqueue(new Tcallback<BaseEntity<AppealInfo>>() {
            @Override
            public void onCallback(BaseEntity<AppealInfo> resp, int ret) {
                if (ret > 0) {
                    lastDollId = dollId;
                    bnCommit.setEnabled(false);
                    et_reason.setEnabled(true);
                    et_reason.setText("");
                    // getSelectItem can return null when nothing is chosen. The catch keeps a
                    // failure in unSelectItem from stopping the rest of the update.
                    try {
                        reasonAdapter.unSelectItem(reasonAdapter.getSelectItem());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showView(contentFrame);
                    playRecord = resp.data.getGameRecord();
                    ImageUtil.loadImg(ivDoll, playRecord.getIcon());

                    tvDoll.setText(playRecord.getDollname());
                    showAppealStatus();

                    // Any state above 0 counts as already appealed, so state 2 also locks the
                    // form.
                    appealed = resp.data.getGameRecord().getAppeal_state() > 0;


                    if (appealed) {
                        List<AppealInfo.Catalog> catalogs = resp.data.getAppeal_catalog();

                        String selectId = resp.data.getGameRecord().getSelectedId();

                        // The catalog entry whose id matches the record's selected id is marked,
                        // and its earlier reason text is loaded. When no entry matches, nothing is
                        // preselected and the text stays empty.
                        for (int i = 0; i < catalogs.size(); i++) {
                            if (TextUtils.equals(catalogs.get(i).getId(), selectId)) {
                                catalogs.get(i).setSelected(true);
                                et_reason.setText(playRecord.getAppeal_reason() != null ? playRecord.getAppeal_reason() : "");
                                et_reason.setEnabled(!appealed);
                                break;
                            }
                        }
                    }
                    // The list is replaced rather than appended, so the entries marked above show
                    // as selected.
                    reasonAdapter.setRefresh(true);
                    reasonAdapter.onLoadSuccess(resp.data.getAppeal_catalog(), false);
                }
            }
        });
    }

    private void showAppealStatus() {
        String[] infoArray = {"未申诉", "申诉中", "已驳回", "已补币", "已补娃娃", "申诉中"};

        // end_time is in seconds and is turned into milliseconds for Date; for example, 1,000
        // becomes 1,000,000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        String endTime = sdf.format(new Date(playRecord.getEnd_time() * 1000L));

        tvInfo.setText(String.format("抓取时间： %s\n房间号： %s", endTime, playRecord.getMachine_id()));

        // States above 5 use the last label, so state 7 shows the same text as state 5.
        SpannableString colorSpan = new SpannableString(infoArray[Math.min(playRecord.getAppeal_state(), 5)]);
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF5E4C);

        colorSpan.setSpan(span, 0, colorSpan.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The coloured label is passed as the format argument of string resource b6, and the
        // result is parsed as HTML.
        tv_status_info.setText(Html.fromHtml(getString(R.string.b6, colorSpan)));
        // State 0 keeps the button's current text; any other state replaces it with the status
        // label.
        if (playRecord.getAppeal_state() != 0) {
            bnCommit.setText(infoArray[Math.min(playRecord.getAppeal_state(), 5)]);
        }
    }

    @OnClick({R.id.d0, R.id.dh, R.id.dg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d0:
                AppealInfo.Catalog selectItem = reasonAdapter.getSelectItem();
                // Submitting needs both a loaded record and a selected reason. Without either, the
                // click is ignored and no message is shown.
                if (playRecord == null || selectItem == null) {
                    return;
                }

                final int pos = reasonAdapter.getSelectPosition();
                String text = et_reason.getText().toString();
                // The checks run in this order: empty, fewer than 8 characters, then emoji. A
                // 5-character text shows the length message, and no request is sent.
                if (text.isEmpty()) {
                    ToastUtil.showToast(this, "提交内容不能为空");
                } else if (text.length() < 8) {
                    ToastUtil.showToast(this, "提交内容不少于8个字");
                } else if (APPUtils.containsEmoji(text)) {
                    ToastUtil.showToast(this, "不支持输入表情或特殊符号");
                } else {
                    showLoadingProgress();
                    getApi().submitAppeal(App.myAccount.data.sid, playRecord.getId(), text, reasonAdapter.getItem(pos).getId(), "0").enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                        @Override
                        public void onCallback(BaseEntity<JSONObject> resp, int ret) {
                            // The progress dialog is dismissed for every reply, before ret is
                            // checked.
                            dismissLoadingProgress();
                            if (ret > 0) {
                                ToastUtil.showToast(App.mContext, "申诉成功");
                                appealed = true;
                                bnCommit.setEnabled(false);
                                et_reason.setEnabled(false);
                                // Setting state 1 here lets showAppealStatus and the adapter show
                                // the pending state before the activity finishes.
                                playRecord.setAppeal_state(1);
                                reasonAdapter.notifyDataSetChanged();
                                showAppealStatus();
                                finish();
                            }
                        }
                    }.acceptNullData(true));
                }
                break;
            case R.id.dh:
                // With source 1 the activity just closes. Otherwise it opens DollsRecordActivity
                // with the user's id and from set to 1.
                if (source == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(this, DollsRecordActivity.class);
                    intent.putExtra("userid", App.myAccount.data.user_id);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }

                break;
            case R.id.dg:
                WebViewActivity.toWebView(this, AppConfig.QUESTION_URL);
                break;
        }
    }

    @Override
    protected void initData() {
        source = getIntent().getIntExtra("from", 0);
        reasonAdapter = new RecyclerAdapter<AppealInfo.Catalog>(this, R.layout.i4) {
            @Override
            protected void convert(BaseViewHolder helper, AppealInfo.Catalog item) {
                // A row's activated state follows its selection, and view iw is hidden for the
                // item at index 0.
                helper.getView(R.id.aib).setActivated(item.isSelected());
                helper.setText(R.id.adw, item.getProblem_name());
                helper.setVisible(R.id.iw, getItemIndex(item) != 0);
                // Once an appeal exists, rows are disabled and use colour cy, except the selected
                // reason, which keeps colour b5.
                helper.setEnabled(R.id.aib, !appealed);
                if (appealed) {
                    helper.setTextColor(R.id.adw, ContextCompat.getColor(mContext, R.color.cy));
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.adw, ContextCompat.getColor(mContext, R.color.b5));
                    }
                } else {
                    helper.setTextColor(R.id.adw, ContextCompat.getColor(mContext, R.color.b5));
                }

                helper.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored after an appeal, so the chosen reason cannot change.
                        if (appealed) {
                            return;
                        }
                        setSelectItem(item);
                        View child = rvReason.getLayoutManager().findViewByPosition(reasonAdapter.getItemCount() - 1);
                        EditText et_reason = (EditText) child.findViewById(R.id.k3);
                        // Every row is rebound, so the previous selection loses its activated
                        // state.
                        notifyDataSetChanged();
                        // Choosing a reason enables submit only when reason text has already been
                        // typed.
                        if (TextUtils.isEmpty(AppealActivity.this.et_reason.getText())) {
                            bnCommit.setEnabled(false);
                        } else {
                            bnCommit.setEnabled(true);
                        }
                    }
                });
            }
        };

        rvReason.setNestedScrollingEnabled(false);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);

        String dollId = getIntent().getStringExtra("dollId");

        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 50; 12 characters show "12/50".
                AppealActivity.this.edit_tip.setText(AppealActivity.this.et_reason.getText().length() + "/50");

                // Submit needs a selected reason and non-empty text, the same rule as the row
                // click. The 8-character minimum is checked only on submit.
                if (reasonAdapter.getSelectItem() == null) {
                    bnCommit.setEnabled(false);
                } else if (TextUtils.isEmpty(AppealActivity.this.et_reason.getText())) {
                    bnCommit.setEnabled(false);
                } else {
                    bnCommit.setEnabled(true);
                }

            }
        });

        if (!TextUtils.isEmpty(dollId)) {
            requestAppealInfo(dollId);
        } else {
            App.retrofit.create(IUserDollsMVP.Model.class).requestGetGameRecord(App.myAccount.data.sid).
                    enqueue(new Tcallback<BaseEntity<DollsRecordEntity>>() {
                        @Override
                        public void onCallback(BaseEntity<DollsRecordEntity> resp, int ret) {
                            if (ret > 0) {
                                // Picks the first play whose result is 0 and loads its appeal
                                // info. If no play qualifies, the content frame and the empty view
                                // are shown instead.
                                for (DollsRecordEntity.PlayListBean playBean : resp.data.getPlayList()) {
                                    if (playBean.getResult() == 0) {
                                        requestAppealInfo(playBean.getId());
                                        return;
                                    }
                                }
                                showView(contentFrame);
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String dollId = intent.getStringExtra("dollId");
        // Only a non-empty dollId that differs from the last successfully loaded one causes a
        // reload.
        if (!TextUtils.isEmpty(dollId) && !dollId.equals(lastDollId)) {
            requestAppealInfo(dollId);
        }
    }


}
