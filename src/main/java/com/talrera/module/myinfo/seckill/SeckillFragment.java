/*
 * Shows a looping banner carousel built from a list of banner beans; each page shows one image and
 * opens the bean's URL when tapped. newInstance stores the list in the arguments under "info",
 * onCreate reads it back into a MyAdapter, and onViewCreated attaches that adapter and, when there
 * are at least two pages to show, a rectangle indicator. Autoplay starts in onResume and when the
 * fragment is unhidden, and stops in onStop and when it is hidden. MyAdapter pads the list with
 * one wrap-around copy at each end so the pager can loop.
 */
package com.talrera.module.myinfo.seckill;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.other.SecBanner;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.LoopViewPager;
import com.talrera.view.RectNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SeckillFragment extends Fragment {

    @BindView(R.id.ajm)
    LoopViewPager viewPager;
    @BindView(R.id.mz)
    MagicIndicator indicator;
    Unbinder unbinder;

    private MyAdapter adapter;


    public static SeckillFragment newInstance(SecBanner banner) {

        Bundle args = new Bundle();
        // The cast needs getSecKillBanner() to return an actual ArrayList whose elements are
        // Parcelable; any other List type throws ClassCastException here.
        args.putParcelableArrayList("info", (ArrayList<? extends Parcelable>) banner.getSecKillBanner());

        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back under the same "info" key that newInstance wrote.
        List<SecBanner.Bean> banners = getArguments().getParcelableArrayList("info");
        // Built once for each fragment instance, before any view exists; onViewCreated reuses it.
        adapter = new MyAdapter(getContext());
        adapter.setData(banners);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.g1, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden and shown toggles, such as fragment transactions using hide/show, do not trigger
        // onStop or onResume, so autoplay is paused and resumed here as well.
        if (hidden) {
            viewPager.stop();
        } else {
            viewPager.play();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.stop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager.setAdapter(adapter);
        // With fewer than two pages to show, the indicator would be meaningless, so it is removed
        // from the layout.
        if (adapter.getShowingCount() < 2) {
            indicator.setVisibility(View.GONE);
        } else {
            RectNavigator navigator = new RectNavigator(getContext());
            navigator.setCircleCount(adapter.getShowingCount());
            navigator.setCircleColor(ContextCompat.getColor(getContext(), R.color.cz), ContextCompat.getColor(getContext(), R.color.dk));
            indicator.setNavigator(navigator);

            if (adapter.getShowingCount() > 0) {
                viewPager.bindIndicator(indicator);
            }
        }
    }

    /**
     * Supplies pages to the LoopViewPager, and each page is a FrameLayout that wraps one
     * ImageView.
     */
    static class MyAdapter extends PagerAdapter implements LoopViewPager.LoopAdapter {

        private Context context;

        private List<SecBanner.Bean> items = new ArrayList<>();

        public MyAdapter(Context context) {
            this.context = context;
        }

        /**
         * Maps each position to its FrameLayout. destroyItem only removes the view from the
         * container, so a later instantiateItem at that position reuses the same layout.
         */
        private SparseArray<FrameLayout> layoutCache = new SparseArray<>();

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout layout = layoutCache.get(position);
            if (layout == null) {
                layout = new FrameLayout(container.getContext());
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each page fills the pager.
                layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ImageView imageView = new ImageView(container.getContext());

                layout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                layoutCache.put(position, layout);
            }
            // The ImageView is always the only child added when the layout is created, so index 0
            // is safe to use.
            ImageView imageView = (ImageView) layout.getChildAt(0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The layout was detached in destroyItem, so it can be added again here.
            container.addView(layout);
            final SecBanner.Bean bean = items.get(position);
            // The current time in milliseconds is appended so the URL string differs on every call
            // for the same file.
            String url = bean.getFile_id() + "?time=" + System.currentTimeMillis();
            ImageUtil.loadImg(imageView, url);
            imageView.setOnClickListener(view -> {
                openBanner(bean, view);
            });

            return layout;
        }

        private void openBanner(SecBanner.Bean bean, View view) {
            APPUtils.jumpUrl(context, bean.getUrl());

        }

        public void setData(List<SecBanner.Bean> data) {
            items.clear();
            // For [A, B, C] this produces [C, A, B, C, A], five entries. A list with one or zero
            // banners is copied as-is with no padding.
            if (data.size() < 2) {
                items.addAll(data);
            } else {
                // wrap with the last item in front and the first at the end for looping
                items.add(data.get(data.size() - 1));
                items.addAll(data);
                items.add(data.get(0));
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page layout itself as the key, so identity comparison is
            // enough.
            return view == object;
        }
    }


}
