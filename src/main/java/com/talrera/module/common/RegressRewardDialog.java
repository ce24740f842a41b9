/*
 * Takes a regression gift held in a field. The view shows the gift's title, description and reward
 * list in the content panel, with the result panel hidden. Receiving calls the regression-award
 * endpoint with the session id and the welfare id. On a positive code it posts event 2038 and, if
 * the view still exists, switches to the result panel with the server's message and the same
 * reward list. Both close icons only dismiss.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.Regression;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.Tcallback;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.ItemRewardContentBinding;
import com.talrera.voicebroadcast.databinding.RegressRewardDialogBinding;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 回归礼包: the rewards waiting for a user who comes back after a long time. Receiving them turns
 * the panel into the result panel listing what was received.
 */
public class RegressRewardDialog extends ExposedDialogFragment {

    private RegressRewardDialogBinding binding;
    /**
     * Not in the arguments, so it is null after the dialog is rebuilt; onViewCreated then returns
     * before touching the views.
     */
    private Regression regression;

    public static RegressRewardDialog newInstance(Regression regression) {
        RegressRewardDialog fragment = new RegressRewardDialog();
        fragment.regression = regression;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fu);
        // The gift is kept in a field only; a dialog rebuilt by the system has nothing to show.
        if (regression == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RegressRewardDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (regression == null) return;
        // The content panel shows first; only showResult shows the result panel.
        binding.consContent.setVisibility(View.VISIBLE);
        binding.consResult.setVisibility(View.GONE);
        binding.tvTitle1.setText(regression.getTitle());
        binding.tvText.setText(regression.getDesc());
        binding.rvReward.setLayoutManager(new LinearLayoutManager(getContext()));
        // The reward list comes straight from the gift; the adapter treats a null list as empty.
        binding.rvReward.setAdapter(new RewardAdapter(regression.getRewardList()));
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Each panel has its own close icon, and both just dismiss.
        binding.ivClose2.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvReceive.setOnClickListener(v -> receive());
    }

    private void receive() {
        // Disabled while the request runs so the gift is not claimed twice; it is enabled again
        // whenever a reply arrives and the view still exists, whether the claim succeeded or not.
        binding.tvReceive.setEnabled(false);
        App.retrofit.create(IActCenterModel.class).getRegressionAward(App.myAccount.data.sid, regression.getWelfareId())
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> result, int code) {
                        // Home's coins follow the credit even when the panel was closed meanwhile.
                        if (code > 0) EventBus.getDefault().post(MsgEvent.obtain(2038));
                        if (binding == null) return;
                        binding.tvReceive.setEnabled(true);
                        if (code > 0) {
                            // result.data is the server's text for the result panel.
                            showResult(result.data);
                        }
                    }
                });
    }

    private void showResult(String msg) {
        binding.consContent.setVisibility(View.GONE);
        binding.consResult.setVisibility(View.VISIBLE);
        binding.tvTitle2.setText("领取成功");
        // An empty or null message falls back to a fixed line saying the reward has been sent.
        binding.tvText2.setText(TextUtils.isEmpty(msg) ? "奖励已发放到您的账户" : msg);
        binding.rvReward2.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter over the same reward list fills the result panel's own list.
        binding.rvReward2.setAdapter(new RewardAdapter(regression.getRewardList()));
    }

    @Override
    public void onDestroyView() {
        // Cleared so a reply that comes after closing skips the view work.
        binding = null;
        super.onDestroyView();
    }

    private static class RewardHolder extends RecyclerView.ViewHolder {
        final ItemRewardContentBinding item;

        RewardHolder(ItemRewardContentBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /**
     * One row per reward: its amount and unit, two lines of text and its picture.
     */
    private static class RewardAdapter extends RecyclerView.Adapter<RewardHolder> {
        private final List<Regression.Reward> rewards;

        /**
         * The list is used as given; null gives zero rows.
         */
        RewardAdapter(List<Regression.Reward> rewards) {
            this.rewards = rewards;
        }

        @NonNull
        @Override
        public RewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RewardHolder(ItemRewardContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RewardHolder holder, int position) {
            Regression.Reward reward = rewards.get(position);
            holder.item.tvAmount.setText(reward.getAmount());
            holder.item.tvJinbi.setText(reward.getUnit());
            holder.item.tvDesc1.setText(reward.getName());
            holder.item.tvDesc2.setText(reward.getDesc());
            // The go-use link is hidden in every row here.
            holder.item.tvGoUse.setVisibility(View.GONE);
            ImageUtil.loadImg(holder.item.ivBg, reward.getIcon());
        }

        @Override
        public int getItemCount() {
            return rewards == null ? 0 : rewards.size();
        }
    }
}
