/*
 * Shows one doll's detail images in a vertical list, with its name, price and score at the top.
 * initData wires the adapter to the images list and asks the presenter for details. The presenter
 * answers later through showDollsDetails, which appends the comma-separated image URLs. The header
 * text comes from a sticky EnterRoom event, which the subscriber receives while registered between
 * initData and onDestroyView.
 */
package com.talrera.module.dolls.dollsdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DollsDetailsFragmentSave extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements IDollsDetailsMVP.View {

    public static final String DOLL_ID = "dollId";
    @BindView(R.id.a1c)
    RecyclerView rvDollDetail;
    @BindView(R.id.aba)
    TextView tv_gold;
    @BindView(R.id.acf)
    TextView tv_name;
    @BindView(R.id.aem)
    TextView tv_score;
    private DollsDetailsAdapter adapter;
    private String dollId;
    /**
     * Backing list given to the adapter; rows come from addData calls, not from direct changes to
     * this list.
     */
    private List<String> images;

    /**
     * 新建一个Fragment
     */
    public static DollsDetailsFragmentSave newInstance(String dollId) {
        Bundle bundle = new Bundle();
        bundle.putString(DOLL_ID, dollId);
        DollsDetailsFragmentSave fragment = new DollsDetailsFragmentSave();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.cy;
    }

    @Override
    protected void initData() {
        dollId = getArguments().getString(DOLL_ID);
        images = new ArrayList<>();

        // A vertical list, so each image takes the full width, matching the height math in the
        // adapter.
        rvDollDetail.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new DollsDetailsAdapter(R.layout.gw, images);

        rvDollDetail.setAdapter(adapter);

        // The call is asynchronous, and its result comes back through showDollsDetails.
        mPresenter.requestDollsDetails(dollId);

        // EventBus refuses to register the same subscriber twice, so registration is skipped if
        // the subscriber is still registered.
        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
            // The current sticky event is read first. registerSticky hands it to the subscriber
            // straight away, and postSticky sends it again to every subscriber of that type.
            EnterRoomBaseInfo.EnterRoom event = EventBus.getDefault().getStickyEvent(EnterRoomBaseInfo.EnterRoom.class);
            EventBus.getDefault().registerSticky(eventSubscriber);
            try {
                // The try keeps a failed post from stopping initData.
                EventBus.getDefault().postSticky(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Object eventSubscriber = new Object() {
        // The onEventMainThread name makes EventBus deliver on the main thread, which is needed
        // because this method sets text views.
        public void onEventMainThread(EnterRoomBaseInfo.EnterRoom event) {
            if (event != null) {
                try {
                    //在房间
                    tv_name.setText(event.doll_name);
                    // Price and score are formatted into the qi and oa string resources. The try
                    // keeps a formatting failure from crashing the screen.
                    tv_gold.setText(App.mContext.getString(R.string.qi, event.getPrice()));
                    tv_score.setText(App.mContext.getString(R.string.oa, event.getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering here stops later events from reaching the text views once the view is
        // gone. The next initData registers again.
        EventBus.getDefault().unregister(eventSubscriber);
        super.onDestroyView();
    }

    @Override
    public void showDollsDetails(DollsDetailsEntity entity) {
        // A null entity or empty image2 changes nothing. Otherwise each comma-separated part
        // becomes one row, and empty parts become collapsed rows.
        if (entity == null) return;
        String image_list_detail = entity.image2;
        if (TextUtils.isEmpty(image_list_detail)) return;
        String[] split = image_list_detail.split(",");
        adapter.addData(Arrays.asList(split));
        rvDollDetail.invalidate();
        rvDollDetail.requestLayout();

    }
}
