/*
 * Shows a horizontal list of recommended dolls for one recommendation type and opens a doll's room
 * when its item is tapped. initData reads the type from the arguments, sets up the list and its
 * adapter, and requests the list from DollService; a reply with a positive code replaces the
 * adapter's data. Each item shows the doll's icon and one of three badges chosen from isFree. A
 * tap goes through enterRoom, which does nothing while a game is running in the open WaWaFragment
 * or when that fragment already shows the same doll, and otherwise jumps to the room by app link.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.net.Recommend;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsRecommendFragment extends BaseFragment {
    private int recommendType;
    private MyRecommendAdapter adapter;
    @BindView(R.id.a1m)
    RecyclerView rvList;

    @Override
    protected int setContentView() {
        return R.layout.ex;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The current field value is the fallback, so a missing key keeps the value
            // newInstance assigned, or 0 for an instance created without arguments.
            recommendType = getArguments().getInt("recommendType", recommendType);
        }
        LinearLayoutManager layman = new LinearLayoutManager(getContext());
        layman.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new MyRecommendAdapter(getContext(), R.layout.h3);
        rvList.setLayoutManager(layman);
        rvList.setAdapter(adapter);
        // The divider spacing is read as whole pixels from a dimension resource.
        int dp = getContext().getResources().getDimensionPixelSize(R.dimen.lb);
        rvList.addItemDecoration(new LinearDivider(dp));
        loadRecommend();
    }

    private void loadRecommend() {
        App.retrofit.create(DollService.class)
                .reqRoomRecommend("" + recommendType)
                .enqueue(new Tcallback<BaseEntity<List<Recommend.Data>>>() {
                    @Override
                    public void onCallback(BaseEntity<List<Recommend.Data>> Recommend, int code) {
                        // Only a positive code replaces the list; any other code leaves the items
                        // already shown unchanged.
                        if (code > 0) {
                            adapter.setNewData(Recommend.data);
                        }
                    }
                });
    }

    /**
     * The level is kept in the field and in the Bundle, so an instance rebuilt from saved state
     * keeps it.
     */
    public static DollsRecommendFragment newInstance(int level) {
        Bundle args = new Bundle();
        args.putInt("recommendType", level);
        DollsRecommendFragment fragment = new DollsRecommendFragment();
        fragment.setArguments(args);
        fragment.recommendType = level;
        return fragment;
    }

    private class MyRecommendAdapter extends RecyclerAdapter<Recommend.Data> {

        public MyRecommendAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Recommend.Data item) {
            ImageUtil.loadInto(mContext, item.icon, (ImageView) helper.getView(R.id.fj));
            final int id;
            // TextUtils.equals accepts null, so a null isFree, like any value other than "1" or
            // "2", falls through to the third badge.
            if (TextUtils.equals(item.isFree, "1"))
                id = R.drawable.rv;
            else if (TextUtils.equals(item.isFree, "2"))
                id = R.drawable.rx;
            else
                id = R.drawable.rw;
            helper.setImageResource(R.id.r1, id);

            // The listener is set again on every bind, so it always refers to the item now shown
            // in this row.
            helper.setOnItemClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(Recommend.Data item, View view) {
            enterRoom(item.dollId);
        }

    }

    private void enterRoom(String dollId) {

        // The running game screen is found by its "wawa" tag.
        WaWaFragment wwFrag = (WaWaFragment) getActivity().getSupportFragmentManager().findFragmentByTag("wawa");
        // While a game is in PLAY or CATCHING, taps are ignored without any message.
        if (wwFrag != null && MyContext.gameState.isPlaying()) {
            return;
        }

        // The fragment's doll id is turned into text before the comparison, so it can match the
        // string id from the list; a match shows a toast instead of jumping.
        if (wwFrag != null && TextUtils.equals(wwFrag.getInfos().getDollId() + "", dollId)) {
            ToastUtil.show("您当前就在此房间");
            return;
        }

        // In every other case, an app link carrying the doll id is handed to APPUtils.jumpUrl.
        String cmd = "app://listOrRoom&dollId=" + dollId;
        APPUtils.jumpUrl(fragmentActivity, cmd);
    }
}
