/*
 * A three-page guide dialog. Pages are inflated on demand into a ViewPager. Tapping a page moves
 * to the next page, and tapping the last page dismisses the dialog, while three dot images track
 * the selected page. onCreate sets the untitled style. onCreateView inflates the layout and binds
 * the fields through ButterKnife. onViewCreated then calls initData, which depends on those bound
 * fields.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.ddleyuan.R;

/**
 * 新手指引弹窗
 */
@Deprecated
public class GuideDialog extends ExposedDialogFragment{

    @BindView(R.id.ajt)
    ViewPager viewpager;

    @BindView(R.id.xn)
    ImageView point1;
    @BindView(R.id.xo)
    ImageView point2;
    @BindView(R.id.xp)
    ImageView point3;

    @BindView(R.id.s_)
    LinearLayout line;

    Unbinder unbinder;

    /**
     * No arguments are passed; the bundle is attached empty, so a recreated dialog needs nothing
     * restored.
     */
    public static GuideDialog newInstance(){
        Bundle bundle = new Bundle();
        GuideDialog toyFragment = new GuideDialog();
        toyFragment.setArguments(bundle);

        return toyFragment;
    }

    /**
     * Precondition: the ButterKnife fields must already be bound, which is why this runs from
     * onViewCreated and not from onCreate.
     */
    protected void initData() {
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes the addView in instantiateItem when the pager drops a page that is off
                // screen.
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = null;
                // Positions 0 and 1 have their own layouts; any other position falls through to
                // the third, and with a count of 3 that can only be 2.
                if (position == 0) {
                    view = View.inflate(getContext(), R.layout.g_, null);
                } else if (position == 1) {
                    view = View.inflate(getContext(), R.layout.ga, null);
                } else {
                    view = View.inflate(getContext(), R.layout.gb, null);
                }
                // The handler reads the pager's current item at tap time rather than the position
                // captured here, so a tap on page 1 moves to page 2 and a tap on page 2 dismisses.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (viewpager.getCurrentItem() == 0) {
                            viewpager.setCurrentItem(1);
                        } else if (viewpager.getCurrentItem() == 1) {
                            viewpager.setCurrentItem(2);
                        } else {
                            dismiss();
                        }
                    }
                });
                // The page must be added to the container and returned itself, because
                // isViewFromObject matches page and key by identity.
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                // Must stay in step with the three layouts above and the three dot images.
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // This older setter holds a single listener, so any listener set earlier is replaced.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three dots are reset first, so exactly one shows the selected image:
                // selecting position 1 leaves point2 marked and the other two plain.
                point1.setImageResource(R.drawable.e0);
                point2.setImageResource(R.drawable.e0);
                point3.setImageResource(R.drawable.e0);

                if (position == 0) {
                    point1.setImageResource(R.drawable.dz);
                } else if (position == 1) {
                    point2.setImageResource(R.drawable.dz);
                } else {
                    point3.setImageResource(R.drawable.dz);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gc, container, false);
        // The Unbinder is kept in a field so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
