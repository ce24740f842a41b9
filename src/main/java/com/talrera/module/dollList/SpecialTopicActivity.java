/*
 * Shows one themed doll collection as a banner image above a grid of dolls fetched from the
 * server. start passes the theme id and a layout type through Intent extras. initData reads them,
 * sends the request with a ThematicDollCallback that later fills the banner and the adapter, and
 * sets up a two- or three-column grid. The callback reads topImg and rv directly from this
 * activity, along with the layout type it was given.
 */
package com.talrera.module.dollList;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.net.ServerApi;
import com.talrera.util.APPUtils;

public class SpecialTopicActivity extends BaseActivity {

    @BindView(R.id.a7p)
    ImageView topImg;
    @BindView(R.id.c9)
    ImageView back;
    @BindView(R.id.a10)
    RecyclerView rv;

    /**
     * Layout type 1 gives two columns; any other value gives three.
     */
    public static void start(Context context, String thematicTypeId,int type){
        Intent intent = new Intent(context,SpecialTopicActivity.class);
        intent.putExtra("thematicTypeId",thematicTypeId);
        intent.putExtra("layouttype",type);// 1：两列，其他：三列
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // Defaults to 1, the two-column grid, when the extra is absent.
        int layoutType = getIntent().getIntExtra("layouttype", 1);

        // Retrofit delivers this callback later on the main thread, so the layout manager and
        // divider set below are already in place when the adapter arrives.
        App.retrofit.create(ServerApi.class)
                .thematicDollList(App.myAccount.data.sid,getIntent().getStringExtra("thematicTypeId"),"1","100")
                .enqueue(new ThematicDollCallback(this, layoutType));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Divider spacing comes from APPUtils.getWidth with fixed factors that differ between the
        // two column counts.
        if (layoutType == 1) {
            rv.setLayoutManager(new GridLayoutManager(SpecialTopicActivity.this,2));
            rv.addItemDecoration(new GridDivider(APPUtils.getWidth(SpecialTopicActivity.this,3.7f),
                    APPUtils.getWidth(SpecialTopicActivity.this, 2.9f),
                    0,
                    APPUtils.getWidth(SpecialTopicActivity.this, 2.9f)));
        } else {
            rv.setLayoutManager(new GridLayoutManager(SpecialTopicActivity.this,3));
            rv.addItemDecoration(new GridDivider(APPUtils.getWidth(SpecialTopicActivity.this,2.7f),
                    APPUtils.getWidth(SpecialTopicActivity.this, 2.9f),
                    0,
                    APPUtils.getWidth(SpecialTopicActivity.this, 2.8f)));
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.c2;
    }
}
