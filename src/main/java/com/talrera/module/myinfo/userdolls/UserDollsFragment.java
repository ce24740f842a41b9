/*
 * Shows a paged two-column grid of a user's dolls under a header with avatar, nick and total
 * count, for either the signed-in user or another user. initData reads the user from the
 * arguments, builds the header and adapter, then calls refresh to ask UserDollsPresenter for page
 * 1, and scrolling to the end calls loadNextPage for the next page. The presenter answers through
 * showUserDollsInfo or showLoadFail, which use the shared page and refreshing fields to choose
 * between replacing rows, appending rows or rolling the page back. EventBus events update shown
 * rows in place, refresh the header or force a reload.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MainGridLayoutManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class UserDollsFragment extends BaseFragment<IUserDollsMVP.Model, UserDollsPresenter>
        implements IUserDollsMVP.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.a1v)
    RecyclerView rvRolls;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.a5q)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.a96)
    TextView tvCatch;

    ImageView avatarImage;
    ImageView themeAvatarImage;
    TextView nickText;
    TextView totalCountText;
    private View headerView;
    /**
     * Kept in step with the adapter's data so that a click position and the event handlers can
     * look up the same row.
     */
    private List<UserDollsEntity.Dolls> dolls;
    private DollsAdapter dollsAdapter;
    /**
     * One-based page number. refresh resets it to 1, loadNextPage raises it before each request,
     * and showLoadFail lowers it again when a next-page request fails.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private int pageSize = 10;
    private int loadPageSize = pageSize;
    /**
     * True from the start of a page-1 request until its answer arrives. While it is set, refresh
     * sends no second request, and the answer replaces the rows instead of appending them.
     */
    private boolean refreshing;
    /**
     * Stays 0 when no user id is known, and is otherwise set in initData to MY_DOLLS or TA_DOLLS.
     */
    private int ownerType;

    private UserDollsEntity userDollsEntity;
    public static final int MY_DOLLS = 1;
    public static final int TA_DOLLS = 2;

    private String userId, userAvatar, userNick;

    public static final String USER_NICK = "user_nick";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_ID = "userid";


    public UserDollsFragment() {

    }

    /**
     * Packs the three values into the arguments, where initData and onHiddenChanged read them
     * back. A null value falls back there to the signed-in account's own value.
     */
    public static UserDollsFragment newInstance(String userId, String userAvatar, String user_nick) {

        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_AVATAR, userAvatar);
        args.putString(USER_NICK, user_nick);
        UserDollsFragment fragment = new UserDollsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Load-more is turned off first so that a scroll can't request page 2 while page 1 is still
     * loading. showUserDollsInfo turns it back on. The page is reset to 1 even when a request is
     * already running and no new one is sent.
     */
    private void refresh() {
        page = 1;
        //初始化
        dollsAdapter.setEnableLoadMore(false);
        if (!refreshing) {
            refreshing = true;
            mPresenter.requestUserDollsInfo(userId, page, loadPageSize);
        }
    }

    /**
     * There is no refreshing guard here, so a failure has to undo this increment (see
     * showLoadFail).
     */
    private void loadNextPage() {
        page++;
        mPresenter.requestUserDollsInfo(userId, page, loadPageSize);
    }

    @Override
    protected void initData() {
        // Bundle.getString returns the default when the key is missing or holds null, so the
        // screen then shows the signed-in user's own dolls.
        userId = getArguments().getString(USER_ID, App.myAccount.data.user_id);
        userAvatar = getArguments().getString(USER_AVATAR, App.myAccount.data.avatar);
        userNick = getArguments().getString(USER_NICK, App.myAccount.data.nick);
        dolls = new ArrayList<>();
        // The header is inflated against the list's parent for its layout params but is not
        // attached to it. The adapter places it above the grid.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.ew, (ViewGroup) rvRolls.getParent(), false);
        avatarImage = headerView.findViewById(R.id.nz);
        themeAvatarImage = headerView.findViewById(R.id.i7);
        nickText = headerView.findViewById(R.id.ags);
        totalCountText = headerView.findViewById(R.id.a97);
        dollsAdapter = new DollsAdapter(dolls);
        dollsAdapter.addHeaderView(headerView);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        rvRolls.setLayoutManager(new MainGridLayoutManager(getActivity(), 2));
        GridDivider divider = new GridDivider(APPUtils.getWidth(getContext(), 1.4f),
                APPUtils.getWidth(getContext(), 4.0f), 0, 0);
        rvRolls.addItemDecoration(divider);
        dollsAdapter.setOnLoadMoreListener(this);
        dollsAdapter.setOnItemClickListener(this);
        rvRolls.setAdapter(dollsAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(true);

        if (!TextUtils.isEmpty(userId)) {
            // Only the owner gets item states, the catch-record button and item clicks that open
            // the details screen.
            if (TextUtils.equals(App.myAccount.data.user_id, userId)) {
                title.setText(getString(R.string.jd));
                ownerType = MY_DOLLS;
                dollsAdapter.setStateVisible(true);
                tvCatch.setVisibility(View.VISIBLE);
            } else {
                title.setText(getString(R.string.f9));
                ownerType = TA_DOLLS;
                dollsAdapter.setStateVisible(false);
                tvCatch.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(userAvatar)) {
            ImageUtil.loadImg(avatarImage, userAvatar);
        } else {
            ImageUtil.loadRoundImg(avatarImage, R.drawable.w1);
        }

        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
            themeAvatarImage.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(themeAvatarImage, ThemeInfo.getInstance().getTheme().getAvatarIcon());
        }

        if (!TextUtils.isEmpty(userNick)) {
            nickText.setText(APPUtils.hideUserNick(userId, userNick));
        }

        refresh();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers get
        // EventBus events, on the main thread, for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Account account) {
        // Also runs when ownerType is still 0, so only another user's header is kept unchanged.
        if (account != null && ownerType != TA_DOLLS) {
            nickText.setText(account.getData().getNick());
            ImageUtil.loadRoundImg(avatarImage, account.data.avatar);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.f_;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the three fields are read again, and no request is sent when the fragment is shown
        // again.
        if (!hidden) {
            userId = getArguments().getString(USER_ID, App.myAccount.data.user_id);
            userAvatar = getArguments().getString(USER_AVATAR, App.myAccount.data.avatar);
            userNick = getArguments().getString(USER_NICK, App.myAccount.data.nick);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.dolls holds the same rows as the adapter, so the position is used as an index into
        // it. userDollsEntity is set by the first response, which must arrive before any row
        // exists to be clicked.
        if (ownerType == MY_DOLLS) { // 非玩家主动查看他人娃娃，才作跳转详情界面
            UserDollsEntity.Dolls dolls = this.dolls.get(position);
            Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);

            // The list of the cached entity is replaced, so the details screen receives only the
            // group that goes with the clicked doll.
            userDollsEntity.list = findRelatedDolls(dolls);

            intent.putExtra("dolls", userDollsEntity);
            intent.putExtra("doll", dolls);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    /**
     * An expired doll stands alone. Otherwise a doll joins the group when finished and status
     * match; finished dolls also need the same submitId, and unfinished ones the same is_expire.
     * Example: the clicked doll has finished 1 and submitId "A", so every doll with finished 1,
     * the same status and submitId "A" is listed, the clicked one included. A negative finished
     * matches nothing.
     */
    private ArrayList<UserDollsEntity.Dolls> findRelatedDolls(UserDollsEntity.Dolls dolls) {
        ArrayList<UserDollsEntity.Dolls> list = new ArrayList<>();
        if (dolls.is_expire > 0) {
            list.add(dolls);
            return list;
        }
        for (UserDollsEntity.Dolls doll : this.dolls) {
            if (doll.finished != dolls.finished) continue;
            if (doll.status != dolls.status) continue;
            if (dolls.finished > 0) {
                if (dolls.submitId.equals(doll.submitId)) {
                    list.add(doll);
                }
            } else if (dolls.finished == 0) {
                if (doll.is_expire == dolls.is_expire) {
                    list.add(doll);
                }
            }
        }
        return list;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing for analytics runs only when data collection is enabled. It is paired with
        // onPageStart in onResume and keyed by the host activity's class name.
        if (AppConfig.ENABLE_DATA_DOT)
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
    }

    @Override
    public void onRefresh() {
        // While a next page is loading, the pull is cancelled so that two requests don't both use
        // the shared page counter.
        if (dollsAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT)
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
    }

    /**
     * 加载更多的回调
     */
    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }


    @Override
    public void showUserDollsInfo(UserDollsEntity userDollsEntity) {
        this.userDollsEntity = userDollsEntity;
        mSwipeRefreshLayout.setRefreshing(false);
        // Only the answer to a refresh turns load-more back on, since refresh turned it off.
        if (refreshing) {
            dollsAdapter.setEnableLoadMore(true);
        }
        totalCountText.setText(App.mContext.getString(R.string.p_, userDollsEntity.totalCount + ""));
        ArrayList<UserDollsEntity.Dolls> rollList = userDollsEntity.list;
        int size = rollList == null ? 0 : rollList.size();
        // An empty first page leaves the current rows as they were. Any other non-null list is
        // shown.
        if (rollList != null && (page != 1 || size != 0)) {//首页没有rollList，就别更新了
            if (refreshing || page == 1) {
                this.dolls.clear();
                this.dolls.addAll(rollList);
                dollsAdapter.setNewData(rollList);
            } else {
                this.dolls.addAll(rollList);
                dollsAdapter.addData(rollList);
            }
        }

        // Example with pageSize 10: 7 rows ends paging, while 10 rows completes this load and lets
        // the next scroll ask for page + 1. After a refresh, true is passed so the end-of-list
        // footer is hidden.
        if (size < pageSize) {
            dollsAdapter.loadMoreEnd(refreshing);
        } else {
            dollsAdapter.loadMoreComplete();
        }
        // Cleared after every response, so the next response is appended unless it is a first
        // page.
        refreshing = false;
    }

    @Override
    public void showGetGameRecord(DollsRecordEntity response) {
    }

    @Override
    public void showLoadFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed refresh only clears the flag. A failed next page steps back, so the retry asks
        // for the same page again: page 3 fails, page becomes 2, and the next load-more raises it
        // to 3 again.
        if (refreshing) {
            refreshing = false;
        } else {
            page--;
        }
        dollsAdapter.loadMoreFail();
    }

    @OnClick(R.id.a96)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a96:
                // 捕获记录
                DollsRecordActivity.startDollsSelectorActivity(getActivity(), userId, 1);
                if (AppConfig.ENABLE_DATA_DOT)
                    MobclickAgent.onEvent(getContext(), "doll_record");
                break;

            default:
                break;
        }
    }

    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 1011:
                // The event carries changed dolls. When couponCount is positive, the first cached
                // coupon is dropped.
                UserDollsEntity userDollsEntity = (UserDollsEntity) event.obj;
                if (userDollsEntity == null) return;
                if (userDollsEntity.couponCount > 0 && this.userDollsEntity != null
                        && !APPUtils.isListEmpty(this.userDollsEntity.couponList)) {
                    this.userDollsEntity.couponList.remove(0);
                }
                List<UserDollsEntity.Dolls> list = userDollsEntity.list;
                try {
                    Field[] dollsFields = UserDollsEntity.Dolls.class.getDeclaredFields();
                    for (UserDollsEntity.Dolls doll : this.dolls) {
                        // Only unfinished rows are matched by orderId. Each match has every
                        // declared field copied onto the shown object, and the update is removed
                        // from the list so that it is applied only once.
                        if (doll.finished > 0) continue;
                        for (ListIterator<UserDollsEntity.Dolls> it = list.listIterator(); it.hasNext(); ) {
                            final UserDollsEntity.Dolls temp = it.next();
                            if (TextUtils.equals(doll.orderId, temp.orderId)) {
                                // copy every field of the updated doll onto the shown one
                                for (Field field : dollsFields) {
                                    field.set(doll, field.get(temp));
                                }
                                it.remove();
                                break;
                            }
                        }
                    }
                    // This is reached only when the whole copy succeeds; an exception skips the
                    // redraw and is only printed.
                    dollsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onEventMainThread(Integer type) {
        switch (type) {
            case 1014:
                // The flag is cleared so that the guard in refresh doesn't skip this reload even
                // when a page-1 request is running.
                refreshing = false;
                refresh();
                break;

        }
    }

}
