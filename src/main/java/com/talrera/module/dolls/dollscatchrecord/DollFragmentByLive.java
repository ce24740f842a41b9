/*
 * Shows a horizontal strip of recommended doll rooms fetched from the server for one list type,
 * and opens a room when a row is tapped. newInstance stores the type, and initData re-reads it and
 * requests roomRecommend with it. The response callback then installs both the layout manager and
 * an inline adapter. A tap logs which list was used and passes the doll id to jumpToRoom, which
 * does nothing, shows a toast or follows an app link.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.net.Recommend;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DollFragmentByLive extends BaseFragment {

    @BindView(R.id.a10)
    RecyclerView rv;

    private int type;

    /**
     * Looks up the fragment tagged "wawa"; while it exists and a game is playing, taps are
     * ignored.
     */
    private void jumpToRoom(String dollId) {
        WaWaFragment f = (WaWaFragment) getActivity().getSupportFragmentManager().findFragmentByTag("wawa");
        if (null != f && MyContext.gameState.isPlaying()) {
            return;
        }

        // The open room's doll id is turned into a string before comparing, so a numeric id 12
        // matches "12". A match shows a toast instead of reopening the same room.
        if (f != null && TextUtils.equals(String.valueOf(f.getInfos().getDollId()), dollId)) {
            ToastUtil.showToast(getContext(), "当前在此房间");
            return;
        }
        APPUtils.jumpUrl(fragmentActivity, "app://listOrRoom&dollId=" + dollId);
    }

    /**
     * type is kept in the field and in the arguments Bundle.
     */
    public static DollFragmentByLive newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        DollFragmentByLive fragment = new DollFragmentByLive();
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Arguments survive fragment re-creation while the field does not, so the argument value
        // wins and the field is only the default.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        App.retrofit.create(ServerApi.class).roomRecommend("" + type).enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> response) {
                // A null body leaves rv without a layout manager or adapter, and onFailure does
                // nothing, so in both cases the strip shows no rows.
                if (response.body() == null) {
                    return;
                }
                rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                rv.setAdapter(new BaseQuickAdapter<Recommend.Data, BaseViewHolder>(R.layout.ei, response.body()
                        .data) {
                    @Override
                    protected void convert(BaseViewHolder helper, final Recommend.Data item) {
                        ImageUtil.loadImg((ImageView) helper.getView(R.id.p7), item.icon);
                        // isFree "1" picks badge u5; any other value picks u6.
                        if (item.isFree.equals("1")) {
                            helper.setImageResource(R.id.rq, R.drawable.u5);
                        } else {
                            helper.setImageResource(R.id.rq, R.drawable.u6);
                        }
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 1 is logged as the recommended list and any other type as
                                // the new-doll list, matching the pager positions 0 and 1 that
                                // create these fragments.
                                String strRecommend = type == 1 ? "\"推荐娃娃\"" : "\"新品娃娃\"";
                                LogService.writeLog(getContext(), String.format("点击了%s 进入房间", strRecommend));
                                jumpToRoom(item.dollId);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Call<Recommend> call, Throwable t) {

            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.eh;
    }
}
