/*
 * Shows the user's collected items as a two-column paged grid with load-more and an end-of-list
 * hint. Each cell shows the item's image, name and per-play price, plus a marker when its amount
 * is zero. A delete control appears while the host's manage button is activated. Loads are
 * numbered so that only the latest response is applied. Each result updates the host's no-network
 * panel and manage button. Deleting asks for confirmation in a MessageDialog, calls the collect
 * service, removes the item and resets manage mode once the list is empty. The fragment registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.talrera.module.collection.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.CollectionEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.SpanSize;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.view.MainGridLayoutManager;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class CollectionFragment extends RefreshFragment implements OnLoadMoreListener {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static CollectionFragment newInstance(Context cxt) {
        Bundle bundle = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(bundle);
        fragment.setContext(cxt);
        return fragment;
    }

    /**
     * Public because CollectionActivity reads the data and calls notifyDataSetChanged on it when
     * toggling manage mode.
     */
    public RecyclerAdapter<CollectionEntity.Collection> mAdp;
    public RecyclerView rv;
    /**
     * Incremented by every request(); a callback compares it with its own captured number to spot
     * stale responses.
     */
    private int requestSeq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdp = new RecyclerAdapter<CollectionEntity.Collection>(getContext(), R.layout.i8) {


            @Override
            protected void convert(BaseViewHolder holder, CollectionEntity.Collection entity) {
                // Assumes the host is a CollectionActivity; its button's activated state drives
                // the delete control below.
                CollectionActivity activity = (CollectionActivity) getActivity();
                APPUtils.setPercentSize(holder.getView(R.id.qd), 1, 46.7f);
                holder.setImageUrl(R.id.qd, entity.getDollImg());
                holder.setText(R.id.aa1, entity.getDollName());
                holder.setText(R.id.adj, String.format("%s金币/次", entity.getPlayAmount()));
                // The marker shows only when the amount is exactly zero.
                holder.setVisible(R.id.afg, entity.getAmount() == 0);
                holder.setVisible(R.id.d4, activity.tvRight.isActivated());
                // The layout position is read when the delete control is tapped, not when the row
                // is bound.
                holder.setOnClickListener(R.id.d4, view -> onDeleteClicked(entity, holder, view));
                holder.setOnItemClickListener(view -> onItemClicked(entity, view));
            }

            private void onItemClicked(CollectionEntity.Collection entity, View view) {
                jumpToDoll(entity);

            }

            private void onDeleteClicked(CollectionEntity.Collection entity, BaseViewHolder holder, View view) {
                showCancelConfirm(entity, holder.getLayoutPosition());
            }

            // The empty-state button opens HomeActivity.
            private void onGoCollectClicked(View view) {
                startActivity(new Intent(mContext, HomeActivity.class));
            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                // All three empty-state views are made visible here before they are filled in.
                holder.setVisible(R.id.jg, true);
                holder.setVisible(R.id.da, true);
                holder.setVisible(R.id.jf, true);
                holder.setText(R.id.jg, "还没有已收藏的小可爱");
                holder.setText(R.id.da, "去收藏");
                holder.setImageResource(R.id.jf, R.drawable.w6);
                holder.setOnClickListener(R.id.da, view -> onGoCollectClicked(view));
            }

        };
        // Enables paging: load-more calls back into this fragment, pages hold 20 items, and an end
        // hint shows after the last page.
        mAdp.setOnLoadMoreListener(this);
        mAdp.setPageSize(20);
        mAdp.setShowEndHint(true);
        EventBus.getDefault().register(this);
    }


    private void showCancelConfirm(CollectionEntity.Collection entity, int position) {
        MessageDialog.newCleanIns()
                .setTitle("确定取消收藏？")
                .setButton("不了", "确定")
                .setOnClickListener(view -> onCancelConfirmed(entity, position, view))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.le, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.ys);
        GridLayoutManager layoutManager = new MainGridLayoutManager(getContext(), 2);
        SpanSize spanSize = new SpanSize(mAdp, 2);
        layoutManager.setSpanSizeLookup(spanSize);
        int margin_left = APPUtils.getWidth(getContext(), 2.4f);
        int margin_right = APPUtils.getWidth(getContext(), 1.9f);
        int margin_top = APPUtils.getWidth(getContext(), 1.9f);
        int margin_bottom = APPUtils.getWidth(getContext(), 1.5f);

        GridDivider divider = new GridDivider(margin_left, margin_right, margin_top, margin_bottom, 0, spanSize);
        rv.addItemDecoration(divider);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdp);
    }

    @Override
    protected void request() {
        // Captures this request's number. If a refresh (1) is followed by a load-more (2), a late
        // reply to 1 finds requestSeq equal to 2 and is dropped.
        final int seq = ++requestSeq;
        getApi().reqCollections(App.myAccount.data.sid, mAdp.getNextPage(), mAdp.getPageSize())
                .enqueue(new Tcallback<BaseEntity<CollectionEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<CollectionEntity> entity, int requestCount) {
                        // A response superseded by a newer request is ignored.
                        if (seq != requestSeq) return;
                        // Returning early for a stale reply also skips endRefresh; the callback of
                        // the newer request ends the refresh.
                        if (requestCount > 0) {
                            // The instanceof check also fails when the fragment is detached and
                            // getActivity returns null.
                            if (getActivity() instanceof CollectionActivity) {
                                ((CollectionActivity) getActivity()).refreshNoNet(false);
                            }
                            // Same deferral as in the activity: RecyclerView can't take data
                            // changes during layout.
                            if (rv.isComputingLayout()) {
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdp.onLoadSuccess(entity.data.getCollectionDolls());
                                        // Runs after onLoadSuccess, so the empty check sees the
                                        // newly loaded data.
                                        updateManageButton();
                                    }
                                });
                            } else {
                                mAdp.onLoadSuccess(entity.data.getCollectionDolls());
                                updateManageButton();
                            }

                        } else {
                            // On failure the adapter shows its error state and the host swaps in
                            // the no-network panel.
                            mAdp.onLoadError();
                            if (getActivity() instanceof CollectionActivity) {
                                ((CollectionActivity) getActivity()).refreshNoNet(true);
                            }
                        }
                        // Ends the refresh for both outcomes of the current request.
                        endRefresh();
                    }
                });
    }


    private void updateManageButton() {
        CollectionActivity activity = (CollectionActivity) getActivity();
        // Guards against a detached fragment and against views that have already been unbound.
        if (activity != null&&activity.tvRight!=null) {
            if (mAdp.getData().isEmpty()) {
                activity.tvRight.setVisibility(View.GONE);
            } else {
                activity.tvRight.setVisibility(View.VISIBLE);
                activity.tvRight.setText("管理");
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh marks the adapter as refreshing, while load-more below marks it as not
        // refreshing; both then share request().
        mAdp.setRefresh(true);

        request();
    }

    @Override
    public void onLoadMoreRequested() {
        mAdp.setRefresh(false);

        request();
    }

    private void jumpToDoll(CollectionEntity.Collection entity) {
        // Routes through the app's own URL scheme, with the item's dollId as a parameter.
        APPUtils.jumpUrl(fragmentActivity, "app://listOrRoom&dollId=" + entity.getDollId());
    }

    private void cancelCollect(CollectionEntity.Collection entity, int position) {
        // The progress indicator shown here is dismissed in the callback whatever the result.
        CollectionActivity activity = (CollectionActivity) getActivity();
        activity.showLoadingProgress();
        activity.getApi().collect(App.myAccount.data.sid, entity.getDollId(), 0)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> entity1, int requestCount) {
                        activity.dismissProgress();
                        // Only a success changes the list; on failure the item stays and nothing
                        // else is shown.
                        if (requestCount > 0) {
                            if (rv.isComputingLayout()) {
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The item is removed by entity, so rows that moved since
                                        // binding don't affect which item goes.
                                        mAdp.removeItem(entity);
                                        mAdp.notifyDataSetChanged();
                                        if (activity.tvRight!=null) {
                                            // When the last item is removed, the button is hidden,
                                            // deactivated and reset to "管理", so the next time the
                                            // list fills it starts outside manage mode.
                                            if (mAdp.getData().isEmpty()) {
                                                activity.tvRight.setVisibility(View.GONE);
                                                activity.tvRight.setActivated(false);
                                                activity.tvRight.setText("管理");
                                            } else {
                                                activity.tvRight.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                            } else {
                                mAdp.removeItem(entity);
                                mAdp.notifyDataSetChanged();
                                if (activity.tvRight!=null) {
                                    if (mAdp.getData().isEmpty()) {
                                        activity.tvRight.setVisibility(View.GONE);
                                        activity.tvRight.setActivated(false);
                                        activity.tvRight.setText("管理");
                                    } else {
                                        activity.tvRight.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Called from the confirmation dialog's click listener.
     */
    private void onCancelConfirmed(CollectionEntity.Collection entity, int position, View view) {
        cancelCollect(entity, position);
    }

    public void setContext(Context cxt) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
