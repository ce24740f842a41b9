/*
 * Collects a consignee name, phone, region and detail address, validates them in a fixed order,
 * then sends an add or an update request depending on the type extra. Callers start it through
 * toEditAddrActivity, which passes the type and an optional existing address. initData reads both,
 * and setAddr either prefills the form or creates an empty address. The region row opens
 * AddressDialog, and region data arriving through onEventMainThread is copied into the shared
 * mAddress. When the request callback reports a positive state, the activity returns RESULT_OK and
 * finishes.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.AddressEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class EditAddrActivity extends BaseActivity {


    @BindView(R.id.ch)
    View base;
    @BindView(R.id.a3w)
    Space space;
    @BindView(R.id.a9u)
    TextView tvConsignee;
    @BindView(R.id.jt)
    EditText etConsignee;
    @BindView(R.id.s_)
    View line;
    @BindView(R.id.ada)
    TextView tvPhone;
    @BindView(R.id.k0)
    EditText etPhone;
    @BindView(R.id.sb)
    View line2;
    @BindView(R.id.a8p)
    TextView tvArea;
    @BindView(R.id.aex)
    TextView tvSelectAddr;
    @BindView(butterknife.R.id.line3)
    View line3;
    @BindView(R.id.a_y)
    TextView tvDetail;
    @BindView(R.id.jq)
    EditText etAddr;
    @BindView(R.id.ci)
    View base2;
    @BindView(R.id.a_r)
    TextView tvDefault;
    @BindView(R.id.a_s)
    TextView tvDefault2;
    @BindView(R.id.d3)
    SwitchCompat bnDefault;
    @BindView(R.id.a9r)
    TextView tvCommit;

    /**
     * TYPE and ADDRESSBEAN are the extra keys that toEditAddrActivity writes and initData reads.
     */
    public static final String ADDR_ID = "addr_id";
    public static final String TYPE = "type";
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";
    public static final String TOWN = "town";
    public static final String IS_SAVE = "isSave";
    public static final String AREAID = "areaId";
    public static final String ADDRESSBEAN = "addressbean";
    /**
     * Selects the request in commitAddr: 0 sends an add, 1 sends an update, and any other value
     * passes validation but sends no request.
     */
    private int type;
    /**
     * Trimmed name and phone, kept current by the text-changed callbacks and preset by setAddr.
     * handleEmpty validates these values, not the raw field text.
     */
    private String newToName;
    private String newPhone;
    /**
     * The address that both requests send. It holds the region names and ids copied from the 1031
     * event, and initData guarantees it is non-null.
     */
    private AddressEntity.DataBean.Address mAddress;

    /**
     * True only when the whole string contains at least one character in U+4E00–U+9FA5 and every
     * character is an ASCII digit, such a character, a space, a hyphen, an ASCII letter or one of
     * []<>{}()_. For example, "路12号" passes, "Road 12" fails because it has no such character, and
     * "路#1" fails because of '#'.
     */
    private boolean addrSpecial(String s) {
        Pattern p = Pattern.compile("^(?=.*?[\\u4E00-\\u9FA5])[\\d\\u4E00-\\u9FA5 \\-a-zA-Z\\[\\]\\<\\>\\{\\}\\(\\)\\_]+");
        Matcher matcher = p.matcher(s);
        if (matcher.matches())
            return true;
        else
            return false;
    }

    /**
     * The commit button (a9r) validates the tracked name and phone together with the current
     * detail text. The region row (aex) opens AddressDialog seeded with mAddress.
     */
    @OnClick({R.id.a9r, R.id.aex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a9r:
                handleEmpty(newToName, newPhone, etAddr.getText().toString());
                break;
            case R.id.aex:
                AddressDialog addressDialog = AddressDialog.newInstance(mAddress);
                addressDialog.show(getSupportFragmentManager(), null);
                break;
        }
    }


    /**
     * Runs on every edit, including the setText in setAddr, so newToName always mirrors the field
     * without surrounding spaces.
     */
    @OnTextChanged(value = R.id.jt, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_toName(Editable s) {
        newToName = s.toString().trim();
    }

    @OnTextChanged(value = R.id.k0, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_phone(Editable s) {
        newPhone = s.toString().trim();
    }

    /**
     * Stops at the first failing check and shows its toast, in this order: empty name, empty
     * phone, phone rejected by FormatUtils.verifyPhoneNumber, region label empty or still "请选择",
     * empty detail, detail rejected by addrSpecial. The detail text passes through
     * APPUtils.replaceBlank first, and that cleaned value is both checked and submitted.
     */
    private void handleEmpty(String newToName, String newPhone, String s) {
        String addr = APPUtils.replaceBlank(s);
        if (TextUtils.isEmpty(newToName)) {
            ToastUtil.showToast(this, "请输入收件人姓名");
        } else if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToast(this, "请输入手机号");
        } else if (!FormatUtils.verifyPhoneNumber(newPhone)) {
            ToastUtil.showToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(tvSelectAddr.getText().toString()) || tvSelectAddr.getText().toString().equals("请选择")) {
            ToastUtil.showToast(this, "请选择所在地区");
        } else if (TextUtils.isEmpty(addr)) {
            ToastUtil.showToast(this, "请输入详细地址");
        } else if (!addrSpecial(addr)) {
            ToastUtil.showToast(this, "地址中含有特殊字符，请删除后重新提交");
        } else {
            commitAddr(newToName, newPhone, addr);
        }
    }

    /**
     * Writes the form values into mAddress and sets is_default to 1 or 0 from the switch. It then
     * sends the request chosen by type; the region fields are whatever the last 1031 event stored.
     */
    private void commitAddr(String toname, String phone, String addr) {
        if (mAddress == null) {
            mAddress = new AddressEntity.DataBean.Address();
        }
        mAddress.toname = toname;
        mAddress.addr = addr;
        mAddress.phone = phone;
        mAddress.is_default = bnDefault.isChecked() ? 1 : 0;

        if (type == 0) {//添加
            IEditAddrModel iEditAddrModel = App.retrofit.create(IEditAddrModel.class);
            // The add request identifies the user by App.myAccount.data.user_id and sends no
            // address id.
            Call<BaseEntity> baseEntityCall = iEditAddrModel.requestAddUserAddress(App.myAccount.data.user_id,
                    phone, addr, toname, mAddress.province, mAddress.city,
                    mAddress.area, mAddress.is_default, mAddress.area_id, mAddress.town);
            baseEntityCall.enqueue(new Tcallback<BaseEntity>() {
                @Override
                public void onCallback(BaseEntity o, int state) {
                    // Only a positive state is treated as success; any other state leaves the form
                    // open for another attempt.
                    if (state > 0) {
                        ToastUtil.showToast(EditAddrActivity.this, "添加地址成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }.acceptNullData(true));
        } else if (type == 1) {//编辑
            IEditAddrModel iEditAddrModel = App.retrofit.create(IEditAddrModel.class);
            // The update request sends the existing id as a string and identifies the user with
            // Account.curUid().
            Call<BaseEntity> baseEntityCall = iEditAddrModel.requestUpdateUserAddress(mAddress.id + "", phone, addr,
                    toname, mAddress.province, mAddress.city,
                    mAddress.area, mAddress.is_default, Account.curUid(), mAddress.area_id, mAddress.town);
            baseEntityCall.enqueue(new Tcallback<BaseEntity>() {
                @Override
                public void onCallback(BaseEntity o, int state) {
                    if (state > 0) {
                        ToastUtil.showToast(EditAddrActivity.this, "修改地址成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }.acceptNullData(true));
        }
    }


    /**
     * The type doubles as the request code, so the caller's onActivityResult sees 0 after an add
     * and 1 after an edit. Pass a null address to add.
     */
    public static void toEditAddrActivity(Activity activity, int type, AddressEntity.DataBean.Address address) {
        Intent intent = new Intent(activity, EditAddrActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ADDRESSBEAN, address);
        activity.startActivityForResult(intent, type);
    }


    @Override
    public void onEventMainThread(MsgEvent msg) {
        switch (msg.what) {
            case 1031:
                AddressEntity.DataBean.Address address = (AddressEntity.DataBean.Address) msg.obj;
                mAddress.province = address.province;
                mAddress.provinceId = address.provinceId;
                mAddress.city = address.city;
                mAddress.cityId = address.cityId;
                mAddress.area = address.area;
                mAddress.area_id = address.area_id;
                mAddress.town = address.town == null ? "" : address.town;
                mAddress.townId = address.townId;
                tvSelectAddr.setText(mAddress.getCoarseAddress());
                break;
        }
    }

    @Override
    protected void initData() {
        // Runs before the extras are read. A missing TYPE defaults to 0, which means add.
        AddressContext.prepareAddress();

        Intent intent = getIntent();
        type = intent.getIntExtra(TYPE, 0);
        mAddress = (AddressEntity.DataBean.Address) intent.getSerializableExtra(ADDRESSBEAN);
        setAddr();
    }

    /**
     * With an address, fills the fields and the default switch and puts the name cursor at the
     * end; the setText calls also fire the text callbacks. Without one, creates an empty address
     * so later field writes have a target.
     */
    private void setAddr() {
        if (mAddress != null) {
            newToName = mAddress.toname;
            etConsignee.setText(newToName);
            etConsignee.setSelection(newToName.length());
            newPhone = mAddress.phone;
            etPhone.setText(newPhone);
            tvSelectAddr.setText(mAddress.getCoarseAddress());
            etAddr.setText(mAddress.getAddr());
            bnDefault.setChecked(mAddress.getIs_default() == 1);
        } else {
            mAddress = new AddressEntity.DataBean.Address();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.ao;
    }
}
