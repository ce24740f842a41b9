/*
 * Shows one doll's details as a list: a header with name, score and price per play, then one row
 * per detail image. initData creates the image adapter, attaches the header, and then requests the
 * details. The details callback fills the header. For mixed rooms with auto-select, it then makes
 * a second request for the selectable styles, which appear in a four-column grid inside the
 * header. The room info given to newInstance decides the price shown and whether the style section
 * exists, so it must be set before initData runs.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;

import java.util.ArrayList;
import java.util.List;

public class NewDollsDetailFragment extends BaseFragment {


    @BindView(R.id.a1m)
    RecyclerView rvList;

    /**
     * Adapter for the outer list. Its rows are image URLs, and the header is attached as its top
     * view.
     */
    private MyDollsDetailAdapter detailAdapter;
    /**
     * Created only for mixed rooms. requestChooseList runs only under that same condition, so this
     * is never used while null.
     */
    private MyAdapter chooseAdapter;

    private TextView nameText;
    private TextView scoreText;
    private TextView priceText;
    /**
     * Bound only for mixed rooms, like chooseAdapter.
     */
    private TextView chooseCountText;

    /**
     * Set by newInstance directly on the instance, together with roomInfo, rather than read from
     * the arguments Bundle.
     */
    private String dollId;

    private EnterRoomBaseInfo.EnterRoom roomInfo;

    private void showDetails(DollsDetailsEntity data) {
        nameText.setText(data.dollname);
        scoreText.setText(String.format("%d积分", data.score));
        // Trial rooms always show a price of zero. For example, isTrial 1 with price 30 displays
        // "0金币/次".
        int price = roomInfo.isTrial == 1 ? 0 : data.price;
        priceText.setText(String.format("%d金币/次", price));

        // Styles are fetched only for mixed, auto-selecting rooms. A mixed room without
        // auto-select still shows the style section, but it stays empty.
        if (roomInfo.isMix == 1 && roomInfo.roomAutoSelect == 1) {
            requestChooseList();
        }
    }

    private void requestChooseList() {
        App.retrofit.create(DollService.class).reqChooseDollList(dollId).enqueue(new Tcallback<BaseEntity<MixDollDetail.Data>>() {
            @Override
            public void onCallback(BaseEntity<MixDollDetail.Data> baseEntity, int code) {

                // A code of 0 or below leaves the note text and the grid unchanged.
                if (code > 0) {
                    String noteString = "可选款式：共%d款，抓中后可选择您喜欢的款式发货哦~";
                    // The default note says a style can be picked after a catch. Auto-select rooms
                    // that do not support selection instead say the style is shipped at random by
                    // stock. In both cases %d becomes the number of styles returned.
                    if (roomInfo.roomAutoSelect == 1 && roomInfo.roomSupportSelect == 0) {
                        noteString = "该商品共有%d款，不支持选款。会根据仓库实际库存随机发货。";
                    }
                    chooseCountText.setText(String.format(noteString, baseEntity.data.dolls.size()));

                    chooseAdapter.setNewData(baseEntity.data.dolls);
                }
            }
        });
    }

    private void initHeaderView() {
        // Inflated against rvList without attaching, so layout params fit the list while the
        // adapter owns placement.
        View header = getLayoutInflater().inflate(R.layout.eu, rvList, false);
        detailAdapter.setTopView(header);

        nameText = header.findViewById(R.id.a_z);
        scoreText = header.findViewById(R.id.adg);
        priceText = header.findViewById(R.id.a9m);

        if (roomInfo.isMix == 1) {
            ConstraintLayout chooseConstraint = header.findViewById(R.id.ft);
            chooseCountText = header.findViewById(R.id.a9g);
            RecyclerView chooseList = header.findViewById(R.id.a19);

            chooseConstraint.setVisibility(View.VISIBLE);

            chooseAdapter = new MyAdapter(getContext(), R.layout.h2);
            // Four styles per row.
            chooseList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            chooseList.setAdapter(chooseAdapter);
            int divider = getResources().getDimensionPixelSize(R.dimen.lg);
            int rowHeight = getResources().getDimensionPixelSize(R.dimen.lt);
            int width = getResources().getDimensionPixelSize(R.dimen.o9);
            int height = getResources().getDimensionPixelSize(R.dimen.l9);
            // Pixel sizes read from resources are passed to the grid decoration. The row height
            // value is passed twice, as the first and last argument.
            chooseList.addItemDecoration(new Gdm(rowHeight, divider, width, height, rowHeight));
        }

    }

    private void requestDetails() {

        App.retrofit.create(IDollsDetailsMVP.Model.class).requestDollsDetails(dollId).enqueue(new Tcallback<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsDetailsEntity> baseEntity, int code) {
                // Non-positive codes leave the header blank and the image list empty.
                if (code > 0) {
                    showDetails(baseEntity.data);
                    // image2 holds comma-separated URLs: "a.jpg,b.jpg" gives two rows, and a value
                    // without a comma gives one. An empty or null value leaves the list as it was.
                    // String.split drops trailing empty pieces, so "a.jpg," also gives one row.
                    String images = baseEntity.data.image2;
                    if (!TextUtils.isEmpty(images)) {
                        List<String> list = new ArrayList<>();
                        if (images.contains(",")) {
                            String[] arr = images.split(",");
                            for (String image : arr) {
                                list.add(image);
                            }
                        } else {
                            list.add(images);
                        }
                        detailAdapter.setNewData(list);
                    }
                }
            }
        });
    }

    /**
     * The arguments Bundle stays empty. Both values live only in fields.
     */
    public static NewDollsDetailFragment newInstance(String dollId, EnterRoomBaseInfo.EnterRoom roomInfo) {
        Bundle args = new Bundle();
        NewDollsDetailFragment fragment = new NewDollsDetailFragment();
        fragment.setArguments(args);
        fragment.dollId = dollId;
        fragment.roomInfo = roomInfo;
        return fragment;
    }

    @Override
    protected void initData() {
        // Order matters here. The adapter must exist before initHeaderView gives it a top view,
        // and the header views must exist before the requestDetails callback writes to them.
        detailAdapter = new MyDollsDetailAdapter(getContext(), R.layout.gx);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(detailAdapter);

        initHeaderView();
        requestDetails();
    }

    @Override
    protected int setContentView() {
        return R.layout.f3;
    }

    private class MyDollsDetailAdapter extends RecyclerAdapter<String> {

        public MyDollsDetailAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String imgUrl) {
            // Each row shows one detail image loaded from its URL.
            holder.setImageQuick(R.id.pt, imgUrl);
        }
    }

    private class MyAdapter extends RecyclerAdapter<MixDollDetail.Data.Dolls> {

        public MyAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MixDollDetail.Data.Dolls item) {
            // The marker is shown only for styles whose stock is 0 or negative.
            holder.setVisible(R.id.pw, item.stock <= 0);
            holder.setImageUrl(R.id.fj, item.icon);
            holder.setText(R.id.acf, item.dollName);
        }
    }
}
