/*
 * A bottom-up region picker that shows one page per level (province, city, area, town), and each
 * page lists the children of the region picked on the page before it. A tap calls onPicked, which
 * records the choice in picked, clears any deeper choices and then either opens the next page
 * through showLevel or ends the flow. Towns are not stored in the region tree: they are requested
 * from the server once an area is picked. pages, picked and adapters are shared by the pager, the
 * title strip and the row adapters, and are all indexed by level. finish() posts whichever levels
 * were picked and dismisses the dialog.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.address.TownEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.talrera.voicebroadcast.databinding.DialogAddrBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks province, city, area and, where the area has them, town of an address, one page each.
 * The picked regions are posted as MsgEvent 1031 with an Address holding their names and ids.
 */
public class AddressDialog extends ExposedDialogFragment {

    /**
     * Level indices used for pages, picked, adapters and pager positions alike, so page N always
     * shows level N.
     */
    private static final int PROVINCE = 0, CITY = 1, AREA = 2, TOWN = 3;

    private DialogAddrBinding binding;
    /**
     * One list per level, filled by showLevel; the row adapters read these lists live, so changing
     * a list and notifying is enough to redraw its page.
     */
    private final List<List<RegionWrap.Region>> pages = new ArrayList<>();
    /**
     * The region tapped on each level, or null; everything below a newly picked level is cleared
     * so a stale city can never outlive a changed province.
     */
    private final RegionWrap.Region[] picked = new RegionWrap.Region[4];
    /**
     * Filled only when the pager instantiates a page, so an entry is null until that page has been
     * built at least once.
     */
    private final RegionAdapter[] adapters = new RegionAdapter[4];
    /**
     * Number of pages the pager and the title strip expose; showLevel sets it to level + 1, so
     * re-picking a province (level 0) shrinks it to 2 and drops any old area and town pages.
     */
    private int pageCount = 1;
    private CommonNavigator navigator;

    public static AddressDialog newInstance(AddressEntity.DataBean.Address address) {
        Bundle args = new Bundle();
        args.putSerializable("address", address);
        AddressDialog fragment = new AddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style must be set here, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // Pre-creating all four lists lets pages.get(level) work for any level without null
        // checks.
        for (int i = 0; i < 4; i++) pages.add(new ArrayList<>());
        // When the region tree is already loaded, the province page has its rows before the view
        // even exists.
        pages.get(PROVINCE).addAll(AddressContext.getProvinces());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAddrBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText("选择所在地区");
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                // POSITION_NONE below makes every notifyDataSetChanged rebuild each page, so a
                // fresh RegionAdapter replaces the one stored for this position each time.
                adapters[position] = new RegionAdapter(position);
                list.setAdapter(adapters[position]);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Reporting every page as changed forces the pager to re-instantiate pages after
                // pageCount changes, instead of keeping stale lists.
                return POSITION_NONE;
            }
        });

        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                // A level with nothing picked yet shows a placeholder title instead of a name.
                title.setText(picked[index] == null ? "请选择" : picked[index].name);
                title.setTextSize(14);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                title.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the title colours mark the current
                // page.
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewpager);
        // A tree that is still missing fills the province page once it arrives.
        if (pages.get(PROVINCE).isEmpty()) AddressContext.prepareAddress(() -> {
            // By the time the tree arrives, the view may already be destroyed, and binding is null
            // then, so nothing is touched.
            if (binding != null) showLevel(PROVINCE, AddressContext.getProvinces());
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so that late callbacks from prepareAddress and loadTowns can see that the view
        // is gone.
        binding = null;
        super.onDestroyView();
    }

    private void onPicked(int level, RegionWrap.Region region) {
        picked[level] = region;
        for (int i = level + 1; i < 4; i++) picked[i] = null;
        // An area always goes to the town request, even when it has children in the tree, because
        // towns come only from the server.
        if (level == AREA) {
            loadTowns(region);
            return;
        }
        // A town, or any region without children (for example a city whose child list is empty),
        // ends the flow with the levels picked so far.
        if (level == TOWN || region.children == null || region.children.isEmpty()) {
            finish();
            return;
        }
        showLevel(level + 1, region.children);
    }

    private void showLevel(int level, List<RegionWrap.Region> regions) {
        pages.get(level).clear();
        pages.get(level).addAll(regions);
        // The count is set before notifying, so the pager and the title strip see the new page
        // (and lose deeper ones) in the same pass.
        pageCount = level + 1;
        binding.viewpager.getAdapter().notifyDataSetChanged();
        navigator.notifyDataSetChanged();
        // Only needed when this page already exists; a page not yet built reads pages.get(level)
        // when it is first created.
        if (adapters[level] != null) adapters[level].notifyDataSetChanged();
        // Done last: ViewPager clamps the index to getCount() - 1, so switching before the count
        // grew would land on the previous page.
        binding.viewpager.setCurrentItem(level);
    }

    private void loadTowns(RegionWrap.Region area) {
        App.retrofit.create(IEditAddrModel.class).requestegionTownAddr(area.id).enqueue(new Callback<TownEntity>() {
            @Override
            public void onResponse(Call<TownEntity> call, Response<TownEntity> response) {
                // The response can come after the dialog has closed; in that case nothing is
                // posted at all.
                if (binding == null) return;
                TownEntity towns = response.body();
                // Only a 200 code with at least one town opens the town page; any other reply
                // finishes with province, city and area alone.
                if (towns != null && towns.code == 200 && towns.data != null && !towns.data.isEmpty()) {
                    showLevel(TOWN, towns.data);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TownEntity> call, Throwable t) {
                if (binding != null) finish();
            }
        });
    }

    private void finish() {
        AddressEntity.DataBean.Address address = new AddressEntity.DataBean.Address();
        // Each level left null keeps the Address field unset, so a listener must handle partial
        // addresses.
        if (picked[PROVINCE] != null) {
            address.province = picked[PROVINCE].name;
            address.provinceId = picked[PROVINCE].id;
        }
        if (picked[CITY] != null) {
            address.city = picked[CITY].name;
            address.cityId = picked[CITY].id;
        }
        if (picked[AREA] != null) {
            address.area = picked[AREA].name;
            address.area_id = picked[AREA].id;
        }
        if (picked[TOWN] != null) {
            address.town = picked[TOWN].name;
            address.townId = picked[TOWN].id;
        }
        // The event is posted before the dismiss, so listeners get the address even though the
        // dialog is already closing.
        EventBus.getDefault().post(MsgEvent.obtain(1031, address));
        dismissAllowingStateLoss();
    }

    /**
     * Row adapter for one fixed level; it holds no data of its own and reads pages and picked from
     * the dialog.
     */
    private class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int level;

        RegionAdapter(int level) {
            this.level = level;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Rows are plain TextViews built in code, 44 dp high, with 16 dp of side padding.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, App.dip2px(44)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(App.dip2px(16), 0, App.dip2px(16), 0);
            row.setTextSize(14);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RegionWrap.Region region = pages.get(level).get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(region.name);
            // Compares by reference, so a row is marked only when it is the very object that was
            // picked.
            row.setTextColor(picked[level] == region ? Color.RED : Color.BLACK);
            // Each row captures its own level and region, so a tap on an older page re-picks from
            // that level down.
            row.setOnClickListener(v -> onPicked(level, region));
        }

        @Override
        public int getItemCount() {
            return pages.get(level).size();
        }
    }
}
