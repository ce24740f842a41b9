/*
 * Plays catch results through two CatchLayout banners, so up to two run at once, and queues the
 * rest. show starts a free banner, or enqueues the result when both are busy. Each CatchDismiss
 * event from a finished banner takes the next result from the queue. EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class CatchLayoutFragment extends BaseFragment {


    @BindView(R.id.ed)
    CatchLayout catch1;
    @BindView(R.id.ee)
    CatchLayout catch2;

    /**
     * FIFO backlog of results that arrived while both banners were showing.
     */
    public Queue<GameResultIq> queue = new LinkedList<>();
    public static CatchLayoutFragment newInstance() {
        Bundle args = new Bundle();

        CatchLayoutFragment fragment = new CatchLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * EventBus calls this on the main thread, and one finished banner releases at most one queued
     * result. Example: results A, B and C arrive together; A and B play while C waits, and when A
     * ends C goes to catch1.
     */
    public void onEventMainThread(EventTypes.CatchDismiss catchDismiss) {
        if (!queue.isEmpty()){
            GameResultIq iq = queue.poll();
            if (iq != null){
                show(iq);
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.es;
    }

    public void show(GameResultIq res) {
        // A result that arrives before the views are bound is dropped, not queued.
        if(catch1 == null || catch2 == null)return;
        if (catch1.isShowing() && catch2.isShowing()){
            queue.add(res);
        }else {
            if (catch1.isShowing()){
                catch2.fillDataAndPlay(res);
            }else {
                catch1.fillDataAndPlay(res);
            }
        }
    }
}
