/*
 * Shows the user's task list and handles the action button on each task. loadTasks fetches the
 * list, marks the rows that start the type-0 and type-1 sections, and hands the list to the
 * adapter. It runs on every onResume and again after each reward claim. Status 1 claims the
 * reward, stores the new amount in App.myAccount and reloads. Status 2 either opens the app store
 * and reports task "10" as done, or jumps to the task's link_url.
 */
package com.talrera.module.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.net.Reward;
import com.talrera.bean.other.SecBanner;
import com.talrera.bean.other.TaskBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.ServerApi;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TaskHomeActivity任务页面
 */
public class TaskHomeActivity extends BaseActivity {

    @BindView(R.id.yt)
    RecyclerView recycleView;
    private RecyclerAdapter<TaskBean.Data> taskAdapter;

    @Override
    protected int getContentView() {
        return R.layout.c3;
    }

    /**
     * The request sends the session id and the current app version. The result replaces the
     * adapter's data, or puts the adapter in its error state.
     */
    private void loadTasks(){
        App.gamehallRetrofit.create(ServerApi.class).userTasks(
                App.myAccount.data.sid, App.curVersion).enqueue(new Callback<TaskBean>() {
            @Override
            public void onResponse(Call<TaskBean> call, Response<TaskBean> response) {
                TaskBean taskBean = response.body();
                // A null body makes taskBean.data throw, and an empty list makes get(0) throw;
                // both are caught here. The finally block still runs and picks what the adapter
                // shows.
                try {
                    //新手任务和成长任务打头标题
                    taskBean.data.get(0).isShowHead = true;
                    // Only the first task_type 1 item gets a header. For types [0,0,1,1], headers
                    // land on indexes 0 and 2. If the list starts with type 1, the loop stops at
                    // index 0 and no second header is added.
                    for (int i = 0; i < taskBean.data.size(); i++) {
                        TaskBean.Data newTaskBeans = taskBean.data.get(i);
                        if (newTaskBeans.task_type == 1) {
                            newTaskBeans.isShowHead = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // A non-null body is shown even when marking headers failed, so an empty data
                    // list reaches setNewData. Only a null body counts as a load error.
                    if (taskBean != null) {
                        taskAdapter.setNewData(taskBean.data);
                    } else {
                        taskAdapter.onLoadError();
                    }
                }
            }
            @Override
            public void onFailure(Call<TaskBean> call, Throwable t) {
                // A transport failure leaves the last shown list in place and only switches the
                // adapter to its error state.
                taskAdapter.onLoadError();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskHomeActivity.class));
    }

    @Override
    protected void initData() {
        taskAdapter = new RecyclerAdapter<TaskBean.Data>(this, R.layout.lh) {

            // status picks the action. Any value other than 1 or 2 does nothing on tap.
            private void handleTaskClick(TaskBean.Data task, View view) {
                //1立即领取 2立即前往
                switch (task.status) {
                    case 1:
                        //领奖
                        showLoadingProgress();
                        App.economicRetrofit
                                .create(ServerApi.class)
                                .reward(App.myAccount.data.sid, task.id)
                                .enqueue(new Callback<Reward>() {
                                    @Override
                                    public void onResponse(Call<Reward> call, Response<Reward> response) {
                                        try {
                                            // The dialog is dismissed first, so it still closes if
                                            // the next lines throw.
                                            dismissLoadingProgress();
                                            // With no parsed body, the HTTP status message is
                                            // shown instead and the list is reloaded, so the row
                                            // reflects server state.
                                            if (response.body() == null) {
                                                ToastUtil.showToast(mContext, response.message());
                                                loadTasks();
                                                return;
                                            }
                                            ToastUtil.showToast(mContext, response.body().msg);
                                            // The server's message is shown for any code, but the
                                            // stored amount is replaced only on HTTP 200.
                                            if(response.code() == 200) {
                                                App.myAccount.data.amount = "" + response.body().data.amount;
                                            }
                                            //刷新任务
                                            loadTasks();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void onFailure(Call<Reward> call, Throwable t) {
                                        // On network failure the list is not reloaded, so task
                                        // status stays as last fetched.
                                        ToastUtil.showToast(mContext, "未连接到网络，请检查网络状态");
                                        dismissLoadingProgress();
                                    }
                                });
                        break;
                    // The task with id "10" is handled locally: the store page is opened and
                    // completion is reported to the server, and the reply is not read. Every other
                    // task opens its link_url.
                    case 2:
                        //前往
                        //跳转商店
                        if(task.id.equals("10")){
                            //打开商店
                            APPUtils.goAppStore(TaskHomeActivity.this);
                            App.gamehallRetrofit.create(DollService.class)
                                    .completeTask(App.myAccount.data.sid, "10")
                                    .enqueue(new Callback<BaseEntity<SecBanner>>() {
                                        @Override
                                        public void onResponse(Call<BaseEntity<SecBanner>> call,
                                                               Response<BaseEntity<SecBanner>> response) {
                                        }

                                        @Override
                                        public void onFailure(Call<BaseEntity<SecBanner>> call, Throwable throwable) {

                                        }
                                    });
                        }else {
                            jump(task.link_url);
                        }
                        break;
                }
            }

            @Override
            protected void convert(BaseViewHolder holder, TaskBean.Data task) {
                // Each bind starts with the header hidden, so a recycled row never keeps a header
                // from another task. It is shown again only for flagged type 0 or type 1 items.
                holder.setVisible(R.id.m4, false);
                if (task.isShowHead) {
                    //按任务类型显示头部标题
                    if (task.task_type == 0) {
                        holder.setVisible(R.id.m4, true).setText(R.id.m4, "新手任务");
                    } else if (task.task_type == 1) {
                        holder.setVisible(R.id.m4, true).setText(R.id.m4, "成长任务");
                    }
                }
                ImageUtil.loadImg((ImageView) holder.getView(butterknife.R.id.icon), task.icon);

                // The current/target progress text is shown only for task_type 1 rows.
                holder.setText(butterknife.R.id.title,task.task_name)
                        .setText(R.id.zi, task.getAwardDescribe())
                        .setText(R.id.aff, task.getStateDescribe())
                        .setVisible(R.id.a6a, task.task_type == 1)
                        .setText(R.id.a6a, task.current+"/"+task.target)
                        .setOnClickListener(R.id.aff,v -> handleTaskClick(task, v));

                CardView cardView = (CardView) holder.getView(R.id.ib);
                // Color.parseColor throws IllegalArgumentException if getStateColor returns a
                // string it cannot parse.
                cardView.setCardBackgroundColor(Color.parseColor(task.getStateColor()));
            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setVisible(R.id.jf, true);
                holder.setVisible(R.id.jg, true);
                holder.setImageResource(R.id.jf, R.drawable.m8);
                holder.setText(R.id.jg, "一大波任务即将来袭哦~");
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(taskAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched each time the screen resumes, so changes made elsewhere, such as
        // finishing a linked task, show up when the user comes back.
        loadTasks();
    }
}
