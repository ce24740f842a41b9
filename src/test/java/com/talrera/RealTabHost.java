package com.talrera;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric. Robolectric's default TabHost shadow keeps the
 * tabs in a list of its own and never adds their indicator views to the TabWidget, so a screen
 * that reads its current tab view (HomeActivity) would see none. Registered (with RealTabSpec)
 * in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Its tab specs keep their own indicator and content, too. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
