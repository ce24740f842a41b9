/*
 * Lets the user pick a preset avatar from a server list shown in a four-column grid, and save it.
 * requestData fills the adapter with one item per returned URL. Tapping a cell makes it the
 * adapter's selection and redraws the old and new cells through selectedPosition. Save first
 * checks that something is selected, then guards with submitting. submitAvatar either finishes at
 * once when the choice equals the current avatar, or sends the choice to the server and, on
 * success, updates the cached account and posts it on EventBus.
 */
package com.talrera.module.myinfo.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.PersonaAvatarEntity;
import com.talrera.bean.other.PersonaAvatarInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PersonAvatarActivity extends BaseActivity {

    @BindView(R.id.a1m)
    RecyclerView rvList;

    private AvatarAdapter adapter;
    /**
     * Blocks repeated saves while the change request is running; it is reset when that request's
     * callback fires.
     */
    private boolean submitting;
    /**
     * Adapter position of the last selected cell. It starts at 0, so the first selection also
     * redraws the first cell.
     */
    private int selectedPosition;

    @Override
    protected int getContentView() {
        return R.layout.al;
    }

    private void submitAvatar() {
        // Same URL as the current avatar, so there is nothing to send.
        if (TextUtils.equals(App.myAccount.data.avatar, adapter.getSelectItem().imgUrl)) {
            finish();
        } else {
            final String imgUrl = adapter.getSelectItem().imgUrl;
            getApi().changeAvatar(App.myAccount.data.sid, imgUrl).enqueue(new Tcallback<BaseEntity<String>>() {
                @Override
                public void onCallback(BaseEntity<String> t, int i) {
                    submitting = false;
                    if (i > 0) {
                        ToastUtil.show("更换头像成功");
                        App.myAccount.data.setAvatar(imgUrl);
                        EventBus.getDefault().post(App.myAccount);
                    }
                    // Finishes after both success and failure.
                    finish();
                }
            }.acceptNullData(true));
        }
    }

    private void requestData() {
        getApi().reqAvatarList().enqueue(new Tcallback<BaseEntity<PersonaAvatarEntity>>() {
            @Override
            public void onCallback(BaseEntity<PersonaAvatarEntity> t, int i) {
                if (i > 0) {
                    // A null or empty list hands null to the adapter instead of an empty list.
                    if (t.data.userIconList == null || t.data.userIconList.isEmpty()) {
                        adapter.onLoadSuccess(null, false);
                    } else {
                        ArrayList<PersonaAvatarInfo> temp = new ArrayList<>();
                        for (String url : t.data.userIconList) {
                            PersonaAvatarInfo info = new PersonaAvatarInfo();
                            info.imgUrl = url;
                            temp.add(info);
                        }
                        adapter.onLoadSuccess(temp, false);
                    }
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonAvatarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        adapter = new AvatarAdapter(this, R.layout.hh);
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        int p1 = APPUtils.getWidth(App.mContext, 2.8f);
        int p2 = APPUtils.getWidth(App.mContext, 4.2f);
        int p3 = APPUtils.getWidth(App.mContext, 7.7f);
        rvList.addItemDecoration(new Gdm(p1, p3, p2, p3, p3));
        rvList.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        // Turning off change animations stops the cross-fade that notifyItemChanged would
        // otherwise run on each selection.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        requestData();
    }

    @OnClick(R.id.afl)
    public void onClick() {
        // Selection is checked before the submitting guard, so an empty selection only shows a
        // toast and never sets the flag.
        if (adapter.getSelectItems().size() == 0) {
            ToastUtil.show("请选择一种头像后保存!");
            return;
        }
        if (submitting) {
            return;
        }
        submitting = true;
        submitAvatar();
    }

    private class AvatarAdapter extends RecyclerAdapter<PersonaAvatarInfo> {

        public AvatarAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, PersonaAvatarInfo info) {
            // The position is captured at bind time and reused by the click lambda.
            int pos = holder.getLayoutPosition();

            holder.setImageUrl(R.id.i5, info.imgUrl);
            holder.setVisibleNotGone(R.id.qt, info.isSelected());
            holder.setOnItemClickListener(v -> onItemSelected(info, pos, v));
        }

        private void onItemSelected(PersonaAvatarInfo info, int pos, View v) {
            // Tapping the already-selected cell does nothing.
            if (info.isSelected()) return;
            setSelectItem(info);
            // Redraws the cell at the stored position and the tapped one, so each cell's qt marker
            // visibility follows isSelected again.
            notifyItemChanged(selectedPosition);
            notifyItemChanged(pos);
            selectedPosition = pos;
        }
    }

}
