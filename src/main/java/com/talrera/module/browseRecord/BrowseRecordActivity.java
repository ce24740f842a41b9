/*
 * Shows the signed-in user's browse records from the last 48 hours in a two-column grid, grouped
 * under date headers. The user can clear them all after a confirmation dialog. initData first
 * fills showList through getDataRecord and then builds the adapter over that same list. Tapping a
 * record's clickable child opens that doll through an app URL. Confirming the dialog deletes the
 * user's rows asynchronously and empties the adapter's list if any were removed.
 */
package com.talrera.module.browseRecord;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.BrowseRecordShowEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.APPUtils;
import com.talrera.view.GridItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class BrowseRecordActivity extends BaseActivity {

    @BindView(R.id.a1s) RecyclerView rvRecord;
    @BindView(R.id.a9h) TextView     tvClean;

    private BrowseRecordAdapter                         adapter;
    private List<BrowseRecordEntity>                    queriedRecords;
    /**
     * Holds header entries and record entries interleaved in display order, and is handed to the
     * adapter as its data.
     */
    private List<BrowseRecordShowEntity<BrowseRecordEntity>> showList = new ArrayList<>();

    /**
     * Formats as month and day, then swaps in the today label when the record's string matches the
     * current time's string; a record from earlier today matches, one from 47 hours ago does not.
     */
    private String formatSaveDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        String formatTime = format.format(timeMillis);
        String cur = format.format(System.currentTimeMillis());
        // 今天的记录
        if (formatTime.equals(cur)) {
            formatTime = "今天";
        }
        return formatTime;
    }

    private void jumpToDoll(int position) {
        // Item-child clicks are registered only in the adapter's convert, never in convertHead, so
        // this position points at a record entry with a non-null t.
        BrowseRecordEntity bre = adapter.getData().get(position).t;
        APPUtils.jumpUrl(this, "app://listOrRoom&dollId=" + bre.getDollId());
    }

    private void clearRecords(View v) {
        // Only rows whose userId equals the current account's id are deleted, and the callback
        // runs once the asynchronous delete finishes.
        LitePal.deleteAllAsync(BrowseRecordEntity.class,
                "userId = ?", App.myAccount.data.user_id).listen(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
                // If no row was removed, the button and list are left as they were.
                if (rowsAffected > 0) {
                    setCleanVisible(false);
                    // Emptying the adapter's data and notifying lets it fall back to the empty
                    // view set up in initData.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BrowseRecordActivity.class);
        context.startActivity(intent);
    }

    private void setCleanVisible(boolean visible) {
        if (visible) showView(tvClean);
        else hideView(tvClean);
    }

    public void getDataRecord(){
        String lastSaveDate = "";
        long cur = System.currentTimeMillis();
        // The window is 1000*60*60*48 = 172,800,000 ms, which still fits in an int, and the
        // results are sorted newest first so records with the same save date end up next to each
        // other.
        queriedRecords = LitePal.where("time >= ? and time <= ? and userId = ?",
                String.valueOf(cur - 1000 * 60 * 60 * 48), String.valueOf(cur), App.myAccount.data.user_id)
                .order("time desc")
                .find(BrowseRecordEntity.class);
        for (BrowseRecordEntity record : queriedRecords) {
            // 添加头
            if (!lastSaveDate.equals(record.getSaveDate())) {
                lastSaveDate = record.getSaveDate();
                showList.add(new BrowseRecordShowEntity(true, formatSaveDate(record.getTime())));
            }

            // 添加记录
            BrowseRecordEntity usedRecord = new BrowseRecordEntity();
            usedRecord.setAmount(record.getAmount());
            usedRecord.setDollId(record.getDollId());
            usedRecord.setDollName(record.getDollName());
            usedRecord.setIcon(record.getIcon());
            usedRecord.setIsFree(record.getIsFree());
            usedRecord.setOriginal_price(record.getOriginal_price());
            usedRecord.setPrice(record.getPrice());
            usedRecord.setTime(record.getTime());
            usedRecord.setSaveDate(record.getSaveDate());
            showList.add(new BrowseRecordShowEntity(usedRecord));
        }

        // The clean button is only shown here, never hidden, when at least one entry was loaded.
        if (showList.size() > 0) {
            setCleanVisible(true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.bk;
    }

    @Override
    protected void initData() {
        // Runs before the adapter is created, so the adapter starts with the already-filled list.
        getDataRecord();

        View emptyView = getLayoutInflater().inflate(R.layout.aw, (ViewGroup) rvRecord.getParent(),
                false);
        ImageView vEmpty = emptyView.findViewById(R.id.pb);
        vEmpty.setImageResource(R.drawable.q8);
        TextView tvEmptyTip = emptyView.findViewById(R.id.a9v);
        tvEmptyTip.setText("暂无浏览记录");

        rvRecord.setLayoutManager(new GridLayoutManager(this, 2));
        GridItemDecoration decor = new GridItemDecoration.Builder(this).isExistHead(false).horSize(18).verSize(10)
                .build();
        rvRecord.addItemDecoration(decor);
        adapter = new BrowseRecordAdapter(R.layout.gp, R.layout.go, showList);
        rvRecord.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        // The position received here comes from the child click registered in the adapter's
        // convert.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> jumpToDoll(position));
    }

    @OnClick(R.id.a9h)
    public void onViewClicked() {
        // Clearing happens only through the dialog's click listener, so nothing is deleted until
        // the user responds to the dialog.
        MessageDialog.newCleanIns().setTitle("确定清空浏览记录？")
                .setButton("取消", "确定")
                .setOnClickListener((v) -> clearRecords(v))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }
}
