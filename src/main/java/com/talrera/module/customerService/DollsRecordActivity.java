/*
 * Lists the user's play records from one request and lets a row be used either as a result for the
 * caller or to start an appeal. refresh() asks the presenter for records. The presenter calls back
 * showGetGameRecord or showLoadFail, which clear the spinners and the loading flag. fromType, read
 * from the launch intent, decides the title, whether the appeal-records button is shown, and what
 * a row tap does. The list also reloads whenever the activity restarts.
 */
package com.talrera.module.customerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.customerService.adpater.DollsRecordAdapter;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择娃娃
 */
public class DollsRecordActivity extends BaseActivity<IUserDollsMVP.Model, DollsListPresenter> implements IUserDollsMVP.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.a10)
    RecyclerView mRv;

    @BindView(R.id.a5q)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.a7e)
    TextView titleRight;

    private DollsRecordAdapter adapter;

    private List<DollsRecordEntity.PlayListBean> records;

    private View emptyView;

    private int page = 1;
    private int pageSize = 20;
    /**
     * True while a request is in flight. refresh() starts no second request until a callback
     * clears it.
     */
    private boolean loading;
    private String userId;

    public static final String FROM = "from";
    public static final String USER_ID = "userid";
    /**
     * A value of 1 keeps the button that opens the appeal records. A value of 2 makes a row tap
     * return that record as the result. Any other value sends eligible taps to the appeal screen.
     */
    private int fromType;


    @Override
    protected int getContentView() {
        return R.layout.bp;
    }

    @OnClick(R.id.a7e)
    public void onClick() {
        AppealRecordActivity.start(this);
    }


    /**
     * A missing FROM extra is read as 0 in initData.
     */
    public static void startDollsSelectorActivity(Context context, String userID, int fromType) {
        Intent intent = new Intent(context, DollsRecordActivity.class);
        intent.putExtra(USER_ID, userID);
        intent.putExtra(FROM, fromType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        fromType = intent.getIntExtra(FROM, 0);
        //隐藏仲裁按钮
        if(fromType != 1){
            title.setText("选择娃娃");
            hideView(titleRight);
        }

        emptyView = getLayoutInflater().inflate(R.layout.aw, (ViewGroup) mRv.getParent(), false);
        ImageView emptyIcon = emptyView.findViewById(R.id.pb);
        TextView emptyTips = emptyView.findViewById(R.id.a9v);
        emptyIcon.setImageResource(R.drawable.qu);

        emptyTips.setText("本子准备好了，坐等小主来创记录");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        adapter = new DollsRecordAdapter(this, R.layout.hz, records);
        adapter.openLoadAnimation(3);
        adapter.setOnItemClickListener(this);
        mRv.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189)); // 设置进度动画的颜色
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(true);

        // With no user id, no request is made from here.
        if (!TextUtils.isEmpty(userId)) {
            showLoadingProgress();
            refresh();
        }


    }

    /**
     * Always restarts at page 1 and turns load-more off. page is never advanced, so a single
     * response is the whole list.
     */
    private void refresh(){
        page = 1;
        adapter.setEnableLoadMore(false);
        if (!loading) {
            loading = true;
            mPresenter.requestGetGameRecord(App.myAccount.data.sid);
        }
    }

    @Override
    public void showUserDollsInfo(UserDollsEntity userDollsEntity) {

    }

    @Override
    public void showGetGameRecord(DollsRecordEntity data) {
        dismissLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // A null play list counts as size 0.
        int size = data.getPlayList() == null ? 0 : data.getPlayList().size();
        if (data.getPlayList() != null && size > 0) {
            adapter.replaceData(data.getPlayList());
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            // page is always 1 here, so an empty result shows the empty view and disables
            // pull-to-refresh. Only a later refresh with data, such as the one from onRestart,
            // enables it again.
            if (page == 1 && size == 0) {
                adapter.setEmptyView(emptyView);
                mSwipeRefreshLayout.setEnabled(false);
            }
        }

        // For example, 12 records is fewer than 20, so the list is marked as fully loaded.
        if (size < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            //当前页面加载完成，还有下一页，调用 loadMoreComplete()
            adapter.loadMoreComplete();
        }
        // Cleared last so that another refresh can start.
        loading = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DollsRecordEntity.PlayListBean playListBean = records.get(position);
        if(fromType == 2){
            Intent intent = new Intent();
            intent.putExtra("doll", playListBean);
            // The record goes back through setResult and this screen closes, so the caller must
            // have started it for a result.
            setResult(RESULT_OK, intent);
            finish();
        }else{
            // start_time is seconds; dividing by 3600 gives whole hours. For example, a record at
            // 360000 s is hour 100. At hour 171 the gap is 71, below 72, so the appeal opens; from
            // hour 172 a toast is shown. Records whose result or appeal_state is not 0 ignore the
            // tap.
            int start = (int) (Long.parseLong(playListBean.getStart_time()) / 60 / 60);
            int now = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
            if(playListBean.getResult() == 0 && playListBean.getAppeal_state() == 0){
                if(now - start < 72){
                    Intent intent = new Intent(this,AppealActivity.class);
                    intent.putExtra("dollId",playListBean.getId());
                    intent.putExtra("from",1);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast(this,"3天内的记录才可以发起申诉哦");
                }

            }
        }

    }

    @Override
    public void showLoadFail() {
        dismissLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        // A failure also shows the empty view, even when rows may already be listed.
        adapter.setEmptyView(emptyView);
        loading = false;
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }


    @Override
    protected void onRestart() {
        // Coming back to this screen, for example from the appeal screen, reloads the list so
        // changed states appear.
        super.onRestart();
        refresh();
    }
}
