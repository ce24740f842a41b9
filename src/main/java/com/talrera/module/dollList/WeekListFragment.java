/*
 * Shows a weekly ranking in three parts: the current user's row, a podium header for the first
 * three entries, and a list for the rest. When the view is created, getCacheData either restores
 * the last response cached under "list_week" in MMKV when there is no network, or calls request.
 * request fetches the ranking, caches it, copies up to three leading entries into bindHeader, and
 * then passes the bean to showRankList. showRankList removes those leading entries and refills the
 * rankList shared with the adapter. refreshNoNet switches between the content and the no-network
 * layout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WeekListFragment extends CompatFragment implements OnRefreshListener {
    private RecyclerView listView;
    private CircleImageView mineAvatar;
    private ImageView mineThemeIcon;
    private TextView mineNick, mineCount, mineRank;
    private LinearLayout emptyLayout;
    private TextView homeButton;
    private ConstraintLayout noNetLayout;
    private CusRefreshLayout refreshLayout;
    /**
     * This is the fragment's own list, handed to the adapter; showRankList clears and refills it
     * in place and then notifies the adapter, so this same instance must stay shared with it.
     */
    private List<RankBean.ListBean> rankList;
    private RankListAdapter adapter;
    private CircleImageView firstAvatar;
    private TextView firstNick;
    private TextView firstCount;
    private CircleImageView secondAvatar;
    private TextView secondNick;
    private TextView secondCount;
    private CircleImageView thirdAvatar;
    private TextView thirdNick;
    private TextView thirdCount;
    /**
     * These are the tappable wrappers of the three podium slots; bindHeader sets their click
     * listeners or clears them.
     */
    private View firstContainer;
    private View secondContainer;
    private View thirdContainer;


    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static WeekListFragment newInstance() {
        Bundle args = new Bundle();
        WeekListFragment fragment = new WeekListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankList = new ArrayList<>();
        // An adapter is also built in onCreateView; both wrap the same rankList, and the one
        // attached to the RecyclerView is the one built there.
        adapter = new RankListAdapter(getContext(), R.layout.h8, rankList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ft, null);
        View headView = inflater.inflate(R.layout.m9, null);
         listView = view.findViewById(R.id.a10);
         noNetLayout = view.findViewById(R.id.wh);
         mineAvatar = view.findViewById(R.id.ok);
         mineThemeIcon = view.findViewById(R.id.i7);
         mineNick = view.findViewById(R.id.acf);
         mineCount = view.findViewById(R.id.acu);
         mineRank = view.findViewById(R.id.ace);
         emptyLayout = view.findViewById(R.id.t0);
         homeButton = view.findViewById(R.id.ade);
         refreshLayout = view.findViewById(R.id.a5q);
        // A pull-to-refresh gesture calls onRefresh, which passes this layout to request so the
        // spinner can be finished.
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankListAdapter(getContext(), R.layout.h8, rankList);
        // Headers appear in the order they are added: the podium layout first, then the layout
        // added later, then the rank rows.
        adapter.addHeaderView(headView);
        firstAvatar = headView.findViewById(R.id.o0);
        firstNick = headView.findViewById(R.id.aav);
        firstCount = headView.findViewById(R.id.aat);
        secondAvatar = headView.findViewById(R.id.o1);
        secondNick = headView.findViewById(R.id.aev);
        secondCount = headView.findViewById(R.id.aet);
        thirdAvatar = headView.findViewById(R.id.o2);
        thirdNick = headView.findViewById(R.id.afv);
        thirdCount = headView.findViewById(R.id.aft);

        // Tapping the view under R.id.t7 opens MyDollActivity.
        view.findViewById(R.id.t7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MyDollActivity.class));
            }
        });

        firstContainer = headView.findViewById(R.id.aje);
        secondContainer = headView.findViewById(R.id.ajn);
        thirdContainer = headView.findViewById(R.id.ajp);
        adapter.addHeaderView(inflater.inflate(R.layout.l3, null));
        listView.setAdapter(adapter);
       // Loading starts only after every header view is looked up and the adapter is attached,
       // because bindHeader and showRankList write into them.
       getCacheData();
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), HomeActivity.class));
            }
        });

        // The retry button in the no-network layout shows HomeActivity's progress indicator and
        // refetches; the indicator is dismissed in request's callback.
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
     * With no network, the cached bean is parsed and rendered just as a fresh response would be;
     * with a network, the server is always asked instead.
     */
    public void getCacheData() {
        if (!APPUtils.isNetworkAvailable(App.mContext)) {
            String value = MMKV.defaultMMKV().decodeString("list_week");
            RankBean rankBean = JSON.parseObject(value, RankBean.class);
            // If parsing gives no bean, the no-network layout is shown and nothing is bound.
            if (rankBean == null) {
                refreshNoNet(true);
                return;
            }
            List<RankBean.ListBean> top3List = new ArrayList<>();
            // The loop copies at most three entries: 5 entries give 3, 2 give 2, and a null list
            // gives none.
            for (int i = 0; rankBean.getList() != null && i < (rankBean.getList().size() > 3 ? 3 : rankBean.getList().size()); i++) {
                top3List.add(rankBean.getList().get(i));
            }
            // The header is bound before showRankList, because showRankList removes the first
            // three entries from the bean's list.
            bindHeader(rankBean.getMine(), top3List);
            showRankList(rankBean);
        } else {
            request(null);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The field is passed, not the parameter, so request finishes this fragment's own refresh
        // layout.
        request(this.refreshLayout);
    }

    /**
     * Exactly one of the content area and the no-network layout is visible after each call.
     */
    public void refreshNoNet(boolean isNoNet) {
        if (isNoNet) {
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    private void bindHeader(RankBean.MineBean mineBean, List<RankBean.ListBean> top3Rank) {
        // mine
        if (mineBean != null) {
            // The avatar and nick come from the logged-in account, while the count and rank come
            // from mineBean; a null mineBean leaves the whole row untouched.
            ImageUtil.loadImg(mineAvatar, App.myAccount.data.avatar);
            mineNick.setText(App.myAccount.data.getNick());
            mineCount.setText(Html.fromHtml(App.mContext.getString(R.string.ca, String.valueOf(mineBean.getCount()))));
            // Rank "7" shows as "7" at 18sp, while "0" or a negative rank shows the R.string.js
            // text at 12sp; a non-numeric rank makes parseInt throw.
            if (Integer.parseInt(mineBean.getRank()) > 0) {
                mineRank.setText(mineBean.getRank());
                mineRank.setTextSize(18);
            } else {
                mineRank.setText(App.mContext.getString(R.string.js));
                mineRank.setTextSize(12);
            }

            // As in the adapter, the theme frame is only shown, never hidden, here.
            if (ThemeInfo.getInstance() != null) {
                if (!TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                    mineThemeIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadImg(mineThemeIcon, ThemeInfo.getInstance().getTheme().getAvatarIcon());
                }
            }
        }

        // top3
        if (top3Rank.size() < 3) clearSlot(thirdAvatar, thirdNick, thirdCount, thirdContainer);
        // Together with the line above, this empties every slot beyond the number of entries, and
        // also removes its listener so tapping it does nothing; for example, 2 entries clear only
        // the third slot.
        if (top3Rank.size() < 2) clearSlot(secondAvatar, secondNick, secondCount, secondContainer);
        if (top3Rank.size() < 1) clearSlot(firstAvatar, firstNick, firstCount, firstContainer);
        // Each branch binds as many slots as there are entries, and each listener captures its own
        // entry, so taps open the matching user's UserDollsActivity.
        if (top3Rank.size() >= 3) {
            RankBean.ListBean firstRank = top3Rank.get(0);
            RankBean.ListBean secondRank = top3Rank.get(1);
            RankBean.ListBean thirdRank = top3Rank.get(2);
            ImageUtil.loadImg(firstAvatar, firstRank.getAvatar());
            firstNick.setText(firstRank.getNick());
            firstCount.setText(String.valueOf(firstRank.getCount()));
            firstContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), firstRank.getUsername(), firstRank.getAvatar(), firstRank.getNick());
                }
            });
            ImageUtil.loadImg(secondAvatar, secondRank.getAvatar());
            secondNick.setText(secondRank.getNick());
            secondCount.setText(String.valueOf(secondRank.getCount()));
            secondContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), secondRank.getUsername(), secondRank.getAvatar(), secondRank.getNick());
                }
            });
            ImageUtil.loadImg(thirdAvatar, thirdRank.getAvatar());
            thirdNick.setText(thirdRank.getNick());
            thirdCount.setText(String.valueOf(thirdRank.getCount()));
            thirdContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), thirdRank.getUsername(), thirdRank.getAvatar(), thirdRank.getNick());
                }
            });
        } else if (top3Rank.size() == 2) {
            RankBean.ListBean firstRank = top3Rank.get(0);
            RankBean.ListBean secondRank = top3Rank.get(1);
            ImageUtil.loadImg(firstAvatar, firstRank.getAvatar());
            firstNick.setText(firstRank.getNick());
            firstCount.setText(String.valueOf(firstRank.getCount()));
            firstContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), firstRank.getUsername(), firstRank.getAvatar(), firstRank.getNick());
                }
            });
            ImageUtil.loadImg(secondAvatar, secondRank.getAvatar());
            secondNick.setText(secondRank.getNick());
            secondCount.setText(String.valueOf(secondRank.getCount()));
            secondContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), secondRank.getUsername(), secondRank.getAvatar(), secondRank.getNick());
                }
            });
        } else if (top3Rank.size() == 1) {
            RankBean.ListBean firstRank = top3Rank.get(0);
            ImageUtil.loadImg(firstAvatar, firstRank.getAvatar());
            firstNick.setText(firstRank.getNick());
            firstCount.setText(String.valueOf(firstRank.getCount()));
            firstContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDollsActivity.startUserDollsActivity(getContext(), firstRank.getUsername(), firstRank.getAvatar(), firstRank.getNick());
                }
            });
        }

    }


    /**
     * Resets one podium slot to blank and removes its tap action.
     */
    private void clearSlot(CircleImageView avatar, TextView nick, TextView count, View container) {
        avatar.setImageDrawable(null);
        nick.setText("");
        count.setText("");
        container.setOnClickListener(null);
    }

    private void showRankList(RankBean rankBean) {
        // Emptiness is checked before the top three are removed, so a list of 1 to 3 entries keeps
        // the list visible with only the headers and no rows.
        if (rankBean.getList() == null || rankBean.getList().size() <= 0) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // cnt is the smaller of the size and 3, and index 0 is removed cnt times; with 5
            // entries, entries 4 and 5 remain for the adapter. This changes the bean's own list.
            int cnt = rankBean.getList().size() <= 3 ? rankBean.getList().size() : 3;
            for (int i = 0; i < cnt; i++) {
                rankBean.getList().remove(0);
            }
            // The shared list is refilled in place rather than replaced, so the adapter sees the
            // new rows after the notify call.
            rankList.clear();
            rankList.addAll(rankBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    public void request(CusRefreshLayout refreshLayout) {
        // The refreshLayout parameter is null for the first load and for retry, and is the
        // fragment's layout for pull-to-refresh.
        getApi().reqFirstRoomRankList(App.myAccount.data.sid).enqueue(new Tcallback<BaseEntity<RankBean>>() {
            @Override
            public void onCallback(BaseEntity<RankBean> response, int successCode) {
                // The loading indicator and the refresh spinner are stopped before the result code
                // is checked, so they end even on failure.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).dismissLoadingProgress();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (successCode == 200) {
                    refreshNoNet(false);
                    // A 200 response with no data keeps whatever was shown before.
                    if (response.data != null) {
                        List<RankBean.ListBean> top3Rank = new ArrayList<>();
                        RankBean rankBean = response.data;
                        // The bean is cached before showRankList trims it, so the cache holds the
                        // full list including the top three.
                        MMKV.defaultMMKV().encode("list_week", JSON.toJSONString(rankBean));
                        for (int i = 0; rankBean.getList() != null && i < (rankBean.getList().size() > 3 ? 3 : rankBean.getList().size()); i++) {
                            top3Rank.add(rankBean.getList().get(i));
                        }
                        bindHeader(response.data.getMine(), top3Rank);
                        showRankList(response.data);
                    }
                }else if(successCode == -1){
                    // Code -1 shows the no-network layout; any other non-200 code leaves the views
                    // as they are.
                    refreshNoNet(true);
                }
            }
        });
    }
}
