package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Banner pager that loops and can turn its pages by itself. Its LoopAdapter wraps the real pages
 * with a copy of the last one in front and of the first one at the end (A, B, C becomes C, A, B,
 * C, A); when a copy is reached the pager jumps to the real page it copies, so swiping never hits
 * an end.
 */
public class LoopViewPager extends ViewPager {

    /**
     * An adapter whose page list is padded as above. With fewer than two real pages it is not
     * padded.
     */
    public interface LoopAdapter {
        int getCount();

        /**
         * The number of real pages. Example: 5 padded pages show 3.
         */
        default int getShowingCount() {
            int count = getCount();
            return count > 2 ? count - 2 : count;
        }
    }

    private static final long PLAY_INTERVAL = 3000L;

    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 2) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, PLAY_INTERVAL);
        }
    };

    public LoopViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() > 2;
    }

    private void jumpFromCopy() {
        if (!isLooping()) return;
        int count = getAdapter().getCount();
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            setCurrentItem(1, false);
        }
    }

    /**
     * A looping adapter starts on its first real page.
     */
    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping()) {
            setCurrentItem(1, false);
        }
    }

    /**
     * Starts turning a page every three seconds.
     */
    public void play() {
        removeCallbacks(nextPage);
        playing = true;
        postDelayed(nextPage, PLAY_INTERVAL);
    }

    public void stop() {
        playing = false;
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(nextPage);
            postDelayed(nextPage, PLAY_INTERVAL);
        }
    }

    /**
     * The indicator is told the real page (0 for the first real one) whenever a page is selected,
     * and the current real page right away.
     */
    public void bindIndicator(final MagicIndicator indicator) {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        indicator.onPageSelected(toRealPosition(getCurrentItem()));
    }

    private int toRealPosition(int position) {
        if (!isLooping()) return position;
        int showing = getAdapter().getCount() - 2;
        return ((position - 1) % showing + showing) % showing;
    }
}
