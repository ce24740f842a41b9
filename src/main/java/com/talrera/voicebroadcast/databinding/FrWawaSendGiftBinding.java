/*
 * Gives typed access to two GiftLayout views, two ImageViews and one Lottie animation view in one
 * inflated layout. inflate builds the tree and hands it to bind, which looks up the five ids in
 * order and constructs the holder only after every lookup succeeds, so no field is null. An absent
 * id stops the chain, and the exception names that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.GiftLayout;

public final class FrWawaSendGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final GiftLayout gl1;
    @NonNull
    public final GiftLayout gl2;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final ImageView ivGif2;
    @NonNull
    public final LottieAnimationView ivLottie;

    private FrWawaSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull GiftLayout gl1,
                                  @NonNull GiftLayout gl2, @NonNull ImageView ivGif, @NonNull ImageView ivGif2,
                                  @NonNull LottieAnimationView ivLottie) {
        this.rootLayout = rootView;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.ivGif = ivGif;
        this.ivGif2 = ivGif2;
        this.ivLottie = ivLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FrWawaSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrWawaSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the new root, not parent, is returned. When
        // attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrWawaSendGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the message at the end names the first view found
        // missing.
        id = R.id.lk;
        GiftLayout gl1 = rootView.findViewById(id);
        if (gl1 != null) {
            id = R.id.lm;
            GiftLayout gl2 = rootView.findViewById(id);
            if (gl2 != null) {
                id = R.id.pj;
                ImageView ivGif = rootView.findViewById(id);
                if (ivGif != null) {
                    id = R.id.pk;
                    ImageView ivGif2 = rootView.findViewById(id);
                    if (ivGif2 != null) {
                        id = R.id.q4;
                        LottieAnimationView ivLottie = rootView.findViewById(id);
                        if (ivLottie != null) {
                            // The root is cast only here, after all five lookups succeed. So a
                            // missing child is reported before a root of the wrong class would
                            // raise a ClassCastException.
                            return new FrWawaSendGiftBinding((ConstraintLayout) rootView, gl1, gl2, ivGif, ivGif2, ivLottie);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
