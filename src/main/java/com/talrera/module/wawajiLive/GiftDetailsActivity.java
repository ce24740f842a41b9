/*
 * Shows the image list of one gift in a vertical RecyclerView, with the gift name as the title.
 * initData reads the id and name from the Intent, then requests the gift details and adds each
 * comma-separated image entry as one row.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.dolls.dollsdetails.DollsDetailsAdapter;
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP;
import com.talrera.net.NetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 礼品详情
 */
public class GiftDetailsActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.a1c)
    RecyclerView rvDollDetail;
    /**
     * This list is passed to the adapter and starts empty; rows appear only after the network
     * response adds data.
     */
    private List dollImages = new ArrayList();

    @Override
    protected int getContentView() {
        return R.layout.bs;
    }

    public static void start(Context context, String dollId, String dollName) {
        Intent intent = new Intent(context, GiftDetailsActivity.class);
        intent.putExtra("dollId", dollId);
        intent.putExtra("dollName", dollName);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        rvDollDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        final DollsDetailsAdapter adapter = new DollsDetailsAdapter(R.layout.gw, dollImages);
        rvDollDetail.setAdapter(adapter);
        String dollId = getIntent().getStringExtra("dollId");
        String dollName = getIntent().getStringExtra("dollName");
        // A null or empty name falls back to the fixed title text.
        if (TextUtils.isEmpty(dollName)) {
            dollName = "礼品详情";
        }
        title.setText(dollName);

        App.retrofit.create(IDollsDetailsMVP.Model.class).requestDollsDetails(dollId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {
                    @Override
                    public void onResult(BaseEntity<DollsDetailsEntity> response, int rspCode) {
                        // A row is added only for code 200 with a non-null body and data; any
                        // other response leaves the list empty.
                        if (rspCode == 200 && response != null && response.data != null) {
                            DollsDetailsEntity data = response.data;
                            String image2 = data.image2;
                            if (!TextUtils.isEmpty(image2)) {
                                // image2 holds several images joined by commas, so "a.jpg,b.jpg"
                                // gives two rows in that order.
                                String[] images = image2.split(",");
                                adapter.addData(Arrays.asList(images));
                                rvDollDetail.invalidate();
                                rvDollDetail.requestLayout();
                            }
                        }
                    }
                }));
    }
}
