package com.talrera.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.util.APPUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image loading through Glide. Server paths without a scheme are resolved against the image host
 * (APPUtils.getImgUrl). Loads for a screen that is already gone are skipped.
 */
public class ImageUtil {

    public static final int ROUND_IMAGE = 1;
    public static final int SQUARE_IMAGE = 2;

    public interface DownOnlyListener {
        void success(Bitmap bitmap);

        void failed();
    }

    public static void loadImg(ImageView view, String url) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(APPUtils.getImgUrl(url)).into(view);
    }

    public static void loadImg(ImageView view, int resId) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(resId).into(view);
    }

    public static void loadRoundImg(ImageView view, String url) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(APPUtils.getImgUrl(url)).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadRoundImg(ImageView view, int resId) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(resId).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadInto(Context context, String url, ImageView view) {
        RequestManager rm = with(context);
        if (rm == null || view == null) return;
        rm.load(APPUtils.getImgUrl(url)).into(view);
    }

    public static void loadInto(Fragment fragment, String url, ImageView view) {
        RequestManager rm = with(fragment);
        if (rm == null || view == null) return;
        rm.load(APPUtils.getImgUrl(url)).into(view);
    }

    /**
     * A picture on the device (a file path or content uri); crop fills the view by center crop.
     */
    public static void loadInto(Context context, ImageView view, String path, boolean crop) {
        RequestManager rm = with(context);
        if (rm == null || view == null) return;
        if (crop) {
            rm.load(path).centerCrop().into(view);
        } else {
            rm.load(path).into(view);
        }
    }

    /**
     * Keeps what the view shows now until the new image is ready.
     */
    public static void loadIntoWithPlace(Context context, String url, ImageView view) {
        RequestManager rm = with(context);
        if (rm == null || view == null) return;
        rm.load(APPUtils.getImgUrl(url)).placeholder(view.getDrawable()).into(view);
    }

    /**
     * Animated or still pictures alike: Glide plays a GIF and shows any other image as it is.
     */
    public static void loadGif(ImageView view, String url) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(APPUtils.getImgUrl(url)).into(view);
    }

    public static void loadGifInto(Context context, String url, ImageView view) {
        RequestManager rm = with(context);
        if (rm == null || view == null) return;
        rm.load(APPUtils.getImgUrl(url)).into(view);
    }

    /**
     * Loads the picture as a GIF and reports to the listener.
     */
    public static void loadGifInto(Context context, String url, ImageView view, RequestListener<GifDrawable> listener) {
        RequestManager rm = with(context);
        if (rm == null || view == null) return;
        rm.asGif().load(APPUtils.getImgUrl(url)).listener(listener).into(view);
    }

    /**
     * Loads the bitmap into the given target only, without a view.
     */
    public static void loadOnly(Fragment fragment, String url, Target<Bitmap> target) {
        RequestManager rm = with(fragment);
        if (rm == null) return;
        rm.asBitmap().load(APPUtils.getImgUrl(url)).into(target);
    }

    /**
     * Loads a picture referenced by HTML text and hands the bitmap to the listener, or reports the
     * failure.
     */
    public static void loadOnlyForHtmlSupport(Context context, String url, final DownOnlyListener listener) {
        RequestManager rm = with(context);
        if (rm == null) {
            if (listener != null) listener.failed();
            return;
        }
        rm.asBitmap().load(APPUtils.getImgUrl(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.success(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) listener.failed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Blocks until the bitmap is loaded, so it must not run on the main thread. Returns null on
     * failure.
     */
    public static Bitmap loadOnlySync(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return null;
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(APPUtils.getImgUrl(url)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For OverShapeImage views, which draw their shape over the picture.
     */
    public static void loadOverShapeImg(ImageView view, String url) {
        RequestManager rm = with(view);
        if (rm == null) return;
        rm.load(APPUtils.getImgUrl(url)).centerCrop().into(view);
    }

    /**
     * Decodes a drawable resource with 2 bytes per pixel, for big full-screen pictures.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static RequestManager with(ImageView view) {
        if (view == null) return null;
        return with(view.getContext());
    }

    private static RequestManager with(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return null;
        }
        try {
            return Glide.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static RequestManager with(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null || fragment.isDetached()) return null;
        try {
            return Glide.with(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
