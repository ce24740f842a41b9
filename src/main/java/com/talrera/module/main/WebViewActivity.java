/*
 * Opens a web page in a WebViewFragment, taking the address from the "url" extra set by the
 * toWebView helpers or from the intent's data link. A data link replaces the extra only when its
 * host matches the server host, and the optional int "tag" (0 when absent) is passed through to
 * the fragment.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
	public static void toWebView(Context context, String url) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	public static void toWebView(Context context, String url, int tag) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("tag", tag);
		context.startActivity(intent);
	}

	@Override
	protected int getContentView() {
		return R.layout.at;
	}

	@Override
	protected void initData() {
		String url = getIntent().getStringExtra("url");
		int tag = getIntent().getIntExtra("tag", 0);
		if (getIntent().getData() != null) {
			String urlData = getIntent().getData().toString();
			if (!TextUtils.isEmpty(urlData)) {
				String link = urlData.substring(urlData.indexOf(":"));
				if (!link.contains("http")) {
					link = "https" + link;
				}
				// A link opens only the app's own pages (WebViewFragment gives a page the session).
				if (TextUtils.equals(Uri.parse(link).getHost(), AppConfig.SERVER_HOST)) url = link;
			}
		}
		WebViewFragment fragment = WebViewFragment.newInstance(url, tag);
		getSupportFragmentManager().beginTransaction().replace(R.id.hh, fragment, "web").commitAllowingStateLoss();
	}

}
