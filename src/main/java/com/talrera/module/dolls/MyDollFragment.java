/*
 * Shows the user's dolls on three pager pages (caught, deposited and chips), with a title strip
 * above them. A bar below counts the blind-box dolls still waiting for a choice. onCreate() makes
 * the pager adapter and registers with EventBus, and onCreateView() binds the views.
 * onViewCreated() then sets up the titles and pager and asks for the waiting count. Tapping the
 * bar opens WaitSelectionActivity.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.MainFragment;
import com.talrera.module.wawajiLive.WaitSelectionActivity;
import com.talrera.net.Tcallback;
import com.talrera.view.KindTitleView;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The user's dolls in three pages: caught dolls, deposited dolls and doll chips. A bar at the
 * bottom tells how many caught blind-box dolls still wait for the user to pick a doll.
 */
public class MyDollFragment extends CompatFragment {

    @BindView(R.id.ajm)
    ViewPager viewPager;
    @BindView(R.id.mz)
    MagicIndicator indicator;
    @BindView(R.id.dh)
    View bnRecord;
    @BindView(R.id.id)
    DisplayAdsView dav;
    @BindView(R.id.a2x)
    TextView selection;
    @BindView(com.bun.miitmdid.R.id.bottom)
    LinearLayout bottom;

    /**
     * Set in onCreateView() and used in onDestroyView(), which clears the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Made in onCreate(), so one adapter and its cached page fragments outlive re-creation of the
     * view.
     */
    private MyAdapter adapter;

    public static MyDollFragment newInstance() {
        Bundle args = new Bundle();
        MyDollFragment fragment = new MyDollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyAdapter(getChildFragmentManager());
        // Registered for the fragment's whole life, not just its view's, so an event can arrive
        // while no view is bound. The callback in loadWaitSelection() checks for that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fv, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initIndicator();
        // A limit of 2 keeps every page alive: from page 0, pages 1 and 2 are both within two
        // steps.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // The bar stays hidden until the count comes back above zero.
        bottom.setVisibility(View.GONE);
        bottom.setOnClickListener(v -> startActivity(new Intent(getContext(), WaitSelectionActivity.class)));
        // The floating ad loads only once MainFragment has filled its static floatIconBean;
        // otherwise the ad view is left as it is.
        if (MainFragment.floatIconBean != null && MainFragment.floatIconBean.data != null) {
            dav.load(MainFragment.floatIconBean.data.dollpage);
        }
        loadWaitSelection();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count and the titles come from the pager adapter, so the strip always
                // matches the pages.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.au, index);
                titleView.getTextView().setText(adapter.getPageTitle(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b8));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cu));
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; the selected page shows only through the title
                // colours.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Passes pager scrolling and page changes to the strip, so the title colours follow
        // swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Asks for the first page of blind-box dolls only for its count.
     */
    private void loadWaitSelection() {
        // The API is reached through BaseActivity, so under any other host no count is asked for
        // and the bar stays hidden.
        if (!(getActivity() instanceof BaseActivity)) return;
        ((BaseActivity) getActivity()).getApi().reqUserMixDolls(App.myAccount.data.sid, 1, 1)
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> entity, int code) {
                        // The answer may come after onDestroyView(), when unbinding has set the
                        // views to null; it is then dropped.
                        if (selection == null) return;
                        // A failure counts as zero. For example, a mixDollNum of 3 shows
                        // 你有3个娃娃待选择，点击去选择 and the bar, while 0 hides the bar.
                        int count = code > 0 && entity.data != null ? entity.data.mixDollNum : 0;
                        if (count > 0) {
                            selection.setText("你有" + count + "个娃娃待选择，点击去选择");
                            bottom.setVisibility(View.VISIBLE);
                        } else {
                            bottom.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 1011 and 1014 mean the dolls changed, so the waiting count is asked again.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        if (msgEvent.what == 1011 || msgEvent.what == 1014) {
            loadWaitSelection();
        }
    }

    public void onViewClicked(View view) {
        // R.id.dh opens DollsRecordActivity's selector for the current user, passing 1 as its last
        // argument; R.id.qq opens doll search.
        switch (view.getId()) {
            case R.id.dh:
                DollsRecordActivity.startDollsSelectorActivity(getContext(), App.myAccount.data.user_id, 1);
                break;
            case R.id.qq:
                SearchDollActivity.start(getContext());
                break;
        }
    }

    private static class MyAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"我的娃娃", "寄存中", "娃娃碎片"};
        /**
         * Caches each page's fragment so that getItem() returns the same instance every time it is
         * asked for a position.
         */
        private final Fragment[] fragments = new Fragment[titles.length];

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is caught dolls (newInstance(0)), 1 is deposited dolls, and any other
            // position, in practice 2, is the chips.
            if (fragments[position] == null) {
                if (position == 0) {
                    fragments[position] = CaughtDollFragment.newInstance(0);
                } else if (position == 1) {
                    fragments[position] = MyDepositFragment.newInstance();
                } else {
                    fragments[position] = DollsChipFragment.newInstance();
                }
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
