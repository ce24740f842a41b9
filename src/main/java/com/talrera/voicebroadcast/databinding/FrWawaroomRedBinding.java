/*
 * Gives typed, final references to every view that one layout must contain, so callers can use a
 * field instead of looking a view up again. Control enters through either inflate overload, which
 * builds the view tree from R.layout.fk and passes its root to bind, or directly through bind for
 * a tree that already exists. bind looks each view up by id in a fixed order. Only when every
 * lookup returns non-null does it call the private constructor, which stores each reference once.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so no binding object is ever built with a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.CircleClock;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance holds no state beyond the view references set in its constructor. It cannot be
 * modified after bind returns, so rebinding a different tree means calling bind again and
 * replacing the whole object.
 */
public final class FrWawaroomRedBinding implements ViewBinding {
    /**
     * The private root handed to bind, exposed only through getRoot. It is a different field from
     * the public root below, which bind finds by id among the views.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null by construction, because bind reaches the constructor only
     * after each lookup has returned a view. Callers therefore need no null checks when using
     * these fields.
     */
    @NonNull
    public final ProgressBar baoClip;

    @NonNull
    public final LinearLayout baoClipWindow;

    @NonNull
    public final ConstraintLayout clCount;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final RelativeLayout clockFrame;

    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final ImageView cvAvatarHeadwear;

    @NonNull
    public final ImageView cvAvatarHeadwear1;

    @NonNull
    public final ImageView cvAvatarHeadwear2;

    @NonNull
    public final DisplayAdsView dav;

    @NonNull
    public final TextView dollNameTitle;

    @NonNull
    public final FrameLayout flDetail;

    @NonNull
    public final FrameLayout flList;

    @NonNull
    public final FrameLayout frPlaying;

    @NonNull
    public final FrameLayout frameCatch;

    @NonNull
    public final FrameLayout frameEgg;

    @NonNull
    public final FrameLayout frameGift;

    @NonNull
    public final Guideline glHead;

    @NonNull
    public final CircleImageView ivAudience1;

    @NonNull
    public final CircleImageView ivAudience2;

    @NonNull
    public final CircleImageView ivAudience3;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGetCoin;

    @NonNull
    public final ImageView ivGift2;

    @NonNull
    public final ImageView ivJiantou;

    @NonNull
    public final ImageView ivR;

    @NonNull
    public final ImageView ivReadyGo;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTutorial;

    /**
     * Declared as TextView even though its name begins like the image fields, so TextView methods
     * are available on it without a cast. bind casts the found view to TextView, so the layout
     * must provide a TextView or subclass at this id.
     */
    @NonNull
    public final TextView ivWwAnniuFenxiang;

    /**
     * Typed as ImageView despite the layout-style prefix. The field type, not the name, fixes
     * which methods callers can use.
     */
    @NonNull
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llOperating;

    @NonNull
    public final LinearLayout llR;

    @NonNull
    public final FrameLayout preview;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout redPacketLimit;

    @NonNull
    public final TextView redPacketLimitValue;

    @NonNull
    public final RelativeLayout rlGetCoin;

    @NonNull
    public final PercentRelativeLayout rlHead;

    @NonNull
    public final ImageView rlJiantou;

    @NonNull
    public final ConstraintLayout rlPeopleInfo;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final PercentRelativeLayout rlVideo;

    /**
     * Found by id inside the tree, unlike rootView, which is whatever view was passed to bind.
     * findViewById also matches the view it is called on, so the two fields refer to the same
     * object only if the top view itself carries this id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final CircleClock settleClock;

    @NonNull
    public final ImageView settleIv;

    @NonNull
    public final TextView settleTv;

    @NonNull
    public final Space spaceGameTime;

    @NonNull
    public final Space spaceHead;

    @NonNull
    public final Space spaceHead2;

    /**
     * Kept as a plain View, so bind stores whatever view has this id without a cast. Callers that
     * need a subclass must cast it themselves.
     */
    @NonNull
    public final View tipsTag;

    @NonNull
    public final TextView tvAllFobiddenmic;

    @NonNull
    public final TextView tvAnimation;

    @NonNull
    public final TextView tvBeginText;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvPeopleName;

    @NonNull
    public final TextView tvR;

    @NonNull
    public final TextView tvRoom;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvThisPay;

    @NonNull
    public final TextView tvYue;

    /**
     * Typed as TextView even though its prefix matches the plain View fields below. Code that
     * changes the view at this id in the layout must keep it a TextView.
     */
    @NonNull
    public final TextView vAudio;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vRoomPeople;

