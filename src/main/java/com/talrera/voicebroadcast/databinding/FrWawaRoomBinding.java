/*
 * Gives typed access to the views of one inflated layout, so callers reach each child without
 * doing their own lookups. Callers can inflate the layout through either inflate method, which
 * both end in bind, or they can pass an already inflated tree straight to bind. bind runs fifty
 * findViewById lookups in a fixed order, plus one cast of the root. Only when every step succeeds
 * does it call the private constructor, which stores each reference in a final field. If a child
 * is absent, the chain stops and an exception names the id that failed, so no instance is ever
 * built with a field left unset.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can take the root through getRoot.
 * All fifty-one public fields are final and are set only in the constructor. The constructor is
 * reachable only from bind, after every lookup has returned a view, so none of them is null once
 * an instance exists.
 */
public final class FrWawaRoomBinding implements ViewBinding {
    /**
     * Private copy of the tree's root, returned by getRoot. bind passes the same ConstraintLayout
     * into this field and into the public root field, so the two always hold one object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Declared as plain View, so bind only checks that something exists under this id and never
     * its class. A caller that needs a specific subtype must cast the value itself.
     */
    @NonNull
    public final View base;
    @NonNull
    public final CardView cdLive;
    @NonNull
    public final View chipBase;
    /**
     * Declared as the project's CusImageView. The generic findViewById fills this type with an
     * implicit cast, so if the layout puts a different view class under this id, bind fails with a
     * ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final CusImageView chipImg;
    @NonNull
    public final View chipSpace;
    @NonNull
    public final View chipTitle;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clChip;
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final ConstraintLayout clPeople;
    @NonNull
    public final ConstraintLayout clPeopleInfo;
    @NonNull
    public final ConstraintLayout clockFrame;
    /**
     * Typed as CircleImageView from the de.hdodenhof library. A layout that uses a plain ImageView
     * under this id would fail the implicit cast in bind.
     */
    @NonNull
    public final CircleImageView cvAvatar;
    @NonNull
    public final FrameLayout frameCatch;
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivChip;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivJiantou;
    @NonNull
    public final ImageView ivMenuDown;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivPlayRule;
    @NonNull
    public final ImageView ivR;
    @NonNull
    public final ImageView ivReadyGo;
    @NonNull
    public final ImageView ivTutorial;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llR;
    /**
     * One of three separate LottieAnimationView fields, each bound to its own id. None of them
     * shares a view with another field.
     */
    @NonNull
    public final LottieAnimationView lottieChip;
    @NonNull
    public final LottieAnimationView lottieChipStar;
    @NonNull
    public final LottieAnimationView lottieGame;
    @NonNull
    public final CusImageView preview;
    @NonNull
    public final LinearLayout redPacketLimit;
    @NonNull
    public final TextView redPacketLimitValue;
    @NonNull
    public final ConstraintLayout rlPeopleInfo;
    /**
     * Holds the same object as rootLayout, since bind casts the root once and passes it for both
     * constructor parameters. If the root's declared type changes, both fields and the cast in
     * bind must change together.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Unlike rvPeople, which is typed as RecyclerView, this field is a plain View. bind therefore
     * checks only that a view exists under this id, not what kind it is.
     */
    @NonNull
    public final View rvChat;
    @NonNull
    public final RecyclerView rvPeople;
    @NonNull
    public final CircleClock settleClock;
    @NonNull
    public final ImageView settleIv;
    @NonNull
    public final View spaceBase;
    @NonNull
    public final View spaceFull;
    @NonNull
    public final TextView tvCatchEnd;
    @NonNull
    public final TextView tvChipCount;
    @NonNull
    public final TextView tvGaming;
    @NonNull
    public final TextView tvPeopleName;
    @NonNull
    public final TextView tvR;
    @NonNull
    public final View vChipSpace;
    /**
     * The layout holds three distinct IjkVideoView instances under three ids: this one, video1 and
     * videoPlaying. Each field points at its own view, so state changed on one player does not
     * carry over to the others.
     */
    @NonNull
    public final IjkVideoView video;
    @NonNull
    public final IjkVideoView video1;
    @NonNull
    public final IjkVideoView videoPlaying;

