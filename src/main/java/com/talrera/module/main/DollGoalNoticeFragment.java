/*
 * Shows one catch for four seconds as a fragment added over android.R.id.content, then removes
 * itself. The hit and the rank flag travel in the arguments bundle, so a recreated fragment reads
 * them again in onCreate. On closing, it checks the shared BaseActivity.noticeList. Only when the
 * list's head holds this very hit object does it drop that head, mark the next entry
 * isFormFragment and post that entry on EventBus. The queue therefore advances at most once per
 * shown notice.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.FragFloatDollNoticeBinding;

import de.greenrobot.event.EventBus;

/**
 * Banner laid over the top of the screen for a few seconds when somebody catches a doll. When it
 * goes it takes its own catch off BaseActivity.noticeList and posts the next queued catch again,
 * marked as coming from here, so the screen shows that one next.
 */
public class DollGoalNoticeFragment extends Fragment {

    /**
     * The delay, in milliseconds, between onViewCreated and the automatic close.
     */
    private static final long SHOW_MILLIS = 4000L;

    private GameResultIq.Hit hit;
    private boolean isRank;
    private FragFloatDollNoticeBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param isRank true for a catch of a player on the rank list
     */
    public static DollGoalNoticeFragment newInstance(GameResultIq.Hit hit, boolean isRank) {
        Bundle args = new Bundle();
        args.putSerializable("hit", hit);
        args.putBoolean("isRank", isRank);
        DollGoalNoticeFragment fragment = new DollGoalNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void show(BaseActivity activity) {
        // Nothing is added once the activity is finishing or its fragment manager is destroyed;
        // commitAllowingStateLoss still allows the add after state has been saved.
        if (activity.isFinishing() || activity.getSupportFragmentManager().isDestroyed()) return;
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, this, "dollGoalNotice")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hit = (GameResultIq.Hit) getArguments().getSerializable("hit");
        isRank = getArguments().getBoolean("isRank");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragFloatDollNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root is made to wrap its content so the banner does not stretch over the whole
        // content area it is added to; lp may be null, so it is checked first.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ImageUtil.loadImg(binding.ivHead, hit.avatar);
        ImageUtil.loadImg(binding.ivDoll, hit.dollicon);
        binding.tvName.setText(hit.nick);
        binding.wawaName.setText(hit.dollname);
        if (isRank) {
            binding.type.setText("大神榜");
            // For example, a weekRank of 3 shows 第3名.
            binding.rankNum.setText("第" + hit.weekRank + "名");
            binding.rankNum.setVisibility(View.VISIBLE);
        } else {
            binding.type.setText("抓中了");
            binding.rankNum.setVisibility(View.GONE);
        }
        // Both first-catch decorations show only when roomFirstCaught is exactly "1"; null or any
        // other value hides them.
        binding.xinxin.setVisibility(TextUtils.equals(hit.roomFirstCaught, "1") ? View.VISIBLE : View.GONE);
        binding.wawaUp.setVisibility(TextUtils.equals(hit.roomFirstCaught, "1") ? View.VISIBLE : View.GONE);
        // Closing after the jump also advances the queue, just as a timed close does.
        binding.gotoRoom.setOnClickListener(v -> {
            APPUtils.jumpUrl(getContext(), "app://listOrRoom&dollId=" + hit.dollId);
            close();
        });
        // The timer runs on the main looper; close and onDestroyView both clear it, so it cannot
        // fire after the view is gone.
        handler.postDelayed(this::close, SHOW_MILLIS);
    }

    @Override
    public void onDestroyView() {
        // Dropping pending callbacks keeps a late close from running once the view is destroyed,
        // and binding is released with the view.
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    private void close() {
        // Clearing the timer first means a gotoRoom tap and the timer cannot both run close.
        handler.removeCallbacksAndMessages(null);
        // If the fragment is no longer added, no transaction is made, but the queue check below
        // still runs.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        showNextQueued();
    }

    private void showNextQueued() {
        // For example, with the list [A, B] where A holds this hit, A is removed and B is flagged
        // and posted. With [B, A], nothing changes.
        if (BaseActivity.noticeList.isEmpty()) return;
        Object head = BaseActivity.noticeList.get(0);
        GameResultIq.Hit headHit = head instanceof GameResultIq ? ((GameResultIq) head).hit
                : head instanceof GameRankIq ? ((GameRankIq) head).hit : null;
        // This compares references, not equals, so only the exact Hit this fragment received
        // counts; this is also why a repeated close cannot drop a second entry.
        if (headHit != hit) return;
        BaseActivity.noticeList.remove(0);
        if (BaseActivity.noticeList.isEmpty()) return;
        Object next = BaseActivity.noticeList.get(0);
        if (next instanceof GameResultIq) {
            ((GameResultIq) next).isFormFragment = true;
        } else if (next instanceof GameRankIq) {
            ((GameRankIq) next).isFormFragment = true;
        }
        // The posted entry stays at the head of the list, so the notice that shows it removes it
        // when that notice closes.
        EventBus.getDefault().post(next);
    }
}