    @NonNull
    public final View vTop;

    /**
     * The three video fields share the IjkVideoView type. Only their ids and field names tell them
     * apart, so a mix-up between them compiles without error.
     */
    @NonNull
    public final IjkVideoView video;

    @NonNull
    public final IjkVideoView video1;

    @NonNull
    public final IjkVideoView videoPlaying;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * checked for null there. Many parameters share a type (ImageView, TextView, FrameLayout), so
     * the compiler cannot catch two same-typed arguments passed in swapped positions.
     */
    private FrWawaroomRedBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar baoClip,
            @NonNull LinearLayout baoClipWindow, @NonNull ConstraintLayout clCount,
            @NonNull ConstraintLayout clVideo, @NonNull RelativeLayout clockFrame,
            @NonNull CircleImageView cvAvatar, @NonNull ImageView cvAvatarHeadwear,
            @NonNull ImageView cvAvatarHeadwear1, @NonNull ImageView cvAvatarHeadwear2,
            @NonNull DisplayAdsView dav, @NonNull TextView dollNameTitle,
            @NonNull FrameLayout flDetail, @NonNull FrameLayout flList,
            @NonNull FrameLayout frPlaying, @NonNull FrameLayout frameCatch,
            @NonNull FrameLayout frameEgg, @NonNull FrameLayout frameGift,
            @NonNull Guideline glHead, @NonNull CircleImageView ivAudience1,
            @NonNull CircleImageView ivAudience2, @NonNull CircleImageView ivAudience3,
            @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivGetCoin,
            @NonNull ImageView ivGift2, @NonNull ImageView ivJiantou, @NonNull ImageView ivR,
            @NonNull ImageView ivReadyGo, @NonNull ImageView ivShare, @NonNull ImageView ivTutorial,
            @NonNull TextView ivWwAnniuFenxiang, @NonNull ImageView llBack,
            @NonNull LinearLayout llOperating, @NonNull LinearLayout llR,
            @NonNull FrameLayout preview, @NonNull TextView progressText,
            @NonNull LinearLayout redPacketLimit, @NonNull TextView redPacketLimitValue,
            @NonNull RelativeLayout rlGetCoin, @NonNull PercentRelativeLayout rlHead,
            @NonNull ImageView rlJiantou, @NonNull ConstraintLayout rlPeopleInfo,
            @NonNull RelativeLayout rlRoot, @NonNull PercentRelativeLayout rlVideo,
            @NonNull RelativeLayout root, @NonNull RecyclerView rvChat,
            @NonNull RecyclerView rvPeople, @NonNull CircleClock settleClock,
            @NonNull ImageView settleIv, @NonNull TextView settleTv, @NonNull Space spaceGameTime,
            @NonNull Space spaceHead, @NonNull Space spaceHead2, @NonNull View tipsTag,
            @NonNull TextView tvAllFobiddenmic, @NonNull TextView tvAnimation,
            @NonNull TextView tvBeginText, @NonNull TextView tvCollection,
            @NonNull TextView tvCount, @NonNull TextView tvMusic, @NonNull TextView tvPeopleName,
            @NonNull TextView tvR, @NonNull TextView tvRoom, @NonNull TextView tvRoomName,
            @NonNull TextView tvService, @NonNull TextView tvThisPay, @NonNull TextView tvYue,
            @NonNull TextView vAudio, @NonNull View vBottom, @NonNull View vRoomPeople,
            @NonNull View vTop, @NonNull IjkVideoView video, @NonNull IjkVideoView video1,
            @NonNull IjkVideoView videoPlaying) {
        // Each assignment copies the parameter of the same name into its final field. Adding a
        // view therefore takes five matching edits: a field, a constructor parameter, an
        // assignment here, a lookup in bind, and an argument in the same position in bind's
        // constructor call.
        this.rootView = rootView;
        this.baoClip = baoClip;
        this.baoClipWindow = baoClipWindow;
        this.clCount = clCount;
        this.clVideo = clVideo;
        this.clockFrame = clockFrame;
        this.cvAvatar = cvAvatar;
        this.cvAvatarHeadwear = cvAvatarHeadwear;
        this.cvAvatarHeadwear1 = cvAvatarHeadwear1;
        this.cvAvatarHeadwear2 = cvAvatarHeadwear2;
        this.dav = dav;
        this.dollNameTitle = dollNameTitle;
        this.flDetail = flDetail;
        this.flList = flList;
        this.frPlaying = frPlaying;
        this.frameCatch = frameCatch;
        this.frameEgg = frameEgg;
        this.frameGift = frameGift;
        this.glHead = glHead;
        this.ivAudience1 = ivAudience1;
        this.ivAudience2 = ivAudience2;
        this.ivAudience3 = ivAudience3;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.ivGetCoin = ivGetCoin;
        this.ivGift2 = ivGift2;
        this.ivJiantou = ivJiantou;
        this.ivR = ivR;
        this.ivReadyGo = ivReadyGo;
        this.ivShare = ivShare;
        this.ivTutorial = ivTutorial;
        this.ivWwAnniuFenxiang = ivWwAnniuFenxiang;
        this.llBack = llBack;
        this.llOperating = llOperating;
        this.llR = llR;
        this.preview = preview;
        this.progressText = progressText;
        this.redPacketLimit = redPacketLimit;
        this.redPacketLimitValue = redPacketLimitValue;
        this.rlGetCoin = rlGetCoin;
        this.rlHead = rlHead;
        this.rlJiantou = rlJiantou;
        this.rlPeopleInfo = rlPeopleInfo;
        this.rlRoot = rlRoot;
        this.rlVideo = rlVideo;
        this.root = root;
        this.rvChat = rvChat;
        this.rvPeople = rvPeople;
        this.settleClock = settleClock;
        this.settleIv = settleIv;
        this.settleTv = settleTv;
        this.spaceGameTime = spaceGameTime;
        this.spaceHead = spaceHead;
        this.spaceHead2 = spaceHead2;
        this.tipsTag = tipsTag;
        this.tvAllFobiddenmic = tvAllFobiddenmic;
        this.tvAnimation = tvAnimation;
        this.tvBeginText = tvBeginText;
        this.tvCollection = tvCollection;
        this.tvCount = tvCount;
        this.tvMusic = tvMusic;
        this.tvPeopleName = tvPeopleName;
        this.tvR = tvR;
        this.tvRoom = tvRoom;
        this.tvRoomName = tvRoomName;
        this.tvService = tvService;
        this.tvThisPay = tvThisPay;
        this.tvYue = tvYue;
        this.vAudio = vAudio;
        this.vBottom = vBottom;
        this.vRoomPeople = vRoomPeople;
        this.vTop = vTop;
        this.video = video;
        this.video1 = video1;
        // Last assignment; after this point the object holds only the references it was given and
        // never changes them.
        this.videoPlaying = videoPlaying;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, not the child found by id and stored in root. Code that
        // attaches this binding's tree to a window or parent should use this value.
        return rootView;
    }

    @NonNull
    public static FrWawaroomRedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment. Without a parent, LayoutInflater builds no
        // layout params for the root, so the layout's layout_ attributes on the top view are not
        // applied until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrWawaroomRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off, even when the caller asked to attach. The parent is
        // still passed so that LayoutInflater builds layout params for the root from it.
        // Attachment is then done by hand, and the returned root is the inflated view itself, not
        // the parent.
        View root = inflater.inflate(R.layout.fk, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it directly. The one-argument overload never takes this branch, since it passes
        // false.
        if (attachToParent) {
            // Adds the inflated root before binding. Lookups below search only the inflated root
            // and its children, so attaching first does not change which views bind finds.
            parent.addView(root);
        }
        // Any NullPointerException from a missing view reaches the caller of inflate unchanged.
        // When attachToParent is true, the view has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static FrWawaroomRedBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the loop with its id set
        int id = R.id.cd;
        // The block runs exactly once. Each break leaves it early and skips the return, while id
        // still holds the resource id that failed. Falling through to the code after the block is
        // therefore only possible through a break.
        do {
        // findViewById searches this view and its descendants and returns the first match or null.
        // The cast happens before the null check: a view of another type at this id throws
        // ClassCastException, and only an absent id reaches the break.
        ProgressBar baoClip = (ProgressBar) rootView.findViewById(id);
        if (baoClip == null) {
            break;
        }

        // id is updated just before each lookup, so it always names the view currently being
        // checked. If both this view and the one above were absent, the error would name R.id.cd,
        // because the first failure ends the search.
        id = R.id.ce;
        LinearLayout baoClipWindow = (LinearLayout) rootView.findViewById(id);
        if (baoClipWindow == null) {
            break;
        }

        id = R.id.fu;
        ConstraintLayout clCount = (ConstraintLayout) rootView.findViewById(id);
        if (clCount == null) {
            break;
        }

        id = R.id.gq;
        ConstraintLayout clVideo = (ConstraintLayout) rootView.findViewById(id);
        if (clVideo == null) {
            break;
        }

        id = R.id.gw;
        RelativeLayout clockFrame = (RelativeLayout) rootView.findViewById(id);
        if (clockFrame == null) {
            break;
        }

        id = R.id.i5;
        CircleImageView cvAvatar = (CircleImageView) rootView.findViewById(id);
        if (cvAvatar == null) {
            break;
        }

        id = R.id.i7;
        ImageView cvAvatarHeadwear = (ImageView) rootView.findViewById(id);
        if (cvAvatarHeadwear == null) {
            break;
        }

        id = R.id.i8;
        ImageView cvAvatarHeadwear1 = (ImageView) rootView.findViewById(id);
        if (cvAvatarHeadwear1 == null) {
            break;
        }

        id = R.id.i9;
        ImageView cvAvatarHeadwear2 = (ImageView) rootView.findViewById(id);
        if (cvAvatarHeadwear2 == null) {
            break;
        }

        // DisplayAdsView and the other custom types below are cast the same way as platform views.
        // The layout must declare exactly these classes or their subclasses at these ids.
        id = R.id.id;
        DisplayAdsView dav = (DisplayAdsView) rootView.findViewById(id);
        if (dav == null) {
            break;
        }

        id = R.id.ix;
        TextView dollNameTitle = (TextView) rootView.findViewById(id);
        if (dollNameTitle == null) {
            break;
        }

        id = R.id.kt;
        FrameLayout flDetail = (FrameLayout) rootView.findViewById(id);
        if (flDetail == null) {
            break;
        }

        id = R.id.kv;
        FrameLayout flList = (FrameLayout) rootView.findViewById(id);
        if (flList == null) {
            break;
        }

        id = R.id.l6;
        FrameLayout frPlaying = (FrameLayout) rootView.findViewById(id);
        if (frPlaying == null) {
            break;
        }

        id = R.id.l9;
        FrameLayout frameCatch = (FrameLayout) rootView.findViewById(id);
        if (frameCatch == null) {
            break;
        }

        id = R.id.l_;
        FrameLayout frameEgg = (FrameLayout) rootView.findViewById(id);
        if (frameEgg == null) {
            break;
        }

        id = R.id.la;
        FrameLayout frameGift = (FrameLayout) rootView.findViewById(id);
        if (frameGift == null) {
            break;
        }

        // A Guideline is looked up and required like any visible view, so removing it from the
        // layout makes bind throw even though it draws nothing.
        id = R.id.ln;
        Guideline glHead = (Guideline) rootView.findViewById(id);
        if (glHead == null) {
            break;
        }

        id = R.id.nw;
        CircleImageView ivAudience1 = (CircleImageView) rootView.findViewById(id);
        if (ivAudience1 == null) {
            break;
        }

        id = R.id.nx;
        CircleImageView ivAudience2 = (CircleImageView) rootView.findViewById(id);
        if (ivAudience2 == null) {
            break;
        }

        id = R.id.ny;
        CircleImageView ivAudience3 = (CircleImageView) rootView.findViewById(id);
        if (ivAudience3 == null) {
            break;
        }

        id = R.id.of;
        ImageView ivCamera = (ImageView) rootView.findViewById(id);
        if (ivCamera == null) {
            break;
        }

        id = R.id.oo;
        ImageView ivClose = (ImageView) rootView.findViewById(id);
        if (ivClose == null) {
            break;
        }

        id = R.id.pi;
        ImageView ivGetCoin = (ImageView) rootView.findViewById(id);
        if (ivGetCoin == null) {
            break;
        }

        id = R.id.pm;
        ImageView ivGift2 = (ImageView) rootView.findViewById(id);
        if (ivGift2 == null) {
            break;
        }

        id = R.id.pu;
        ImageView ivJiantou = (ImageView) rootView.findViewById(id);
        if (ivJiantou == null) {
            break;
        }

        id = R.id.qi;
        ImageView ivR = (ImageView) rootView.findViewById(id);
        if (ivR == null) {
            break;
        }

        id = R.id.ql;
        ImageView ivReadyGo = (ImageView) rootView.findViewById(id);
        if (ivReadyGo == null) {
            break;
        }

        id = R.id.qw;
        ImageView ivShare = (ImageView) rootView.findViewById(id);
        if (ivShare == null) {
            break;
        }

        id = R.id.rd;
        ImageView ivTutorial = (ImageView) rootView.findViewById(id);
        if (ivTutorial == null) {
            break;
        }

        id = R.id.rl;
        TextView ivWwAnniuFenxiang = (TextView) rootView.findViewById(id);
        if (ivWwAnniuFenxiang == null) {
            break;
        }

        id = R.id.so;
        ImageView llBack = (ImageView) rootView.findViewById(id);
        if (llBack == null) {
            break;
        }

        id = R.id.t9;
        LinearLayout llOperating = (LinearLayout) rootView.findViewById(id);
        if (llOperating == null) {
            break;
        }

        id = R.id.tf;
        LinearLayout llR = (LinearLayout) rootView.findViewById(id);
        if (llR == null) {
            break;
        }

        id = R.id.xw;
        FrameLayout preview = (FrameLayout) rootView.findViewById(id);
        if (preview == null) {
            break;
        }

        id = R.id.y4;
        TextView progressText = (TextView) rootView.findViewById(id);
        if (progressText == null) {
            break;
        }

        id = R.id.yy;
        LinearLayout redPacketLimit = (LinearLayout) rootView.findViewById(id);
        if (redPacketLimit == null) {
            break;
        }

        id = R.id.yz;
        TextView redPacketLimitValue = (TextView) rootView.findViewById(id);
        if (redPacketLimitValue == null) {
            break;
        }

        id = R.id.a09;
        RelativeLayout rlGetCoin = (RelativeLayout) rootView.findViewById(id);
        if (rlGetCoin == null) {
            break;
        }

        id = R.id.a0_;
        PercentRelativeLayout rlHead = (PercentRelativeLayout) rootView.findViewById(id);
        if (rlHead == null) {
            break;
        }

        id = R.id.a0e;
        ImageView rlJiantou = (ImageView) rootView.findViewById(id);
        if (rlJiantou == null) {
            break;
        }

        id = R.id.a0i;
        ConstraintLayout rlPeopleInfo = (ConstraintLayout) rootView.findViewById(id);
        if (rlPeopleInfo == null) {
            break;
        }

        id = R.id.a0l;
        RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
        if (rlRoot == null) {
            break;
        }

        id = R.id.a0q;
        PercentRelativeLayout rlVideo = (PercentRelativeLayout) rootView.findViewById(id);
        if (rlVideo == null) {
            break;
        }

        // This lookup fills the public root field. Its id is searched like any other child,
        // including the top view itself, and it is unrelated to the private rootView.
        id = R.id.a0t;
        RelativeLayout root = (RelativeLayout) rootView.findViewById(id);
        if (root == null) {
            break;
        }

        id = R.id.a18;
        RecyclerView rvChat = (RecyclerView) rootView.findViewById(id);
        if (rvChat == null) {
            break;
        }

        id = R.id.a1n;
        RecyclerView rvPeople = (RecyclerView) rootView.findViewById(id);
        if (rvPeople == null) {
            break;
        }

        id = R.id.a31;
        CircleClock settleClock = (CircleClock) rootView.findViewById(id);
        if (settleClock == null) {
            break;
        }

        id = R.id.a32;
        ImageView settleIv = (ImageView) rootView.findViewById(id);
        if (settleIv == null) {
            break;
        }

        id = R.id.a33;
        TextView settleTv = (TextView) rootView.findViewById(id);
        if (settleTv == null) {
            break;
        }

        id = R.id.a41;
        Space spaceGameTime = (Space) rootView.findViewById(id);
        if (spaceGameTime == null) {
            break;
        }

        id = R.id.a43;
        Space spaceHead = (Space) rootView.findViewById(id);
        if (spaceHead == null) {
            break;
        }

        id = R.id.a44;
        Space spaceHead2 = (Space) rootView.findViewById(id);
        if (spaceHead2 == null) {
            break;
        }

        // No cast because the field type is View. Any view type at this id satisfies the check,
        // and only absence triggers the break.
        id = R.id.a79;
        View tipsTag = rootView.findViewById(id);
        if (tipsTag == null) {
            break;
        }

        id = R.id.a8j;
        TextView tvAllFobiddenmic = (TextView) rootView.findViewById(id);
        if (tvAllFobiddenmic == null) {
            break;
        }

        id = R.id.a8n;
        TextView tvAnimation = (TextView) rootView.findViewById(id);
        if (tvAnimation == null) {
            break;
        }

        id = R.id.a8v;
        TextView tvBeginText = (TextView) rootView.findViewById(id);
        if (tvBeginText == null) {
            break;
        }

        id = R.id.a9p;
        TextView tvCollection = (TextView) rootView.findViewById(id);
        if (tvCollection == null) {
            break;
        }

        id = R.id.a_1;
        TextView tvCount = (TextView) rootView.findViewById(id);
        if (tvCount == null) {
            break;
        }

        id = R.id.aca;
        TextView tvMusic = (TextView) rootView.findViewById(id);
        if (tvMusic == null) {
            break;
        }

        id = R.id.ad_;
        TextView tvPeopleName = (TextView) rootView.findViewById(id);
        if (tvPeopleName == null) {
            break;
        }

        id = R.id.adt;
        TextView tvR = (TextView) rootView.findViewById(id);
        if (tvR == null) {
            break;
        }

        id = R.id.aei;
        TextView tvRoom = (TextView) rootView.findViewById(id);
        if (tvRoom == null) {
            break;
        }

        id = R.id.aej;
        TextView tvRoomName = (TextView) rootView.findViewById(id);
        if (tvRoomName == null) {
            break;
        }

        id = R.id.af5;
        TextView tvService = (TextView) rootView.findViewById(id);
        if (tvService == null) {
            break;
        }

        id = R.id.afw;
        TextView tvThisPay = (TextView) rootView.findViewById(id);
        if (tvThisPay == null) {
            break;
        }

        id = R.id.ah9;
        TextView tvYue = (TextView) rootView.findViewById(id);
        if (tvYue == null) {
            break;
        }

        id = R.id.ahy;
        TextView vAudio = (TextView) rootView.findViewById(id);
        if (vAudio == null) {
            break;
        }

        // The next three lookups also store plain View results without casting. Changing the
        // layout view type at these ids never breaks bind.
        id = R.id.ai8;
        View vBottom = rootView.findViewById(id);
        if (vBottom == null) {
            break;
        }

        id = R.id.aip;
        View vRoomPeople = rootView.findViewById(id);
        if (vRoomPeople == null) {
            break;
        }

        // Lookups follow constructor parameter order, not the order of the ids. The only visible
        // effect of the order is which id is reported when several are missing at once.
        id = R.id.aht;
        View vTop = rootView.findViewById(id);
        if (vTop == null) {
            break;
        }

        id = R.id.aix;
        IjkVideoView video = (IjkVideoView) rootView.findViewById(id);
        if (video == null) {
            break;
        }

        id = R.id.aiy;
        IjkVideoView video1 = (IjkVideoView) rootView.findViewById(id);
        if (video1 == null) {
            break;
        }

        // Last required lookup. Reaching the return below means every one of the preceding lookups
        // found a view of a compatible type.
        id = R.id.aj1;
        IjkVideoView videoPlaying = (IjkVideoView) rootView.findViewById(id);
        if (videoPlaying == null) {
            break;
        }

        // The cast of rootView is the only check on the root's own type. Arguments are positional
        // and must line up with the constructor parameters one for one, so reordering either list
        // without the other silently swaps same-typed fields.
        return new FrWawaroomRedBinding((RelativeLayout) rootView, baoClip, baoClipWindow, clCount,
                clVideo, clockFrame, cvAvatar, cvAvatarHeadwear, cvAvatarHeadwear1, cvAvatarHeadwear2,
                dav, dollNameTitle, flDetail, flList, frPlaying, frameCatch, frameEgg,
                frameGift, glHead, ivAudience1, ivAudience2, ivAudience3, ivCamera, ivClose,
                ivGetCoin, ivGift2, ivJiantou, ivR, ivReadyGo, ivShare, ivTutorial, ivWwAnniuFenxiang,
                llBack, llOperating, llR, preview, progressText, redPacketLimit, redPacketLimitValue,
                rlGetCoin, rlHead, rlJiantou, rlPeopleInfo, rlRoot, rlVideo, root, rvChat,
                rvPeople, settleClock, settleIv, settleTv, spaceGameTime, spaceHead, spaceHead2,
                tipsTag, tvAllFobiddenmic, tvAnimation, tvBeginText, tvCollection, tvCount, tvMusic,
                tvPeopleName, tvR, tvRoom, tvRoomName, tvService, tvThisPay, tvYue, vAudio,
                vBottom, vRoomPeople, vTop, video, video1, videoPlaying);
        } while (false);
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // returns the fully qualified package:type/entry name and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to handle it. It propagates out of bind and both
        // inflate overloads, and no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
