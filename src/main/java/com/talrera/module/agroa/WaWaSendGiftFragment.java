/*
 * Receives GiftIq events on the main thread between onCreate and onDestroy, keeps only gifts for
 * its own roomId and queues them in arrival order. showNext() hands the head of the queue to a
 * free GiftLayout lane, gl1 before gl2, together with that lane's large picture view. Each lane's
 * end callback hides its picture and calls showNext() again, so the queue drains one gift per
 * freed lane.
 */
package com.talrera.module.agroa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.bean.wawajiLive.GiftIq;
import com.talrera.bean.wawajiLive.GiftModel;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.FrWawaSendGiftBinding;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

/**
 * The gifts sent to the anchor of a room, two lanes at a time: the sender and gift in a
 * GiftLayout and the gift's picture large beside it. Gifts beyond two wait their turn.
 */
public class WaWaSendGiftFragment extends Fragment {

    private FrWawaSendGiftBinding binding;
    private String roomId;
    /**
     * FIFO queue. It is touched only from onEventMainThread and the lanes' end callbacks, both on
     * the main thread.
     */
    private final LinkedList<GiftModel> waiting = new LinkedList<>();

    public static WaWaSendGiftFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        WaWaSendGiftFragment fragment = new WaWaSendGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getArguments().getString("roomId");
        // Registered for the whole fragment lifetime, not just the view's. Gifts that arrive while
        // there is no view stay queued until a later call to showNext.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrWawaSendGiftBinding.inflate(inflater, container, false);
        binding.ivGif.setVisibility(View.INVISIBLE);
        binding.ivGif2.setVisibility(View.INVISIBLE);
        binding.ivLottie.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    public void onEventMainThread(GiftIq giftIq) {
        // TextUtils.equals is null-safe, so a gift for another room, or a missing gift, is
        // dropped.
        if (giftIq == null || giftIq.gift == null || !TextUtils.equals(giftIq.gift.roomId, roomId)) return;
        waiting.add(giftIq.gift);
        showNext();
    }

    private void showNext() {
        if (binding == null || waiting.isEmpty()) return;
        // Starts at most one lane per call. For three gifts in a row, the first fills gl1, the
        // second gl2, and the third waits for a lane's end callback.
        if (!binding.gl1.isShowing()) {
            show(binding.gl1, binding.ivGif, waiting.poll());
        } else if (!binding.gl2.isShowing()) {
            show(binding.gl2, binding.ivGif2, waiting.poll());
        }
    }

    private void show(GiftLayout lane, final ImageView picture, GiftModel gift) {
        ImageUtil.loadImg(picture, gift.itemPic);
        picture.setVisibility(View.VISIBLE);
        lane.show(gift, () -> {
            picture.setVisibility(View.INVISIBLE);
            showNext();
        });
    }
}
