/*
 * Shows the signed-in user's caught dolls as a paged two-column grid. A header above the grid
 * shows counts and has buttons to convert or to commit the dolls. Pages come from getApi() through
 * the cb callback, and each page is appended by the adapter. Every successful response replaces
 * the shared dollsEntity, and the fragment rewrites its list before each navigation. EventBus
 * messages trigger reloads or merge updated dolls into the loaded items. The order is fixed:
 * onCreate builds the adapter and entity, onCreateView inflates headerView, and onViewCreated
 * binds countText before any count update.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class MyDepositFragment extends RefreshFragment implements OnLoadMoreListener {

    private RecyclerAdapter<UserDollsEntity.Dolls> adapter;
    private SimpleDateFormat dateFormat;
    private UserDollsEntity dollsEntity;
    private TextView countText;

    /**
     * Keeps only loaded items whose is_expire, finished and to_score are all 0, and stores them in
     * the shared dollsEntity.list. Either target screen then receives just those dolls. Only pages
     * loaded so far are scanned.
     */
    private void goConvertOrCommit(boolean isCommit) {
        ArrayList<UserDollsEntity.Dolls> dollList = new ArrayList<>();
        for (UserDollsEntity.Dolls item : adapter.getData()) {
            if (item.is_expire == 0 && item.finished == 0 && item.to_score == 0) {
                dollList.add(item);
            }
        }
        dollsEntity.list = dollList;
        if (isCommit) {
            openCommitOrder();
        } else {
            Intent intent = new Intent(getContext(), ConvertCreaditActivity.class);
            intent.putExtra("dolls", dollsEntity);
            startActivity(intent);
        }
    }

    /**
     * Groups the dolls the details screen should page through. Items must match the tapped doll's
     * finished and status values. When finished > 0 they must also share its submitId, which is
     * read from the tapped doll and so must be non-null. When finished == 0 they must also share
     * is_expire. A negative finished adds nothing. Example: a tapped doll with 0/0/0 returns every
     * loaded 0/0/0 item, itself included.
     */
    private ArrayList<UserDollsEntity.Dolls> findSimilarDolls(UserDollsEntity.Dolls doll) {
        ArrayList<UserDollsEntity.Dolls> similars = new ArrayList<>();
        if (doll.is_expire > 0) {//过期的只包含自己
            similars.add(doll);
            return similars;
        }
        for (UserDollsEntity.Dolls item : adapter.getData()) {
            if (item.finished == doll.finished && item.status == doll.status) {
                if (doll.finished > 0) {// 提交发货的需要确保submitId一致
                    if (doll.submitId.equals(item.submitId)) {
                        similars.add(item);
                    }
                } else if (doll.finished == 0) {
                    if (item.is_expire == doll.is_expire) {
                        similars.add(item);
                    }
                }
            }
        }
        return similars;
    }

    private void openDollDetails(UserDollsEntity.Dolls doll) {
        Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
        // Overwrites the shared list, so the group replaces whatever goConvertOrCommit stored
        // before.
        dollsEntity.list = findSimilarDolls(doll);
        intent.putExtra("dolls", dollsEntity);
        intent.putExtra("doll", doll);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void openCommitOrder() {
        Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
        // Sends dollsEntity unchanged, so it relies on goConvertOrCommit having just filtered its
        // list.
        intent.putExtra("dolls", dollsEntity);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private Tcallback<BaseEntity<UserDollsEntity>> cb = new Tcallback<BaseEntity<UserDollsEntity>>() {
        @Override
        public void onCallback(BaseEntity<UserDollsEntity> o, int id) {
            // The refresh indicator is ended first so it stops whether the request succeeded or
            // failed.
            endRefresh();
            // A negative id marks a failed request and 0 an answer without data, so only the
            // adapter's load-more state is updated.
            if (id > 0) {
                // The whole entity is replaced, so counts and couponList always reflect the latest
                // response, not an accumulation of pages.
                dollsEntity = o.data;
                updateCountView();
                List<UserDollsEntity.Dolls> list = o.data.list;
                if (list != null) {
                    for (UserDollsEntity.Dolls dolls : list) {
                        // leftTime is in seconds and becomes an absolute millisecond deadline. For
                        // example, leftTime 3600 gives now + 3,600,000 ms.
                        dolls.leftDateTime = dolls.leftTime * 1000L + System.currentTimeMillis();
                    }
                }
                EventBus.getDefault().post(o.data);
                adapter.onLoadSuccess(list);
                // Emptiness is judged on all loaded data, so a later empty page does not show the
                // empty view.
                emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);

            } else {
                adapter.onLoadError();
            }
        }
    };
    private View emptyView;
    private View headerView;

    @Override
    protected void request() {
        // The page index and size come from the adapter, so the refresh flag must be set before
        // this call. The request needs App.myAccount.data to be present.
        getApi().reqUnSubmitDolls(App.myAccount.data.user_id, 0, adapter.getNextPage(), adapter.getPageSize()).enqueue(cb);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events are delivered across view
        // recreation as well.
        EventBus.getDefault().register(this);

        dollsEntity = new UserDollsEntity();
        // catchTime is in seconds and is multiplied by 1000 before this pattern formats it.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        adapter = new RecyclerAdapter<UserDollsEntity.Dolls>(getContext(), R.layout.ii) {
            @Override
            protected void convert(BaseViewHolder helper, final UserDollsEntity.Dolls item) {
                RoundedImageView iv = helper.getView(R.id.q3);


                // The presale date label shows only for presale dolls that cannot be submitted
                // yet, that is, preSale == 1 and canSubmit == 0.
                helper.setVisible(R.id.aet, item.preSale == 1 && item.canSubmit == 0);
                helper.setText(R.id.aet, "预计" + TransitionTime.formartPreSaleTime(item.preSaleTime, true) + "可提交发货");
                ImageUtil.loadImg(iv, item.dollImage);
                // Only an unfinished, status-0, unexpired doll counts as still held, and only such
                // a doll shows its countdown.
                final boolean isMyDoll = item.finished == 0 && item.status == 0 && item.is_expire == 0;
                helper.setText(R.id.aaw, dateFormat.format(new Date(item.catchTime * 1000L)));

                // The badge is set in layers, and later checks overwrite earlier ones: converted,
                // held, or by status; then expired without conversion; then status 6; then pending
                // presale. For example, an expired presale doll with canSubmit 0 ends up showing
                // "预售".
                TextView statusText = helper.getView(R.id.ag_);
                if (item.to_score > 0) {
                    statusText.setText("已兑换");
                    statusText.setBackgroundResource(R.drawable.g8);
                } else if (isMyDoll) {
                    statusText.setText(R.string.rv);
                    statusText.setBackgroundResource(R.drawable.g4);
                } else {
                    statusText.setText(UserDollsEntity.getStatusString(item.status));
                    statusText.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
                }

                helper.setVisibleNotGone(R.id.abo, item.preSale == 1 && item.canSubmit == 0 ? false : isMyDoll);

                if (item.is_expire == 0) {
                    // The countdown uses the raw leftTime seconds from the server, not the
                    // computed leftDateTime.
                    helper.setText(R.id.abo, FormatUtils.countdownDay(item.leftTime));
                } else {
                    if (item.to_score == 0) {
                        statusText.setText(UserDollsEntity.getStatusString(-1));
                        statusText.setBackgroundResource(UserDollsEntity.getStatusDrawable(-1));
                    }
                }

                if (item.status == 6) {
                    helper.setVisible(R.id.abo, false);
                    statusText.setText("已扣除");
                    statusText.setBackgroundResource(UserDollsEntity.getStatusDrawable(-1));
                }

                helper.setOnItemClickListener(view -> onDollClicked(item, view));

                if (item.preSale == 1 && item.canSubmit == 0) {
                    statusText.setText("预售");
                    statusText.setBackgroundResource(R.drawable.gv);
                }

                // The final badge text is prefixed to the doll name. The span below replaces
                // exactly those prefix characters, so it must run after every badge override
                // above.
                String textString = statusText.getText().toString() + item.dollName;

                // The badge view R.id.uc is rendered into a drawable. Its bounds use the intrinsic
                // width and minimum height, so it sits inline before the name.
                Drawable drawable = APPUtils.convertViewToDrawable(helper.getView(R.id.uc));
                SpannableStringBuilder ss = new SpannableStringBuilder(textString);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getMinimumHeight());
                ss.setSpan(new ImageSpan(drawable), 0, statusText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.abg, ss);

                // Every branch sets visibility explicitly, because view holders are reused and an
                // earlier label must not remain visible.
                TextView giftTypeText = helper.getView(R.id.ad1);
                // 10 = 口红机活动
                if (item.supplement_type == 10) {
                    giftTypeText.setVisibility(View.VISIBLE);
                    giftTypeText.setText("口红机活动");
                } else if (item.supplement_type == UserDollsEntity.EnsurePresent) {
                    giftTypeText.setVisibility(View.VISIBLE);
                    giftTypeText.setText("保夹赠送");
                } else if (item.supplement_type == UserDollsEntity.ChargePresent) {
                    giftTypeText.setVisibility(View.VISIBLE);
                    giftTypeText.setText("充值赠送");
                } else if (item.supplement_type == UserDollsEntity.ActPresent) {
                    giftTypeText.setVisibility(View.VISIBLE);
                    giftTypeText.setText("运营赠送");
                } else if (item.supplement_type == UserDollsEntity.KefuPresent) {
                    giftTypeText.setVisibility(View.VISIBLE);
                    giftTypeText.setText("客服补单");
                } else {
                    giftTypeText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                // Items of view type 1004 take both columns. This is the same type the spacing
                // decoration skips, and it applies only under a staggered layout.
                if (getItemViewType(holder.getLayoutPosition()) == 1004) {
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
                        lp.setFullSpan(true);
                    }
                }
            }
        };
        adapter.setOnLoadMoreListener(this);
    }

    private void onDollClicked(UserDollsEntity.Dolls dolls, View view) {
        openDollDetails(dolls);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The header is inflated detached and is handed to the adapter in onViewCreated. For the
        // samsungapps.com download source, the account's integral switch decides whether the
        // convert button shows.
        headerView = inflater.inflate(R.layout.h8, container, false);
        if (App.downLoadUrl.equals("samsungapps.com")) {
            if (App.myAccount.data.getSanxingIntegralSwitch() == 1) {
                headerView.findViewById(R.id.df).setVisibility(View.GONE);
            } else {
                headerView.findViewById(R.id.df).setVisibility(View.VISIBLE);
            }
        }
        // The fragment's own root is a separate layout. The header lives inside the list, not in
        // this view.
        return inflater.inflate(R.layout.f2, container, false);
    }

    private void goHome(View v) {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("pos", 0);
        startActivity(intent);
    }

    public static MyDepositFragment newInstance() {
        Bundle args = new Bundle();
        MyDepositFragment fragment = new MyDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.aje);
        // The empty-state button opens the home screen at position 0.
        view.findViewById(R.id.dp).setOnClickListener(this::goHome);
        final RecyclerView recyclerView = view.findViewById(R.id.zw);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Each cell gets the full gap on its outer side and half on its inner side. For example,
        // with width 10 the left column gets 10|5 and the right column gets 5|10, so the middle
        // gap equals the outer ones.
        final int width = APPUtils.getWidth(getContext(), 2.9f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                if (viewType == 1004) return;

                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();
                outRect.top = width;
                if (spanIndex == 0) {
                    outRect.left = width;
                    outRect.right = width / 2;
                } else {
                    outRect.right = width;
                    outRect.left = width / 2;
                }
            }
        });

        //headerView
        countText = headerView.findViewById(R.id.aa9);
        headerView.findViewById(R.id.dd).setOnClickListener(this::onCommitClicked);
        headerView.findViewById(R.id.df).setOnClickListener(this::onConvertClicked);

        // The header is set before the adapter is attached, so the first layout already includes
        // it.
        adapter.setTopView(headerView);
        recyclerView.setAdapter(adapter);
        updateCountView();
    }

    private void onCommitClicked(View v) {
        goConvertOrCommit(true);
    }

    private void onConvertClicked(View v) {
        goConvertOrCommit(false);
    }

    /**
     * The indicator shows only while noSubmitCount > 0. For example, count 5 and noSubmitCount 3
     * give "共抓中5个，3个寄存中".
     */
    private void updateCountView() {
        headerView.findViewById(R.id.a6k).setVisibility(dollsEntity.noSubmitCount > 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.format("共抓中%d个，%d个寄存中", dollsEntity.count, dollsEntity.noSubmitCount));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The refresh flag tells the adapter the next result starts over rather than appending.
        adapter.setRefresh(true);
        request();
    }

    /**
     * 账户信息变化时刷新头像
     */
    public void onEventMainThread(Account account) {
        if (account != null) {//个人信息
            ImageView imageView = headerView.findViewById(R.id.oz);
            ImageUtil.loadImg(imageView, App.myAccount.data.avatar);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onEventMainThread(MsgEvent e) {
        // Codes 1011 and 1014 both trigger a full reload. Any other code is expected to carry a
        // UserDollsEntity in e.obj.
        switch (e.what) {
            case 1011:
                onRefresh();
                break;
            case 1014:
                onRefresh();
                break;
            default:
                UserDollsEntity entity = (UserDollsEntity) e.obj;
                if (entity == null || entity.list == null) break;
                // When the update used a coupon and coupons remain locally, the first coupon is
                // dropped. noSubmitCount then falls by the number of updated dolls, clamped at
                // zero. For example, 2 minus 3 gives 0.
                if (entity.couponCount > 0) {
                    if (!APPUtils.isListEmpty(dollsEntity.couponList)) {
                        dollsEntity.couponList.remove(0);
                        dollsEntity.noSubmitCount = Math.max(0, dollsEntity.noSubmitCount - entity.list.size());
                        updateCountView();
                    }
                }
                List<UserDollsEntity.Dolls> dollsList = entity.list;
                // For each unfinished loaded doll, the first incoming doll with the same orderId
                // has every declared field copied onto it by reflection. The incoming doll is then
                // removed from the event's own list so it matches only once. Incoming dolls with
                // no match are ignored.
                try {
                    Class<UserDollsEntity.Dolls> aClass = UserDollsEntity.Dolls.class;
                    Field[] declaredFields = aClass.getDeclaredFields();
                    for (UserDollsEntity.Dolls oldDoll : adapter.getData()) {
                        if (oldDoll.finished > 0) continue;
                        for (ListIterator<UserDollsEntity.Dolls> it = dollsList.listIterator(); it.hasNext(); ) {
                            UserDollsEntity.Dolls newDoll = it.next();
                            if (TextUtils.equals(oldDoll.orderId, newDoll.orderId)) {
                                for (Field field : declaredFields) {
                                    field.set(oldDoll, field.get(newDoll));
                                }
                                it.remove();
                                break;
                            }
                        }
                    }
                    // The whole list is redrawn once after the merge, since any number of rows may
                    // have changed.
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }
}
