/*
 * Shows the details of one play record passed in the serializable "doll" extra: its image, name,
 * start time and result. Tapping the feedback view opens AppealActivity for that record's id. The
 * customer-service frame is shown only when the account's hasKefu flag is set.
 */
package com.talrera.module.customerService;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuestionActivity extends BaseActivity{

    @BindView(R.id.e4)
    View callbackFrame;

    public static final String STAUTS = "stauts";
    public static final String DOLL_AVATAR = "doll_avatar";
    public static final String DOLL_NAME = "doll_name";
    public static final String DATE = "date";
    public static final String UNGRASP = "0";
    public static final String GRASP = "1";

    @BindView(R.id.i_)
    ImageView mCvAvatarQ;
    @BindView(R.id.acg)
    TextView mTvNameQ;
    @BindView(R.id.a_o)
    TextView mTvDateQ;
    @BindView(R.id.afi)
    TextView mTvStatusQ;
    @BindView(R.id.aap)
    TextView mTvFeedback;

    private DollsRecordEntity.PlayListBean doll;

    @Override
    protected int getContentView() {
        return R.layout.bz;
    }


    @Override
    protected void initData() {
        doll = (DollsRecordEntity.PlayListBean) getIntent().getSerializableExtra("doll");
        // This is set before the null check, so the frame follows the flag even when no record was
        // passed.
        callbackFrame.setVisibility(App.myAccount.data.hasKefu ? View.VISIBLE : View.GONE);
        // Without a record, the detail views keep their layout defaults.
        if(doll == null)return;

        String avatar = doll.getIcon();
        mTvNameQ.setText(doll.getDollname());
        // start_time is seconds, so it is multiplied by 1000 for Date. The text is then formatted
        // in the device's default time zone.
        Date date = new Date(Long.parseLong(doll.getStart_time()) * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String dateStr = sdf.format(date);
        mTvDateQ.setText(dateStr);
        // Only results 0 and 1 set the status text. Any other value leaves it as the layout has
        // it.
        switch (doll.getResult()) {
            case 0:
                mTvStatusQ.setText(getResources().getString(R.string.pi));
                break;
            case 1:
                mTvStatusQ.setText(getResources().getString(R.string.ez));
                break;
        }
        // A null or empty icon falls back to a bundled drawable.
        if (!TextUtils.isEmpty(avatar)){
            ImageUtil.loadImg(mCvAvatarQ, avatar);
        }else {
            ImageUtil.loadImg(mCvAvatarQ, R.drawable.w1);
        }
    }

    @OnClick({R.id.aap})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aap:
                // Only dollId is passed here. DollsRecordActivity also passes from=1 when it opens
                // the same screen.
                Intent intent = new Intent(this, AppealActivity.class);
                intent.putExtra("dollId", doll.getId());
                startActivity(intent);
                break;

        }
    }
}
