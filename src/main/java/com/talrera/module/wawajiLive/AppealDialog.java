/*
 * Shows a dialog where the player picks one reason from a list, may type up to 50 characters, and
 * submits an appeal for the flow passed to newInstance. The caller builds it with newInstance and
 * supplies reasons through setData before the view is created. onViewCreated then hands that list
 * to an adapter that tracks one selected item. A global layout listener watches the visible window
 * frame: when the keyboard takes more than a fifth of the screen it slides contentFrame up, and it
 * slides it back once the keyboard closes. The submit button validates input, sends the request
 * and closes the dialog when the reply arrives.
 */
package com.talrera.module.wawajiLive;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.AppealInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class AppealDialog extends ExposedDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.a1q)
    RecyclerView rvReason;
    @BindView(R.id.k3)
    EditText etReason;
    @BindView(R.id.cs)
    ShapeView bg;
    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.w_)
    ShapeText negative;
    @BindView(R.id.xr)
    ShapeText positive;
    @BindView(R.id.a3w)
    Space space;
    @BindView(R.id.hh) ConstraintLayout contentFrame;
    @BindView(R.id.lc)
    ConstraintLayout fullContent;


    /**
     * Flow identifier read from the arguments in onCreate and sent with the appeal; on success it
     * is also stored in shared game state.
     */
    private String flow = "";
    /**
     * keyboardShown holds the last detected keyboard state, so the restore branch only runs when
     * the keyboard goes from shown to hidden.
     */
    private boolean keyboardShown;
    /**
     * Distance contentFrame was moved up for the keyboard; zero while it sits at its layout
     * position.
     */
    private int keyboardOffset;

    /**
     * A new animator is built on every slide in onGlobalLayout and started through
     * startSlideAnimation.
     */
    private ObjectAnimator slideAnimator;
    private int screenHeight;

    /**
     * Reason list shown in rvReason; setData replaces it, and it is handed to the adapter once, in
     * onViewCreated.
     */
    private List<AppealInfo.Catalog> reasons = new ArrayList<AppealInfo.Catalog>();
    private RecyclerAdapter<AppealInfo.Catalog> reasonAdapter;

    /**
     * Returns the cached height and asks APPUtils only while the cache is zero or below, so a zero
     * result is queried again on the next layout pass.
     */
    private int getScreenHeight() {
        if (screenHeight > 0) {
            return screenHeight;
        }
        screenHeight = APPUtils.getHeight(getContext());
        return screenHeight;
    }

    /**
     * Runs the current slide over 100 ms with a linear curve; does nothing before the first
     * animator is built.
     */
    private void startSlideAnimation(){
        if (slideAnimator != null) {
            slideAnimator.setDuration(100).setInterpolator(new LinearInterpolator());
            slideAnimator.start();
        }
    }

    /**
     * Packs flow and room into the arguments Bundle so they survive fragment recreation; onCreate
     * reads this Bundle back without a null check.
     */
    public static AppealDialog newInstance(String flow,String room) {
        Bundle args = new Bundle();
        args.putString("flow", flow);
        args.putString("room", room);
        AppealDialog fragment = new AppealDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set here because setStyle must run before onCreateDialog creates the dialog.
        setCanceledOnTouchOutside(false);
        setStyle(STYLE_NO_TITLE, R.style.fu);
        Bundle b = getArguments();
        flow = b.getString("flow");
        b.getString("room");
        // Single-choice adapter: tapping a row makes it the adapter's selected item, and
        // notifyDataSetChanged rebinds every row so each row reads its selected look again from
        // isSelected().
        reasonAdapter = new RecyclerAdapter<AppealInfo.Catalog>(getContext(), R.layout.ia) {

            private void selectReason(AppealInfo.Catalog item, View view) {
                super.setSelectItem(item);
                notifyDataSetChanged();
            }

            @Override
            protected void convert(BaseViewHolder helper, final AppealInfo.Catalog item) {
                helper.getView(R.id.oi).setSelected(item.isSelected());
                helper.setText(R.id.a9v, item.getProblem_name());
                helper.setOnItemClickListener(view -> selectReason(item,view));

            }
        };
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is made cancelable here, but onCreateView later calls setCancelable(false) on
        // the fragment, and touches outside never cancel it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d2, container, false);
        ButterKnife.bind(this, view);
        setCancelable(false);
        // Registered on the root view's observer so every layout pass, including the one caused by
        // the keyboard resizing the window, reaches onGlobalLayout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        View view = this.getView();
        // Unregistered before super.onDestroyView while getView still returns the inflated view,
        // so layout callbacks stop once the view is torn down.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        // The bottom edge of the visible display frame moves up when the keyboard opens, so screen
        // height minus r.bottom approximates the keyboard height.
        Rect r = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        int screenHeight = getScreenHeight();
        int keyboardHeight = screenHeight - r.bottom;
        int contentFrameY = (int) contentFrame.getTop();
        // Example: a screen of 2000 px with r.bottom at 1200 gives 800, above the 400 threshold,
        // so the keyboard counts as shown; the absolute value lets a negative difference count as
        // well.
        if (Math.abs(keyboardHeight) > screenHeight / 5) {
            keyboardShown = true;
            // Example: keyboardHeight 800, contentFrame top 300, height 900 and positive top 700
            // give 800 - 300 - 200 = 300, so contentFrame slides from its current Y to 0; a result
            // of zero or less leaves it in place.
            int availableSpace = keyboardHeight - contentFrameY - (contentFrame.getHeight() - positive.getTop());

            if (availableSpace > 0) {
                keyboardOffset = availableSpace;
                slideAnimator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), contentFrameY - keyboardOffset);
                startSlideAnimation();
            }
        } else if(keyboardShown){
            keyboardShown = false;
            //视图进行恢复到键盘没显示的状态
            if(keyboardOffset > 0) {
                keyboardOffset = 0;
                slideAnimator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), contentFrameY);
                startSlideAnimation();
            }
        }
    }

    /**
     * Handles both buttons, wired by AppealDialog_ViewBinding: the negative one logs and closes,
     * and the positive one validates and submits.
     */
    @OnClick({R.id.w_, R.id.xr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.w_:
                LogService.writeLog(getContext(),"游戏中申诉弹窗：点击关闭");
                dismissAllowingStateLoss();
                break;
            case R.id.xr:
                // A reason is required; without one a toast is shown and nothing is sent.
                if (reasonAdapter.getSelectItem() == null) {
                    ToastUtil.showToast(getContext(), "请选择申诉理由");
                    return;
                }
                AppealInfo.Catalog reason = reasonAdapter.getSelectItem();
                // Length counts chars of the EditText content: 50 passes, and 51 is rejected with
                // a toast.
                if (etReason.length() > 50){
                    ToastUtil.showToast(getContext(), "提交内容不超过50个字");
                    return;
                }
                // The loading indicator is shown only when the host is a BaseActivity.
                if(getActivity() instanceof BaseActivity){
                    ((BaseActivity)getActivity()).showLoadingProgress();
                }
                LogService.writeLog(getContext(),"游戏中申诉弹窗：点击提交申诉");
                // The request carries the account sid, the flow from the arguments, the typed text
                // and the selected reason's id.
                App.retrofit.create(DollService.class)
                        .submitAppeal(App.myAccount.data.sid, flow, etReason.getText().toString(),
                                reason.getId(), "1")
                        .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                            @Override
                            public void onCallback(BaseEntity<JSONObject> info, int arg1) {
                                // The reply can arrive after the fragment has left its activity;
                                // in that case it returns without touching the UI.
                                if (getActivity() == null) {
                                    return;
                                }
                                ((BaseActivity) getActivity()).dismissLoadingProgress();
                                // Any positive arg1 counts as success and records this flow as
                                // appealed in MyContext.gameState; the dialog closes whatever the
                                // result.
                                if (arg1 > 0) {
                                    MyContext.gameState.appealedFlow = flow;
                                    ToastUtil.showToast(App.mContext, "提交成功");
                                }
                                dismissAllowingStateLoss();
                            }
                        }.acceptNullData(true));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvReason.setAdapter(reasonAdapter);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        // 18 dp converted to pixels for the spacing passed to LinearDivider.
        int height = UIUtil.dip2px(getContext(), 9 * 2);
        rvReason.addItemDecoration(new LinearDivider(0, height));
        // Hands over whatever list setData stored before this point.
        reasonAdapter.setNewData(reasons);

    }

    /**
     * Stores the list reference for onViewCreated and returns this so it can be chained after
     * newInstance; a list given after the view exists does not reach the adapter through this
     * method.
     */
    public AppealDialog setData(List<AppealInfo.Catalog> items) {
        reasons = items;
        return this;
    }
}
