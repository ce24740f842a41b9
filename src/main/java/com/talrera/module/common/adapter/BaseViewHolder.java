package com.talrera.module.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

/**
 * Row holder of a RecyclerAdapter. Looks up the row's views by id (once each) and sets them; the
 * setters return the holder so calls can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public BaseViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * Text size in pixels.
     */
    public BaseViewHolder setTextSize(int viewId, float px) {
        TextView view = getView(viewId);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        return this;
    }

    /**
     * Sets the left (value) part of a ComposeTextView.
     */
    public BaseViewHolder setComposeText(int viewId, String text) {
        ComposeTextView view = getView(viewId);
        view.setLeftText(text);
        return this;
    }

    /**
     * Shown, or gone (taking no room).
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Shown, or invisible (keeping its room).
     */
    public BaseViewHolder setVisibleNotGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setActivated(int viewId, boolean activated) {
        getView(viewId).setActivated(activated);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Loads a server picture into the image view.
     */
    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageUtil.loadImg(view, url);
        return this;
    }

    /**
     * Loads a server picture, keeping what the view shows until the new one is ready, so a
     * rebound row does not flash empty.
     */
    public BaseViewHolder setImageQuick(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageUtil.loadIntoWithPlace(context, url, view);
        return this;
    }

    /**
     * Loads a picture that may be an animated GIF; it plays in the view.
     */
    public BaseViewHolder setImageGifUrl(Context context, int viewId, String url) {
        ImageView view = getView(viewId);
        ImageUtil.loadGifInto(context, url, view);
        return this;
    }

    /**
     * As above, with the picture's corners rounded by radius pixels.
     */
    public BaseViewHolder setImageGifUrl(Context context, int viewId, String url, int radius) {
        ImageView view = getView(viewId);
        Glide.with(context).load(APPUtils.getImgUrl(url))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius))))
                .into(view);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Click on the whole row.
     */
    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * Long press on the whole row.
     */
    public BaseViewHolder setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }
}
