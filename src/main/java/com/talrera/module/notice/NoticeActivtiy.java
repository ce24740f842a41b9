package com.talrera.module.notice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import org.litepal.LitePal;

import java.util.List;

/**
 * 消息中心: the order notices kept on the phone for the signed-in account, newest first. A notice
 * about a caught doll that was not shipped yet opens the shipping page for that order.
 */
public class NoticeActivtiy extends BaseActivity {

    @BindView(R.id.a1y)
    RecyclerView rvShowMessages;

    private RecyclerAdapter<Message> adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeActivtiy.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.jr;
    }

    @Override
    protected void initData() {
        rvShowMessages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<Message>(this, R.layout.js) {
            @Override
            public void convert(BaseViewHolder holder, final Message message) {
                holder.setText(R.id.title, message.nick);
                holder.setText(R.id.dq, message.body);
                holder.setVisible(R.id.time, false);
                boolean hasOrder = !TextUtils.isEmpty(message.orderid);
                holder.setVisible(R.id.e2, hasOrder);
                holder.setText(R.id.e2, message.isClick ? "已处理" : "去发货");
                holder.setVisible(R.id.s_, holder.getLayoutPosition() < getData().size() - 1);
                // A recycled row keeps its old click: a handled one has none.
                holder.setOnClickListener(R.id.e2, hasOrder && !message.isClick
                        ? v -> CommitOrderActivity.launch(mContext, message.orderid, CommitOrderActivity.FromNotice) : null);
            }
        };
        rvShowMessages.setAdapter(adapter);

        // Opening the centre reads every notice, so the red dot of the menu goes.
        MMKV.defaultMMKV().encode("message_red_dot_count" + Account.curUid(), 0);
        EventBus.getDefault().post(1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotices();
    }

    private void loadNotices() {
        List<Message> notices = LitePal.where("orderid != ? and \"to\" = ?", "", Account.curUid() + "@mk")
                .order("id desc").find(Message.class);
        adapter.clear();
        adapter.addData(notices);
        adapter.setHasMore(false);
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(Message message) {
        loadNotices();
    }
}