    /**
     * Private, so bind is the only place an instance is created. Parameters follow
     * field-declaration order, and many of them share a type: several are View, many ImageView,
     * several ConstraintLayout and several TextView. Because of this, the compiler will not notice
     * two swapped arguments of the same type, and the fields would silently point at the wrong
     * views.
     */
    private FrWawaRoomBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
                              @NonNull CardView cdLive, @NonNull View chipBase, @NonNull CusImageView chipImg, @NonNull View chipSpace,
                              @NonNull View chipTitle, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChip,
                              @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clPeople,
                              @NonNull ConstraintLayout clPeopleInfo, @NonNull ConstraintLayout clockFrame,
                              @NonNull CircleImageView cvAvatar, @NonNull FrameLayout frameCatch, @NonNull ImageView ivApply,
                              @NonNull ImageView ivCamera, @NonNull ImageView ivChat, @NonNull ImageView ivChip,
                              @NonNull ImageView ivCollection, @NonNull ImageView ivJiantou, @NonNull ImageView ivMenuDown,
                              @NonNull ImageView ivMusic, @NonNull ImageView ivPlayRule, @NonNull ImageView ivR,
                              @NonNull ImageView ivReadyGo, @NonNull ImageView ivTutorial, @NonNull ImageView ivVip,
                              @NonNull LinearLayout llR, @NonNull LottieAnimationView lottieChip,
                              @NonNull LottieAnimationView lottieChipStar, @NonNull LottieAnimationView lottieGame,
                              @NonNull CusImageView preview, @NonNull LinearLayout redPacketLimit,
                              @NonNull TextView redPacketLimitValue, @NonNull ConstraintLayout rlPeopleInfo,
                              @NonNull ConstraintLayout root, @NonNull View rvChat, @NonNull RecyclerView rvPeople,
                              @NonNull CircleClock settleClock, @NonNull ImageView settleIv, @NonNull View spaceBase,
                              @NonNull View spaceFull, @NonNull TextView tvCatchEnd, @NonNull TextView tvChipCount,
                              @NonNull TextView tvGaming, @NonNull TextView tvPeopleName, @NonNull TextView tvR,
                              @NonNull View vChipSpace, @NonNull IjkVideoView video, @NonNull IjkVideoView video1,
                              @NonNull IjkVideoView videoPlaying) {
        // rootView goes to the private rootLayout. The public root field is assigned further down
        // from its own parameter, which bind fills with this same object.
        this.rootLayout = rootView;
        this.base = base;
        this.cdLive = cdLive;
        this.chipBase = chipBase;
        this.chipImg = chipImg;
        this.chipSpace = chipSpace;
        this.chipTitle = chipTitle;
        this.clBottom = clBottom;
        this.clChip = clChip;
        this.clMenu = clMenu;
        this.clPeople = clPeople;
        this.clPeopleInfo = clPeopleInfo;
        this.clockFrame = clockFrame;
        this.cvAvatar = cvAvatar;
        this.frameCatch = frameCatch;
        this.ivApply = ivApply;
        this.ivCamera = ivCamera;
        this.ivChat = ivChat;
        this.ivChip = ivChip;
        this.ivCollection = ivCollection;
        this.ivJiantou = ivJiantou;
        this.ivMenuDown = ivMenuDown;
        this.ivMusic = ivMusic;
        this.ivPlayRule = ivPlayRule;
        this.ivR = ivR;
        this.ivReadyGo = ivReadyGo;
        this.ivTutorial = ivTutorial;
        this.ivVip = ivVip;
        this.llR = llR;
        this.lottieChip = lottieChip;
        this.lottieChipStar = lottieChipStar;
        this.lottieGame = lottieGame;
        this.preview = preview;
        this.redPacketLimit = redPacketLimit;
        this.redPacketLimitValue = redPacketLimitValue;
        this.rlPeopleInfo = rlPeopleInfo;
        this.root = root;
        this.rvChat = rvChat;
        this.rvPeople = rvPeople;
        this.settleClock = settleClock;
        this.settleIv = settleIv;
        this.spaceBase = spaceBase;
        this.spaceFull = spaceFull;
        this.tvCatchEnd = tvCatchEnd;
        this.tvChipCount = tvChipCount;
        this.tvGaming = tvGaming;
        this.tvPeopleName = tvPeopleName;
        this.tvR = tvR;
        this.vChipSpace = vChipSpace;
        this.video = video;
        this.video1 = video1;
        this.videoPlaying = videoPlaying;
    }

    /**
     * Satisfies ViewBinding by returning the view bind received, already cast to ConstraintLayout.
     * This is the same view that the three-argument inflate adds to a parent when asked.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent during inflation, LayoutInflater
     * cannot turn the root's layout attributes into layout parameters, so the root has none from
     * the layout, and nothing is attached.
     */
    @NonNull
    public static FrWawaRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from the layout resource and binds it. When attachToParent is true, parent
     * must not be null, because addView is called on it directly. When attachToParent is false,
     * parent may be null and is used only while inflating.
     */
    @NonNull
    public static FrWawaRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when the caller asked to attach. Supplying parent still
        // lets LayoutInflater build layout parameters that suit it, and with attach false inflate
        // returns the new root rather than parent, which is the view bind needs to search and
        // cast.
        View root = inflater.inflate(R.layout.fg, parent, false);
        // Adding the root here gives the same end state as inflating with attach true, but the new
        // root has already been captured. addView with one argument places it after parent's
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. So if a required child is missing, the exception is thrown
        // while the root is already a child of parent, and it stays there.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout and whose subtree holds every required id.
     * findViewById checks the view itself and then its descendants, returning the first match. The
     * lookups follow field-declaration order. Each nested if continues only when the previous
     * lookup found a view, so the first absent id ends the chain, and later ids are never tried.
     */
    @NonNull
    public static FrWawaRoomBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw at the end names exactly
        // the view that failed. Each new lookup must set id before calling findViewById, or the
        // message would name the previous, successful lookup.
        int id;
        id = R.id.ch;
        // The target is plain View, so this step checks presence only; there is no class check for
        // base.
        View base = rootView.findViewById(id);
        if (base != null) {
            id = R.id.ep;
            // findViewById is generic, so the assignment to CardView inserts a cast. A view of
            // another class under this id throws ClassCastException here, and the missing-view
            // message at the end is never reached.
            CardView cdLive = rootView.findViewById(id);
            // For example, if base is found but the cdLive lookup returns null, every later if is
            // skipped. id still holds the value set just before this lookup, so the exception text
            // names cdLive's resource rather than base's.
            if (cdLive != null) {
                id = R.id.fa;
                View chipBase = rootView.findViewById(id);
                if (chipBase != null) {
                    id = R.id.fc;
                    CusImageView chipImg = rootView.findViewById(id);
                    if (chipImg != null) {
                        id = R.id.fd;
                        View chipSpace = rootView.findViewById(id);
                        if (chipSpace != null) {
                            id = R.id.fe;
                            View chipTitle = rootView.findViewById(id);
                            if (chipTitle != null) {
                                id = R.id.fp;
                                ConstraintLayout clBottom = rootView.findViewById(id);
                                if (clBottom != null) {
                                    id = R.id.fs;
                                    ConstraintLayout clChip = rootView.findViewById(id);
                                    if (clChip != null) {
                                        id = R.id.g_;
                                        ConstraintLayout clMenu = rootView.findViewById(id);
                                        if (clMenu != null) {
                                            id = R.id.gf;
                                            ConstraintLayout clPeople = rootView.findViewById(id);
                                            if (clPeople != null) {
                                                id = R.id.gg;
                                                ConstraintLayout clPeopleInfo = rootView.findViewById(id);
                                                if (clPeopleInfo != null) {
                                                    id = R.id.gw;
                                                    ConstraintLayout clockFrame = rootView.findViewById(id);
                                                    if (clockFrame != null) {
                                                        id = R.id.i5;
                                                        CircleImageView cvAvatar = rootView.findViewById(id);
                                                        if (cvAvatar != null) {
                                                            id = R.id.l9;
                                                            // Typed as FrameLayout, so the view under this id
                                                            // must be a FrameLayout or a subclass of it for the
                                                            // implicit cast to pass.
                                                            FrameLayout frameCatch = rootView.findViewById(id);
                                                            if (frameCatch != null) {
                                                                id = R.id.nu;
                                                                ImageView ivApply = rootView.findViewById(id);
                                                                if (ivApply != null) {
                                                                    id = R.id.of;
                                                                    ImageView ivCamera = rootView.findViewById(id);
                                                                    if (ivCamera != null) {
                                                                        id = R.id.oh;
                                                                        ImageView ivChat = rootView.findViewById(id);
                                                                        if (ivChat != null) {
                                                                            id = R.id.oj;
                                                                            ImageView ivChip = rootView.findViewById(id);
                                                                            if (ivChip != null) {
                                                                                id = R.id.ov;
                                                                                ImageView ivCollection = rootView.findViewById(id);
                                                                                if (ivCollection != null) {
                                                                                    id = R.id.pu;
                                                                                    ImageView ivJiantou = rootView.findViewById(id);
                                                                                    if (ivJiantou != null) {
                                                                                        id = R.id.q6;
                                                                                        ImageView ivMenuDown = rootView.findViewById(id);
                                                                                        if (ivMenuDown != null) {
                                                                                            id = R.id.q7;
                                                                                            ImageView ivMusic = rootView.findViewById(id);
                                                                                            if (ivMusic != null) {
                                                                                                id = R.id.qf;
                                                                                                ImageView ivPlayRule = rootView.findViewById(id);
                                                                                                if (ivPlayRule != null) {
                                                                                                    id = R.id.qi;
                                                                                                    ImageView ivR = rootView.findViewById(id);
                                                                                                    if (ivR != null) {
                                                                                                        id = R.id.ql;
                                                                                                        ImageView ivReadyGo = rootView.findViewById(id);
                                                                                                        if (ivReadyGo != null) {
                                                                                                            id = R.id.rd;
                                                                                                            ImageView ivTutorial = rootView.findViewById(id);
                                                                                                            if (ivTutorial != null) {
                                                                                                                id = R.id.ri;
                                                                                                                ImageView ivVip = rootView.findViewById(id);
                                                                                                                if (ivVip != null) {
                                                                                                                    id = R.id.tf;
                                                                                                                    LinearLayout llR = rootView.findViewById(id);
                                                                                                                    if (llR != null) {
                                                                                                                        id = R.id.u6;
                                                                                                                        // The first of three Lottie lookups in a row. Each
                                                                                                                        // uses its own id, so a layout with fewer animation
                                                                                                                        // views fails at the first one that is missing.
                                                                                                                        LottieAnimationView lottieChip = rootView.findViewById(id);
                                                                                                                        if (lottieChip != null) {
                                                                                                                            id = R.id.u7;
                                                                                                                            LottieAnimationView lottieChipStar = rootView.findViewById(id);
                                                                                                                            if (lottieChipStar != null) {
                                                                                                                                id = R.id.u8;
                                                                                                                                LottieAnimationView lottieGame = rootView.findViewById(id);
                                                                                                                                if (lottieGame != null) {
                                                                                                                                    id = R.id.xw;
                                                                                                                                    CusImageView preview = rootView.findViewById(id);
                                                                                                                                    if (preview != null) {
                                                                                                                                        id = R.id.yy;
                                                                                                                                        LinearLayout redPacketLimit = rootView.findViewById(id);
                                                                                                                                        if (redPacketLimit != null) {
                                                                                                                                            id = R.id.yz;
                                                                                                                                            TextView redPacketLimitValue = rootView.findViewById(id);
                                                                                                                                            if (redPacketLimitValue != null) {
                                                                                                                                                id = R.id.a0i;
                                                                                                                                                ConstraintLayout rlPeopleInfo = rootView.findViewById(id);
                                                                                                                                                if (rlPeopleInfo != null) {
                                                                                                                                                    // The root needs no lookup, so it is cast here, in
                                                                                                                                                    // the middle of the chain. This line is reached only
                                                                                                                                                    // when every earlier lookup succeeded. If rootView
                                                                                                                                                    // is not a ConstraintLayout, a ClassCastException is
                                                                                                                                                    // thrown here instead of the missing-view exception,
                                                                                                                                                    // even when later ids are also absent. id still
                                                                                                                                                    // holds rlPeopleInfo's value at this point, but that
                                                                                                                                                    // does not matter, because a failed cast never
                                                                                                                                                    // reaches the throw at the end.
                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                                                    id = R.id.a18;
                                                                                                                                                    View rvChat = rootView.findViewById(id);
                                                                                                                                                    if (rvChat != null) {
                                                                                                                                                        id = R.id.a1n;
                                                                                                                                                        // Typed as RecyclerView, so the view under this id
                                                                                                                                                        // must be a RecyclerView or a subclass for the
                                                                                                                                                        // implicit cast to pass.
                                                                                                                                                        RecyclerView rvPeople = rootView.findViewById(id);
                                                                                                                                                        if (rvPeople != null) {
                                                                                                                                                            id = R.id.a31;
                                                                                                                                                            // Typed as the project's CircleClock. Like
                                                                                                                                                            // CusImageView, a different class under this id
                                                                                                                                                            // fails the cast here rather than counting as
                                                                                                                                                            // missing.
                                                                                                                                                            CircleClock settleClock = rootView.findViewById(id);
                                                                                                                                                            if (settleClock != null) {
                                                                                                                                                                id = R.id.a32;
                                                                                                                                                                ImageView settleIv = rootView.findViewById(id);
                                                                                                                                                                if (settleIv != null) {
                                                                                                                                                                    id = R.id.a3y;
                                                                                                                                                                    View spaceBase = rootView.findViewById(id);
                                                                                                                                                                    if (spaceBase != null) {
                                                                                                                                                                        id = R.id.a40;
                                                                                                                                                                        View spaceFull = rootView.findViewById(id);
                                                                                                                                                                        if (spaceFull != null) {
                                                                                                                                                                            id = R.id.a98;
                                                                                                                                                                            TextView tvCatchEnd = rootView.findViewById(id);
                                                                                                                                                                            if (tvCatchEnd != null) {
                                                                                                                                                                                id = R.id.a9d;
                                                                                                                                                                                TextView tvChipCount = rootView.findViewById(id);
                                                                                                                                                                                if (tvChipCount != null) {
                                                                                                                                                                                    id = R.id.ab1;
                                                                                                                                                                                    TextView tvGaming = rootView.findViewById(id);
                                                                                                                                                                                    if (tvGaming != null) {
                                                                                                                                                                                        id = R.id.ad_;
                                                                                                                                                                                        TextView tvPeopleName = rootView.findViewById(id);
                                                                                                                                                                                        if (tvPeopleName != null) {
                                                                                                                                                                                            id = R.id.adt;
                                                                                                                                                                                            TextView tvR = rootView.findViewById(id);
                                                                                                                                                                                            if (tvR != null) {
                                                                                                                                                                                                id = R.id.aic;
                                                                                                                                                                                                View vChipSpace = rootView.findViewById(id);
                                                                                                                                                                                                if (vChipSpace != null) {
                                                                                                                                                                                                    id = R.id.aix;
                                                                                                                                                                                                    // The three IjkVideoView lookups run last and in the
                                                                                                                                                                                                    // order video, video1, videoPlaying. A missing
                                                                                                                                                                                                    // player is reported only after all fifty-one
                                                                                                                                                                                                    // earlier steps have passed.
                                                                                                                                                                                                    IjkVideoView video = rootView.findViewById(id);
                                                                                                                                                                                                    if (video != null) {
                                                                                                                                                                                                        id = R.id.aiy;
                                                                                                                                                                                                        IjkVideoView video1 = rootView.findViewById(id);
                                                                                                                                                                                                        if (video1 != null) {
                                                                                                                                                                                                            id = R.id.aj1;
                                                                                                                                                                                                            IjkVideoView videoPlaying = rootView.findViewById(id);
                                                                                                                                                                                                            if (videoPlaying != null) {
                                                                                                                                                                                                                // Reached only after all fifty lookups and the root
                                                                                                                                                                                                                // cast have succeeded. root is passed twice: first
                                                                                                                                                                                                                // as rootView for the private field and then as root
                                                                                                                                                                                                                // for the public one. Arguments must keep the
                                                                                                                                                                                                                // constructor's parameter order exactly.
                                                                                                                                                                                                                return new FrWawaRoomBinding(root, base, cdLive,
                                                                                                                                                                                                                        chipBase, chipImg, chipSpace, chipTitle, clBottom, clChip, clMenu, clPeople, clPeopleInfo, clockFrame, cvAvatar,
                                                                                                                                                                                                                        frameCatch, ivApply, ivCamera, ivChat, ivChip, ivCollection, ivJiantou, ivMenuDown, ivMusic, ivPlayRule, ivR, ivReadyGo, ivTutorial, ivVip, llR, lottieChip, lottieChipStar, lottieGame, preview, redPacketLimit,
                                                                                                                                                                                                                        redPacketLimitValue, rlPeopleInfo, root, rvChat, rvPeople, settleClock, settleIv, spaceBase, spaceFull, tvCatchEnd, tvChipCount, tvGaming, tvPeopleName, tvR, vChipSpace,
                                                                                                                                                                                                                        video, video1, videoPlaying);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id set to the view that failed.
        // getResourceName turns the numeric id into its full resource name for the message, so
        // callers receive a NullPointerException that names the required view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
