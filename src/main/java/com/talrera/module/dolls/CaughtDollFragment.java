/*
 * Shows the user's caught dolls in a two-column staggered grid, with a header that sums up the
 * counts and offers submit and exchange actions. The adapter is built in onCreate and must exist
 * before onViewCreated attaches the header and the item decoration reads it. onRefresh and
 * onLoadMoreRequested set the adapter's refresh flag and call request. Its callback stores the
 * latest UserDollsEntity, resets the counts on a refresh, appends the page and moves lastCatchId
 * forward as the paging cursor. EventBus events, registered from onCreate to onDestroy, trigger
 * refreshes or merge updated dolls into the loaded rows by orderId.
 */
package com.talrera.module.dolls;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.bean.other.UserDollsEntity.Dolls;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.module.shop.ConvertCreaditActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class CaughtDollFragment extends RefreshFragment implements OnLoadMoreListener {

    /**
     * Passed unchanged to reqUserDolls; newInstance writes it straight to this field and leaves
     * the arguments bundle empty.
     */
    private int type;

    /**
     * Header counts. All three are overwritten only by a refresh response, and the coupon branch
     * of the event handler also lowers submitCount.
     */
    int caughtCount, submitCount, exchangeCount;

    private RecyclerAdapter<Dolls> adapter;
    /**
     * Paging cursor: the catchId of the last doll of the most recent non-empty page. Refresh
     * requests send "0" instead.
     */
    private String lastCatchId = "0";
    /**
     * Each request increments this and captures the new value; a callback whose captured value no
     * longer matches is dropped, so only the newest request's response is applied.
     */
    private int requestSeq;
    private View emptyView;

    /**
     * Built once in onCreate and reused by every bound row.
     */
    private SimpleDateFormat dateFormat;

    private TextView tvSummary;

    /**
     * Latest response body, replaced on every successful page. It starts as an empty entity and is
     * what the submit, exchange and details screens receive.
     */
    private UserDollsEntity dollsEntity;

    /**
     * Inflated separately and handed to the adapter as its top view, so its children are looked up
     * here rather than in the fragment's own layout.
     */
    private View headerView;

    public static CaughtDollFragment newInstance(int type) {
        Bundle args = new Bundle();
        CaughtDollFragment fragment = new CaughtDollFragment();
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so it is not added to the container; the adapter
        // places it later.
        headerView = inflater.inflate(R.layout.gd, container, false);

        // Only when the download source equals this exact string does the account switch control
        // the exchange view: 1 hides it and any other value shows it. Otherwise the layout default
        // stays.
        if(App.downLoadUrl.equals("samsungapps.com")){
            // 判断接口的显示隐藏标识是否显示转换按钮
            int typeSamsung = App.myAccount.data.getSanxingIntegralSwitch();
            if(typeSamsung == 1){
                 headerView.findViewById(R.id.d2).setVisibility(View.GONE);
            }else{
                 headerView.findViewById(R.id.d2).setVisibility(View.VISIBLE);
            }
        }


        // The returned view is the fragment's own root, which holds the grid, the empty view and
        // the home view looked up in onViewCreated.
        return inflater.inflate(R.layout.fo, container, false);
    }

    /**
     * Reacts to any non-null Account event by reloading the header avatar from App.myAccount
     * rather than from the event object.
     */
    public void onEventMainThread(Account account) {
        if (account != null) {
            ImageUtil.loadImg((ImageView) headerView.findViewById(R.id.nz), App.myAccount.data.avatar);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.aig);
        // Opens HomeActivity with pos 0.
        view.findViewById(R.id.da).setOnClickListener(this::openHome);

        RecyclerView recyclerView = view.findViewById(R.id.ys);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        int itemDecorationWidth = APPUtils.getWidth(getContext(), 2);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // For a gap g, a left-column cell gets left g and right g/2, and a right-column
                // cell gets left g/2 and right g. With g = 6 the outer edges get 6 and the halves
                // meet as 3 + 3 = 6; an odd g loses a pixel, so 5 gives 2 + 2 = 4. Rows of view
                // type 1004 get no offsets.
                if (adapter.getItemViewType(parent.getChildAdapterPosition(view)) != 1004) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = params.getSpanIndex();

                    outRect.top = itemDecorationWidth;
                    if (spanIndex == 0) {
                        outRect.left = itemDecorationWidth;
                        outRect.right = itemDecorationWidth / 2;
                    } else {
                        outRect.right = itemDecorationWidth;
                        outRect.left = itemDecorationWidth / 2;
                    }
                }
            }
        });

        tvSummary = headerView.findViewById(R.id.a_1);
        headerView.findViewById(R.id.d0).setOnClickListener(this::onSubmitClick);
        headerView.findViewById(R.id.d2).setOnClickListener(this::onExchangeClick);

        adapter.setTopView(headerView);
        recyclerView.setAdapter(adapter);

        // Runs before any response arrives, so both counts are 0 and the submit view starts
        // hidden.
        updateSummary();
    }

    private void onExchangeClick(View v) {
        openConvertOrCommit(false);
    }

    private void onSubmitClick(View v) {
        openConvertOrCommit(true);
    }

    private void openHome(View view) {
        startActivity(new Intent(getContext(), HomeActivity.class).putExtra("pos", 0));
    }

    /**
     * true opens the order commit screen and false the credit conversion screen; both carry the
     * current dollsEntity under "dolls".
     */
    private void openConvertOrCommit(boolean isSubmit) {
        if (isSubmit) {
            openCommitOrder();
        } else {
            Intent intent = new Intent(getContext(), ConvertCreaditActivity.class);
            intent.putExtra("dolls", dollsEntity);
            startActivity(intent);
        }
    }

    private void openCommitOrder() {
        Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
        intent.putExtra("dolls", dollsEntity);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * The submit view shows only when submitCount is above 0. The text formats caughtCount and
     * then submitCount, for example 12 and 3.
     */
    private void updateSummary() {
        headerView.findViewById(R.id.d0).setVisibility(submitCount > 0 ? View.VISIBLE : View.GONE);
        tvSummary.setText(String.format("共抓中%d个，%d个寄存中", caughtCount, submitCount));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, matching the unregister call there.
        EventBus.getDefault().register(this);

        dollsEntity = new UserDollsEntity();

        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // Row binder. Each branch that sets a text or visibility also covers the opposite case,
        // because holders are recycled between dolls.
        adapter = new RecyclerAdapter<Dolls>(getContext(), R.layout.hx) {
            @Override
            protected void convert(BaseViewHolder helper, final Dolls item) {
                RoundedImageView imageView = ((RoundedImageView) helper.getView(R.id.p_));
                String url = item.dollImage;

                // Without an image URL, originalType -2 gets a bundled drawable and any other
                // value a placeholder loaded through ImageUtil; with a URL the image goes through
                // the GIF-capable loader.
                if (TextUtils.isEmpty(url)) {
                    if (item.originalType == -2) {
                        imageView.setImageResource(R.drawable.on);
                    } else {
                        ImageUtil.loadImg(imageView, R.drawable.jt);
                    }
                } else {
                    ImageUtil.loadGifInto(CaughtDollFragment.this.getContext(), url, imageView);
                }

                // The presale hint is visible only for a positive preSaleTime with status 0 or
                // below, though its text is set either way.
                helper.setVisible(R.id.adi, item.preSaleTime > 0 && item.status <= 0);
                helper.setText(R.id.adi, "预计" + TransitionTime.formartPreSaleTime(item.preSaleTime, true) + "可提交发货");
                // catchTime is in seconds. The long literal makes the product a long, so
                // 1,000,000,000 s becomes 1,000,000,000,000 ms without int overflow.
                helper.setText(R.id.a_n, dateFormat.format(new Date(item.catchTime * 1000L)));
                TextView statusTextView = (TextView) helper.getView(R.id.af2);
                // Cleared first so a recycled holder never keeps an older status. Statuses -1 and
                // -2 leave it empty, which later makes the name render as plain text.
                statusTextView.setText("");

                // -1 and -2 show a tag instead of the status label; other values take the label
                // text and background from UserDollsEntity.
                if (item.status == -1) {
                    helper.setVisible(R.id.ah6, true);
                    helper.setText(R.id.ah6, "可选款");
                } else if (item.status == -2) {
                    helper.setVisible(R.id.ah6, true);
                    helper.setText(R.id.ah6, "未抽赏");
                } else {
                    helper.setVisible(R.id.ah6, false);
                    statusTextView.setText(UserDollsEntity.getStatusString(item.status));
                    statusTextView.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
                }

                // isFastClick drops rapid repeats. Status -2 opens FanShangDialog, and when it
                // closes with no lottery count left, event 1014 is posted, which this fragment
                // handles as a refresh.
                helper.setOnItemClickListener(v -> {
                    if (APPUtils.isFastClick()) {
                        return;
                    }
                    if (item.status == -2) {
                        FanShangDialog dialog = FanShangDialog.newInstance(item.dollId, item.orderId, item.originalType);
                        dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                            @Override
                            public void OnDismiss() {
                                if (dialog.getLotteryNum() <= 0) {
                                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                                }
                            }
                        });
                        dialog.showAllowingLoss(getChildFragmentManager(), null);
                    } else {
                        openDetails(item);
                    }

                });

                // The leftTime countdown shows only for status 0 or below with time remaining.
                if (item.status <= 0 && item.leftTime > 0) {
                    helper.setVisible(R.id.aae, true);
                    helper.setText(R.id.aae, FormatUtils.countdownDay(item.leftTime));
                } else {
                    helper.setVisible(R.id.aae, false);
                }

                // Presale overrides both steps above: it hides the countdown and replaces the
                // label. It must run before the label text is read below.
                if (item.preSaleTime > 0 && item.status <= 0) {
                    helper.setVisible(R.id.aae, false);
                    statusTextView.setText("预售");
                    statusTextView.setBackgroundResource(R.drawable.fv);
                }

                // The label text decides the title form: if empty, only the name is shown;
                // otherwise the label is prefixed to the name and then drawn over with an image.
                String status = statusTextView.getText().toString();
                if (TextUtils.isEmpty(status)) {
                    helper.setText(R.id.aa7, item.dollName);
                } else {
                    String statusAndName = status + item.dollName;
                    View view = helper.getView(R.id.tn);
                    // The view with id tn is rendered to a drawable whose bounds use its intrinsic
                    // width and minimum height.
                    Drawable drawable = APPUtils.convertViewToDrawable(view);

                    // For a two-character label and the name Bear, the text is the label followed
                    // by Bear. The ImageSpan covers indices 0 to 2, so the image replaces the
                    // label characters and Bear stays as text.
                    SpannableStringBuilder style = new SpannableStringBuilder(statusAndName);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());

                    //用ImageSpan替换状态文字
                    style.setSpan(new ImageSpan(drawable), 0, statusTextView.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    helper.setText(R.id.aa7, style);
                }

                TextView tvDollsState = (TextView) helper.getView(R.id.abq);// 娃娃状态
                if (item.originalType == 32) {
                    // 客服补单
                    tvDollsState.setText("客服补单");
                    tvDollsState.setVisibility(View.VISIBLE);
                } else if (item.originalType == 34 || item.originalType == 35) {
                    // 换货
                    tvDollsState.setText("换货");
                    tvDollsState.setVisibility(View.VISIBLE);
                } else {
                    tvDollsState.setVisibility(View.GONE);
                }

            }

            // Holders of view type 1004 are stretched across both columns, matching the
            // decoration, which gives them no offsets.
            @Override
            public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                int position = holder.getLayoutPosition();
                int type_view = getItemViewType(position);
                if (type_view == 1004) {
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
                        ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                    }
                }
            }
        };
        // Paging hook: onLoadMoreRequested clears the refresh flag and requests the next page.
        adapter.setOnLoadMoreListener(this);
    }

    /**
     * Passes both the whole entity and the tapped doll, with type 2 as in openCommitOrder.
     */
    private void openDetails(Dolls item) {
        Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
        intent.putExtra("dolls", dollsEntity);
        intent.putExtra("doll", item);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 1011 and 1014 reload from the first page. Any other code is expected to carry a
     * UserDollsEntity of updated dolls in obj.
     */
    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.what) {
            case 1011:
                onRefresh();
                break;
            case 1014:
                onRefresh();
                break;

            default:
                UserDollsEntity obj = (UserDollsEntity) msgEvent.obj;
                if (obj == null) {
                    return;
                }

                if (obj.list == null) {
                    return;
                }

                // When the update used a coupon and coupons remain, the first coupon is dropped
                // and the submittable count falls by the number of updated dolls, floored at 0.
                // For example, 3 with five dolls gives 0.
                if (obj.couponCount > 0 && !APPUtils.isListEmpty(dollsEntity.couponList)) {
                    dollsEntity.couponList.remove(0);
                    dollsEntity.canSubmitCount = Math.max(0, dollsEntity.canSubmitCount - obj.list.size());
                    submitCount = dollsEntity.canSubmitCount;
                    updateSummary();
                }

                // Merges in place: each loaded doll with finished 0 or below copies every declared
                // field from the first new entry with the same orderId. That entry is then removed
                // from obj.list, so it cannot match another row. Unmatched entries are never
                // added, and any reflection exception ends the merge before notifyDataSetChanged
                // runs.
                List<Dolls> newList = obj.list;
                try {
                    Field[] fields = Dolls.class.getDeclaredFields();
                    for (Dolls item : adapter.getData()) {
                        if (item.finished <= 0) {
                            ListIterator<Dolls> iterator = newList.listIterator();
                            while (iterator.hasNext()) {
                                Dolls next = iterator.next();
                                if (TextUtils.equals(item.orderId, next.orderId)) {//更新状态
                                    for (Field field : fields) {
                                        field.set(item, field.get(next));
                                    }
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Clearing the flag makes request send lastCatchId as the cursor and keeps the header
        // counts unchanged.
        adapter.setRefresh(false);
        request();
    }

    @Override
    protected void request() {
        final int seq = ++requestSeq;
        // A refresh sends "0" as the cursor and otherwise sends lastCatchId, alongside the
        // adapter's next page number and page size.
        getApi().reqUserDolls(adapter.isRefreshing() ? "0" : lastCatchId, "",
                type, adapter.getNextPage(),
                adapter.getPageSize())
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
            @Override
            public void onCallback(BaseEntity<UserDollsEntity> item, int code) {
                // A response superseded by a newer request is ignored.
                if (seq != requestSeq) return;
                endRefresh();
                // A positive code counts as success; item.data is then dereferenced directly.
                if (code > 0) {
                    dollsEntity = item.data;
                    // Totals come only from a refresh response; later pages leave the header
                    // counts as they were.
                    if (adapter.isRefreshing()) {
                        caughtCount = dollsEntity.totalCount;
                        submitCount = dollsEntity.canSubmitCount;
                        exchangeCount = dollsEntity.canExchange;
                    }
                    if (dollsEntity.list != null) {
                        for (Dolls doll : dollsEntity.list) {
                            // Turns the relative leftTime in seconds into an absolute deadline in
                            // ms: leftTime 90 gives now + 90000.
                            doll.leftDateTime = System.currentTimeMillis() + doll.leftTime * 1000l;
                        }
                    }

                    updateSummary();
                    // onLoadSuccess receives the list even when it is null. The cursor moves only
                    // for a non-empty page, so an empty page keeps the previous lastCatchId.
                    adapter.onLoadSuccess(dollsEntity.list);
                    if (dollsEntity.list != null && !dollsEntity.list.isEmpty()) {
                        lastCatchId = dollsEntity.list.get(dollsEntity.list.size() - 1).catchId;
                    }

                    // The empty view follows the adapter's full data, not just this page.
                    emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);

                } else {
                    // On failure, dollsEntity, the counts and the cursor stay as they were.
                    adapter.onLoadError();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Marks a refresh so request sends cursor "0" and the callback resets the header counts.
        adapter.setRefresh(true);
        request();
    }
}
