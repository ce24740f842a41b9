/*
 * Lets the signed-in user enter an invitation code, then swaps the input panel for an
 * invite-friends panel. On start, initData shows a loading indicator and asks the presenter
 * whether the account's sid already has an invitation. The presenter answers through
 * handleAlreadyInput, which picks which of the two panels is visible. Tapping the commit view
 * sends the typed code with the sid, and the presenter reports back through hideLoading and then
 * handleResult. On a successful reply with company data, the returned logo and name are copied
 * into App.myAccount and the integer 2014 is posted on the default EventBus.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.CompanyEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class InputInvitationCodeActivity extends BaseActivity<IInputInvitationCodeMVP.Model, InputInvitationCodePresenter>
        implements IInputInvitationCodeMVP.View {

    @BindView(R.id.jv)
    EditText etInputInvitationCode;
    @BindView(R.id.a0d)
    RelativeLayout rlInputCode;
    @BindView(R.id.t4)
    LinearLayout llInviteFriend;
    @BindView(R.id.a9r)
    TextView tvCommit;
    @BindView(R.id.a0c)
    View rlInputBg;
    @BindView(R.id.abk)
    TextView tvInviteFriend;

    @Override
    protected int getContentView() {
        return R.layout.bt;
    }


    @Override
    protected void initData() {
        // The presenter's result callback calls hideLoading before it looks at the reply, so this
        // indicator is dismissed from there.
        showLoadingProgress();
        mPresenter.queryInvitaion(App.myAccount.data.sid);
    }

    @OnClick({R.id.a9r, R.id.abk})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.a9r:
                showLoadingProgress();
                String inputCode=etInputInvitationCode.getText().toString();
                // An empty field never reaches the presenter: the indicator just shown is
                // dismissed here and a toast is raised instead.
                if (!TextUtils.isEmpty(inputCode)){
                    if (!TextUtils.isEmpty(App.myAccount.data.sid))
                    mPresenter.inputInvitationCode(App.myAccount.data.sid,inputCode);
                }else {
                    dismissLoadingProgress();
                    ToastUtil.showToast(this, R.string.fh);
                }

                break;
            case R.id.abk:
                APPUtils.jumpUrl(InputInvitationCodeActivity.this, "app://invitePage");
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingProgress();
    }

    @Override
    public void handleResult(BaseEntity baseEntity, CompanyEntity entity) {
        // The server message is toasted for every code except 500, so a 704 reply, for example,
        // both shows its message and switches panels below.
        if (baseEntity.code != 500){
            ToastUtil.showToast(this, baseEntity.msg);
        }
        if (baseEntity.code == 200) {
            // A 200 reply without company data changes nothing beyond the toast.
            if (entity != null) {
                App.myAccount.data.businessLogo=entity.getBusinessLogo();
                App.myAccount.data.businessName=entity.getBusinessName();
                EventBus.getDefault().post(2014);
                APPUtils.hideInputMethod(this);
                rlInputBg.setVisibility(View.GONE);
                llInviteFriend.setVisibility(View.VISIBLE);
            }
        }else {
            // These three codes hide the keyboard and reveal the invite panel the same way a
            // success does, but leave the account fields unchanged.
            if (baseEntity.code ==704 || baseEntity.code ==705 ||baseEntity.code ==702 ){
                APPUtils.hideInputMethod(this);
                rlInputBg.setVisibility(View.GONE);
                llInviteFriend.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void handleAlreadyInput(boolean invitation) {
        // True shows the invite panel; false shows the input panel and opens the soft keyboard on
        // the code field.
        if (invitation){
            rlInputBg.setVisibility(View.GONE);
            llInviteFriend.setVisibility(View.VISIBLE);
        }else {
            rlInputBg.setVisibility(View.VISIBLE);
            llInviteFriend.setVisibility(View.GONE);
            APPUtils.showSoftInput(etInputInvitationCode);
        }
    }
}
