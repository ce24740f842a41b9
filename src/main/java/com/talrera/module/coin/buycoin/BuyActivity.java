/*
 * Hosts BuyCoinFragment as a screen of its own. start launches it. initData restores App.myAccount
 * from MMKV when it is null, then places the fragment in the container.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

public class BuyActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, BuyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.bl;
    }

    @Override
    protected void initData() {
        // Account信息为空时，从本地缓存恢复
        if (App.myAccount == null) {
            // Reads the saved account JSON with an empty-string default. The two log lines that
            // follow record only whether a string was found, never its content.
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(this,"BuyActivity:"+!TextUtils.isEmpty(myAccountString));
            LogUtil.i("--BuyActivity myAccountString-->" + !TextUtils.isEmpty(myAccountString));
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }
        BuyCoinFragment buycoinFragment = BuyCoinFragment.newInstance();
        // Set before the commit, so the flag is already in place when the fragment builds its
        // views.
        buycoinFragment.titleImmersive = true;
        // replace, not add, so this fragment is the only one in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.l8, buycoinFragment).commit();
    }
}
