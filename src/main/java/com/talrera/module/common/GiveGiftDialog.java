/*
 * Lets the user pick one gift from a server-loaded grid and send it in the current room.
 * onViewCreated starts the asynchronous gift list request and builds a five-column grid whose
 * adapter keeps exactly one gift marked selected. The send button posts the selected gift for
 * anchorUserId and info's room. On success it writes the new balance into the global account,
 * refreshes the label and posts two EventBus events: a balance update and a GiftIq marked as sent
 * by this user. The balance label is refreshed again on onStart and whenever the fragment is shown
 * after being hidden.
 */
package com.talrera.module.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.GiftEntity;
import com.talrera.bean.agroa.AgroaGiftInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.GiftIq;
import com.talrera.bean.wawajiLive.GiftModel;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GiveGiftDialog extends ExposedDialogFragment {
    private BaseQuickAdapter adapter;
    /**
     * Starts empty so the adapter has a list. A successful load replaces it with the server's
     * list.
     */
    private List<AgroaGiftInfo> giftList = new ArrayList<>();
    private TextView amountView;
    private String amount;
    private WaWaListInfo info;
    private int anchorUserId;

    private AgroaGiftInfo getSelectedGift() {
        final List<AgroaGiftInfo> list = (List<AgroaGiftInfo>) adapter.getData();
        AgroaGiftInfo gift = null;
        if (list == null || list.isEmpty()) {
            return gift;
        }
        // Returns the first gift whose flag is set. If none is set, the loop ends on the last
        // element and that one is returned. An empty or null list returns null.
        for (int i = 0; i < list.size(); i++) {
            gift = list.get(i);
            if (gift.isSelected()) {
                break;
            }
        }
        return gift;
    }

    private void sendGift() {
        final AgroaGiftInfo gift = getSelectedGift();

        // Nothing is sent when no gift can be picked or no room info was given.
        if (gift == null || info == null) {
            return;
        }

        App.retrofit.create(IWawaMVP.Model.class)
                .sendGifts(App.myAccount.data.sid, gift.id, 1, anchorUserId, info.getRoomId()).enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> result, int code) {

                // The response can arrive after the dialog is detached. isAdded stops getString
                // and view updates on a detached fragment. Non-200 results are ignored.
                if (!isAdded() || result == null || result.data == null) {
                    return;
                }

                if (result.code == 200) {
                    // Writing the balance into the shared account keeps later onStart and
                    // onHiddenChanged refreshes in line with the server.
                    App.myAccount.data.amount = result.data.amount;
                    amountView.setText(getString(R.string.qx, App.myAccount.data.amount));
                    // 更新余额
                    EventBus.getDefault().post(MsgEvent.obtain(2029, result.data.amount));
                    // The GiftIq carries the sender's own id, avatar and nick with isMySend set,
                    // so subscribers can show the gift locally.
                    GiftIq giftIq = new GiftIq();
                    final GiftModel model = new GiftModel();
                    model.isMySend = true;
                    model.itemid = gift.id;
                    model.num = 1;
                    model.itemName = gift.name;
                    model.itemPic = gift.img;
                    model.sendUserId = App.myAccount.data.user_id;
                    model.sendAvatar = App.myAccount.data.avatar;
                    model.nick = App.myAccount.data.nick;
                    model.roomId = info.getRoomId();
                    giftIq.gift = model;
                    EventBus.getDefault().post(giftIq);
                }
            }
        });
    }

    private void loadGiftList() {
        // The loading indicator is shown only when the host is a BaseActivity, matching the
        // dismiss in the callback.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }
        App.retrofit.create(IWawaMVP.Model.class).requestGiftList(App.myAccount.data.sid)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiftEntity>>() {
                    @Override
                    public void onResult(BaseEntity<GiftEntity> response, int code) {
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).dismissLoadingProgress();
                        }
                        if (response != null) {
                            if (response.code == 200 && response.data != null) {
                                final GiftEntity data = response.data;
                                // The server list replaces the field. Marking its first gift
                                // selected gives the send button a default.
                                giftList = data.getGifts();
                                if (giftList != null && !giftList.isEmpty()) {
                                    giftList.get(0).setSelected(true);
                                }
                                // The adapter is assigned later in onViewCreated, so this relies
                                // on the response being handled after that method has returned.
                                adapter.setNewData(giftList);
                                return;
                            }
                            // A null response only hides the loading indicator. A non-200 or
                            // empty-data response also shows the server's message.
                            ToastUtil.showToast(getContext(), response.msg);
                        }
                    }
                }));
    }

    public static GiveGiftDialog newInstance(String amount, WaWaListInfo info, int anchorUserId) {

        Bundle args = new Bundle();
        GiveGiftDialog fragment = new GiveGiftDialog();
        fragment.setArguments(args);
        fragment.setInfo(info);
        fragment.setAnchorUserId(anchorUserId);
        fragment.setAmount(amount);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final View view = inflater.inflate(R.layout.di, container, false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            amountView.setText(getString(R.string.qx, App.myAccount.data.amount));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount 0 leaves the content behind the dialog undimmed.
        lp.dimAmount = 0;
        window.setAttributes(lp);
        // onStart runs after onViewCreated, so this replaces the initial label with the global
        // balance on every start.
        amountView.setText(getString(R.string.qx, App.myAccount.data.amount));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadGiftList();

        final RecyclerView rv = view.findViewById(R.id.a1g);
        amountView = view.findViewById(R.id.a8m);
        final TextView giveView = view.findViewById(R.id.ab8);

        // The amount passed to newInstance is preferred, and an empty one falls back to the global
        // balance.
        amountView.setText(getString(R.string.qx, TextUtils.isEmpty(amount) ? App.myAccount.data.amount : amount));

        rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rv.setAdapter(adapter = new BaseQuickAdapter<AgroaGiftInfo, BaseViewHolder>(R.layout.h4, giftList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final AgroaGiftInfo gift) {

                final ImageView img = baseViewHolder.getView(R.id.pl);
                final View bg = baseViewHolder.getView(R.id.h8);
                ImageUtil.loadGifInto(GiveGiftDialog.this.getContext(), gift.img, img);

                baseViewHolder.setText(R.id.ab5, gift.name);
                baseViewHolder.setText(R.id.abn, getString(R.string.ex, String.valueOf(gift.price)));
                bg.setSelected(gift.isSelected());
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items are compared by reference, so only the tapped object is selected,
                        // even if two gifts have equal fields.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            final AgroaGiftInfo giftInfo = (AgroaGiftInfo) adapter.getData().get(i);
                            if (gift == giftInfo) {
                                giftInfo.setSelected(true);
                            } else {
                                giftInfo.setSelected(false);
                            }
                        }
                        // A full rebind is needed because the previously selected cell must lose
                        // its highlight too.
                        notifyDataSetChanged();
                    }
                });
            }
        });
        giveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });

        view.findViewById(R.id.a93).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the coin purchase screen without closing this dialog. The balance label
                // catches up on the next onStart or onHiddenChanged.
                BuyActivity.start(getContext());
            }
        });

    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setInfo(WaWaListInfo info) {
        this.info = info;
    }
}
