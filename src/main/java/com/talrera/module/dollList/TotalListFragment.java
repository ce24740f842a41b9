/*
 * Shows the weekly ranking: the current user's own entry, the top three in a list header, and the
 * remaining entries as rows. Data comes from the network through request, or, when no network is
 * available, from the JSON cached under "list_total". Both paths copy up to three leading entries
 * for the header and fill the user section, then hand the same RankBean to showRankList, which
 * strips those entries before refilling the shared rankItems list. Pull-to-refresh and the retry
 * button call request again, and refreshNoNet switches between the list and the no-network layout.
 */
package com.talrera.module.dollList;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.RankBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.dollList.Adapter.RankListAdapter;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TotalListFragment extends CompatFragment implements OnRefreshListener {
    private RecyclerView rankList;
    private CusRefreshLayout refreshLayout;
    private ConstraintLayout noNetLayout;
    private CircleImageView myAvatar;
    private ImageView themeIcon;
    private TextView myNick, myCount, myRank;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private List<RankBean.ListBean> rankItems = new ArrayList<>();
    private RankListAdapter rankAdapter;
    private LinearLayout emptyLayout;
    private TextView homeEntry;

    /**
     * Header slots for ranks one to three, filled or cleared by showMyAndTopRanks.
     */
    private CircleImageView top1Avatar,top2Avatar,top3Avatar;
    private TextView top1Nick,top2Nick,top3Nick,top1Count,top2Count,top3Count;
    private View top1Layout,top2Layout,top3Layout;

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static TotalListFragment newInstance() {
        Bundle args = new Bundle();
        TotalListFragment fragment = new TotalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mutates the list in content by removing up to three leading entries that the header already
     * shows, so it must run after those entries have been copied out.
     */
    private void showRankList(RankBean content) {
        if (content.getList() != null && content.getList().size() > 0) {
            rankList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // For 5 entries, three are removed and two rows remain; for 2 entries, both are
            // removed and the list stays visible with no rows.
            int count = 3;
            if (content.getList().size() <= 3) {
                count = content.getList().size();

            }

            // 前三名在头部显示，列表中去掉
            for (int j = 0; j < count; j++) {
                content.getList().remove(0);
            }

            // Only the contents of the shared list change, so notifyDataSetChanged on the same
            // adapter refreshes the rows.
            rankItems.clear();
            rankItems.addAll(content.getList());
            rankAdapter.notifyDataSetChanged();

        }else {
            // A null or empty list hides the rows and shows the empty-state layout.
            rankList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItems = new ArrayList<>();
        // onCreateView builds another adapter over this same list, attaches it, and stores it in
        // rankAdapter in place of this one.
        rankAdapter = new RankListAdapter(getContext(), R.layout.h8, rankItems);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ft, null);
        // The header holding the top-three slots is inflated separately and only enters the view
        // tree once it is added to the adapter.
        final View headerView = inflater.inflate(R.layout.m9, null);

        rankList = view.findViewById(R.id.a10);
        noNetLayout = view.findViewById(R.id.wh);
        myAvatar = view.findViewById(R.id.ok);
        themeIcon = view.findViewById(R.id.i7);
        myNick = view.findViewById(R.id.acf);
        myCount = view.findViewById(R.id.acu);
        myRank = view.findViewById(R.id.ace);
        emptyLayout = view.findViewById(R.id.t0);
        homeEntry = view.findViewById(R.id.ade);

        refreshLayout = view.findViewById(R.id.a5q);

        // Pull-to-refresh calls onRefresh, which passes the refresh layout so request can finish
        // the animation.
        refreshLayout.setOnRefreshListener(this);

        rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        rankList.setHasFixedSize(true);


        top1Avatar = headerView.findViewById(R.id.o0);
        top1Nick = headerView.findViewById(R.id.aav);
        top1Count = headerView.findViewById(R.id.aat);
        top2Avatar = headerView.findViewById(R.id.o1);
        top2Nick = headerView.findViewById(R.id.aev);
        top2Count = headerView.findViewById(R.id.aet);
        top3Avatar = headerView.findViewById(R.id.o2);
        top3Nick = headerView.findViewById(R.id.afv);
        top3Count = headerView.findViewById(R.id.aft);
        top1Layout = headerView.findViewById(R.id.aje);
        top2Layout = headerView.findViewById(R.id.ajn);
        top3Layout = headerView.findViewById(R.id.ajp);


        // Opens MyDollActivity.
        view.findViewById(R.id.t7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),MyDollActivity.class));
            }
        });



        rankAdapter = new RankListAdapter(getContext(), R.layout.h8, rankItems);
        // Headers are added in this order, so the top-three header sits above the second header,
        // and the rows follow both.
        rankAdapter.addHeaderView(headerView);
        rankAdapter.addHeaderView(inflater.inflate(R.layout.l3, null));
        rankList.setAdapter(rankAdapter);

        // Runs after the adapter is attached, because the offline path fills views and notifies
        // the adapter straight away.
        getCacheData();

        homeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HomeActivity.class));
            }
        });

        // In HomeActivity the retry shows the host's loading indicator; it requests with no
        // refresh layout, so there is no animation to finish.
        noNetLayout.findViewById(R.id.acj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showLoadingProgress();
                }
                request(null);

            }
        });
        return view;
    }

    /**
     * Offline, it shows the cached JSON; online, it requests fresh data. When nothing is cached,
     * or the cache has no list, the screen is left unchanged.
     */
    public void getCacheData() {
        if (!APPUtils.isNetworkAvailable(App.mContext)) {
            String cache = MMKV.defaultMMKV().decodeString("list_total");
            RankBean rankBean = JSON.parseObject(cache, RankBean.class);
            List mListData = new ArrayList();

            if (rankBean != null && rankBean.getList() != null) {

                // Up to three leading entries are copied for the header before showRankList
                // removes them; a cached list of 2 gives two header entries and no rows.
                int count = 3;
                if (rankBean.getList().size() <= 3) {
                    count = rankBean.getList().size();

                }
                for (int j = 0; j < count; j++) {
                    mListData.add(rankBean.getList().get(j));
                }

                showMyAndTopRanks(rankBean.getMine(), mListData);
                showRankList(rankBean);
            }

        }else {
            request(null);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes the refresh layout field so the callback can stop the refresh animation.
        request(this.refreshLayout);
    }

    public void refreshNoNet(boolean show) {
        // true hides the refresh container and shows the no-network layout; false reverses this.
        if (show) {
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        }else {
            noNetLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
    public void request(CusRefreshLayout view){
        // With no logged-in account, no request is sent and the screen is left as it is.
        if (App.myAccount == null) {
            return;
        }
        getApi().reqRankList(App.myAccount.data.user_id, "week").enqueue(new Tcallback<BaseEntity<RankBean>>() {

            @Override
            public void onCallback(BaseEntity<RankBean> datas, int code) {
                // The loading indicator and refresh animation are stopped first, whatever the
                // result code is.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).dismissLoadingProgress();
                }
                if (view != null) {
                    view.finishRefresh();
                }
                // Code 200 with data renders and caches the result; code -1 shows the no-network
                // layout; other codes change nothing further.
                if (code == 200) {
                    if (datas.data != null) {
                        refreshNoNet(false);
                        List mListData = new ArrayList();
                        RankBean rankBean = datas.data;
                        // Cached before showRankList removes the header entries, so the stored
                        // JSON holds the full list, which getCacheData later splits again.
                        MMKV.defaultMMKV().encode("list_total",JSON.toJSONString(rankBean));
                        int count = 3;
                        // A null list yields no header entries, and showRankList then shows the
                        // empty layout.
                        if (rankBean.getList() == null) {
                            count = 0;
                        } else if (rankBean.getList().size() <= 3) {
                            count = rankBean.getList().size();

                        }
                        for (int j = 0; j < count; j++) {
                            mListData.add(rankBean.getList().get(j));
                        }
                        showMyAndTopRanks(datas.data.getMine(), mListData);
                        showRankList(datas.data);
                    }
                } else if (code == -1) {
                    refreshNoNet(true);
                }
            }
        });
    }
    /**
     * Resets one header slot so it no longer shows, or opens, the user from an earlier call.
     */
    private void clearTopSlot(CircleImageView avatar, TextView nick, TextView count, View layout) {
        avatar.setImageDrawable(null);
        nick.setText("");
        count.setText("");
        layout.setOnClickListener(null);
    }

    /**
     * Fills the user section when mine data exists and the fragment is attached, posts the award
     * display flag, then sets the header slots from up to three entries. For a list of one entry,
     * slots two and three are cleared and only slot one is filled.
     */
    private void showMyAndTopRanks(RankBean.MineBean mineBean,List<RankBean.ListBean> mListData) {
        if (mineBean != null&&getActivity() != null) {
            // Avatar and nick come from the logged-in account, while count and rank come from
            // mineBean.
            String url = App.myAccount.data.avatar;
            ImageUtil.loadImg(myAvatar,url);
            myNick.setText(App.myAccount.data.getNick());
            myCount.setText(Html.fromHtml(getString(R.string.ca,String.valueOf(mineBean.getCount()))));
            // Rank arrives as a string; a positive value is shown as the number at size 18, and
            // zero or less shows the R.string.js text at size 12.
            if(Integer.parseInt(mineBean.getRank()) > 0){
                myRank.setText(mineBean.getRank());
                myRank.setTextSize(18);
            }else {
                myRank.setText(getString(R.string.js));
                myRank.setTextSize(12);
            }
            // The theme icon is made visible only when a theme with an avatar icon exists;
            // otherwise its visibility is left unchanged.
            if(ThemeInfo.getInstance()!=null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                themeIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(themeIcon, ThemeInfo.getInstance().getTheme().getAvatarIcon());
            }

        }

        if (mineBean != null) {
            // Posted whenever mineBean exists, even if the fragment is detached, with code 2024
            // and the award display flag.
            EventBus.getDefault().post(MsgEvent.obtain(2024, mineBean.getIsAwardDisplay()));
        }

        // Slots beyond the list size are cleared, so they do not keep the avatar, text and
        // listener from an earlier call.
        if (mListData.size() < 3) {
            clearTopSlot(top3Avatar, top3Nick, top3Count, top3Layout);
        }
        if (mListData.size() < 2) {
            clearTopSlot(top2Avatar, top2Nick, top2Count, top2Layout);
        }
        if (mListData.size() < 1) {
            clearTopSlot(top1Avatar, top1Nick, top1Count, top1Layout);
        }
        // Each branch fills slots from the front; each click listener captures its own entry, so
        // tapping opens that user's dolls with username, avatar and nick.
        if (mListData.size()>=3){
            RankBean.ListBean data1 = mListData.get(0);
            RankBean.ListBean data2= mListData.get(1);
            RankBean.ListBean data3= mListData.get(2);
            ImageUtil.loadImg(top1Avatar,data1.getAvatar());
            top1Nick.setText(data1.getNick());
            top1Count.setText(String.valueOf(data1.getCount()));
            top1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(),data1.getUsername(),data1.getAvatar(),data1.getNick());
                }
            });

            ImageUtil.loadImg(top2Avatar,data2.getAvatar());
            top2Nick.setText(data2.getNick());
            top2Count.setText(String.valueOf(data2.getCount()));
            top2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(),data2.getUsername(),data2.getAvatar(),data2.getNick());
                }
            });
            ImageUtil.loadImg(top3Avatar,data3.getAvatar());
            top3Nick.setText(data3.getNick());
            top3Count.setText(String.valueOf(data3.getCount()));
            top3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(),data3.getUsername(),data3.getAvatar(),data3.getNick());
                }
            });
        }else if(mListData.size()==2) {
            RankBean.ListBean data1 = mListData.get(0);
            RankBean.ListBean data2 = mListData.get(1);
            ImageUtil.loadImg(top1Avatar, data1.getAvatar());
            top1Nick.setText(data1.getNick());
            top1Count.setText(String.valueOf(data1.getCount()));
            top1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), data1.getUsername(), data1.getAvatar(), data1.getNick());
                }
            });

            ImageUtil.loadImg(top2Avatar, data2.getAvatar());
            top2Nick.setText(data2.getNick());
            top2Count.setText(String.valueOf(data2.getCount()));
            top2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), data2.getUsername(), data2.getAvatar(), data2.getNick());
                }
            });
        }else if(mListData.size()==1){
            RankBean.ListBean data1 = mListData.get(0);
            ImageUtil.loadImg(top1Avatar,data1.getAvatar());
            top1Nick.setText(data1.getNick());
            top1Count.setText(String.valueOf(data1.getCount()));
            top1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(),data1.getUsername(),data1.getAvatar(),data1.getNick());
                }
            });
        }
    }
}
