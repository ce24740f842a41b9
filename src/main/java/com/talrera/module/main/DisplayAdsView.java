/*
 * Builds one square ImageView per ad icon in a vertical column, with a bottom margin under each,
 * and hides itself when no icon is shown. Each call to load rebuilds the column from scratch, and
 * a tap on an icon is routed through open.
 */
package com.talrera.module.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * The floating ad icons of a page (FloatIconBean), stacked one under the other. A tap opens the
 * icon's link: a web page for http links, the app's own router otherwise.
 */
public class DisplayAdsView extends LinearLayout {

    public DisplayAdsView(Context context) {
        this(context, null);
    }

    public DisplayAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void load(List<FloatIconBean.Data.Dollpage> icons) {
        removeAllViews();
        // Old icons are removed before this check, so a null or empty list leaves nothing behind.
        if (icons == null || icons.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        int size = App.dip2px(60);
        for (final FloatIconBean.Data.Dollpage icon : icons) {
            // Icons without a picture are skipped, so a list whose entries all lack pictures still
            // ends hidden.
            if (TextUtils.isEmpty(icon.pic)) continue;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams lp = new LayoutParams(size, size);
            lp.bottomMargin = App.dip2px(8);
            addView(imageView, lp);
            ImageUtil.loadImg(imageView, icon.pic);
            imageView.setOnClickListener(v -> open(icon.url));
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    private void open(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Any url starting with "http", https included, opens in the web view; other non-empty
        // urls go to APPUtils.jumpUrl.
        if (url.startsWith("http")) {
            WebViewActivity.toWebView(getContext(), url);
        } else {
            APPUtils.jumpUrl(getContext(), url);
        }
    }
}
