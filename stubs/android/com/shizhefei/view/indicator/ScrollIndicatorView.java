// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, not served by any registry): only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Only the view type is used by this app (held by layout bindings).
 */
public class ScrollIndicatorView extends RelativeLayout {

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
