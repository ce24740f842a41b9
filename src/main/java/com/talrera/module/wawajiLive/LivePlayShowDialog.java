/*
 * Shows an HTML string in a scrollable dialog and fills in its images as they download.
 * newInstance stores the content both in the field and in the arguments bundle. onCreate reads it
 * back from the arguments, so it is still there after the fragment is recreated. onViewCreated
 * caps the scroll height relative to the screen and renders the HTML. Each image gets a
 * placeholder that is filled when its bitmap arrives, after which the text is set again so the
 * image is drawn.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.URLDrawable;

public class LivePlayShowDialog extends CompatDialog {

    private String content;

    @BindView(R.id.a9v)
    TextView tvContent;

    @BindView(R.id.a2a)
    NestedScrollView scroll;


    public static LivePlayShowDialog newInstance(String content) {

        Bundle bundle = new Bundle();
        LivePlayShowDialog fragment = new LivePlayShowDialog();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        // Gives the field a value before onCreate; onCreate overwrites it from the arguments
        // whenever they are present.
        fragment.content = content;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        setStyle(STYLE_NO_TITLE, R.style.gu);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dl;
    }

    @OnClick(R.id.gy)
    public void onViewClicked(View view) {
        // The handler receives the tapped view, so it checks the id before dismissing.
        if (view.getId() == R.id.gy) {
            // Unlike dismiss, this does not throw if the state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout.LayoutParams lp= (ConstraintLayout.LayoutParams) scroll.getLayoutParams();
        // The cap is 78.5% of App.screen_height; with a height of 2000 the scroll may grow to at
        // most 1570 px.
        lp.matchConstraintMaxHeight= (int) (App.screen_height*0.785f);
        // For null or empty content the text view keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml calls getDrawable once for each image source while parsing, and it
            // needs a drawable back right away.
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    final URLDrawable urlDrawable = new URLDrawable();
                    ImageUtil.loadOnlyForHtmlSupport(getContext(), source, new ImageUtil.DownOnlyListener() {

                        @Override
                        public void success(Bitmap bitmap) {
                            Drawable drawable = new BitmapDrawable(App.mContext.getResources(), bitmap);
                            // The bounds match the bitmap's pixel size, and the placeholder copies
                            // that size so the span reserves the right space.
                            drawable.setBounds(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                            urlDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());
                            urlDrawable.setDrawable(drawable);
                            // 重新设置textview 显示图片
                            tvContent.setText(tvContent.getText());
                        }

                        @Override
                        public void failed() {

                        }
                    });
                    // Handed back before the download ends; if the load fails, this placeholder is
                    // never given a drawable.
                    return urlDrawable;
                }
            };
            // A null tag handler means tags that fromHtml does not know are ignored.
            tvContent.setText(Html.fromHtml(content, imageGetter, null));
        }
    }
}
