package com.talrera.module.kefu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.WebViewFragment;

/**
 * 客服: the customer service chat page, opened with the user's service level and, from an order,
 * the order it is about. newInstance(activity).launchKefu(extras) opens it from that activity.
 */
public class KefuWeb extends BaseActivity {

    private BaseActivity from;

    public static KefuWeb newInstance(BaseActivity from) {
        KefuWeb kefuWeb = new KefuWeb();
        kefuWeb.from = from;
        return kefuWeb;
    }

    /**
     * @param extras null, or the order's "submitId"
     */
    public void launchKefu(Bundle extras) {
        Intent intent = new Intent(from, KefuWeb.class);
        if (extras != null) intent.putExtras(extras);
        from.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.bd;
    }

    @Override
    protected void initData() {
        Uri.Builder url = Uri.parse(AppConfig.serverUrl("h5") + "kefu").buildUpon()
                .appendQueryParameter("sessionId", App.myAccount.data.sid)
                .appendQueryParameter("level", MyContext.Kefu_level)
                .appendQueryParameter("roi", MyContext.Kefu_roi);
        Object submitId = getIntent().getSerializableExtra("submitId");
        if (submitId != null) url.appendQueryParameter("submitId", String.valueOf(submitId));
        WebViewFragment fragment = WebViewFragment.newInstance(url.build().toString(), 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.l8, fragment, "web").commitAllowingStateLoss();
    }
}
