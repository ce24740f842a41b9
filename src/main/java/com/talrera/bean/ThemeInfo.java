/*
 * Holds the app-wide theme settings as a lazily created singleton. getInstance restores it from
 * JSON saved in MMKV under theme_info. requestTheme fetches new settings over Retrofit, saves the
 * response data under the same key and replaces the cached instance.
 */
package com.talrera.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.talrera.module.app.App;
import com.talrera.module.main.IWelcomeModel;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeInfo {
	private ThemeBean theme;

	private static ThemeInfo mThemeInfo;

	private ThemeInfo() {
	}

	private static final String THEME_INFO = "theme_info";

	/**
	 * Returns null when nothing has been stored yet, because the instance is only built from a
	 * non-empty saved string; once built, it is reused until requestTheme replaces it.
	 */
	public static ThemeInfo getInstance() {
		synchronized (ThemeInfo.class) {
			if (mThemeInfo == null) {
				String json = MMKV.defaultMMKV().decodeString(THEME_INFO, "");
				if (!TextUtils.isEmpty(json)) {
					mThemeInfo = JSON.parseObject(json, ThemeInfo.class);
				}
			}
		}
		return mThemeInfo;
	}

	/**
	 * 请求主题配置
	 */
	public static void requestTheme() {
		//主题
		Call<JsonObject> themeInfo = App.gamehallRetrofit.create(IWelcomeModel.class).requestTheme("Android");
		// enqueue runs asynchronously, so the new theme is available only after onResponse, not
		// when requestTheme returns.
		themeInfo.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				JsonObject body = response.body();
				if (body == null) {
					return;
				}
				// Only a code of 200 stores anything; a missing code or any other value leaves the
				// saved and cached theme unchanged, as does a failed call.
				if (body.get("code") != null && body.get("code").getAsInt() == 200) {
					MMKV.defaultMMKV().encode(THEME_INFO, body.get("data").toString());
					mThemeInfo = JSON.parseObject(body.get("data").toString(), ThemeInfo.class);
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
			}
		});
	}


	public ThemeBean getTheme() {
		return theme;
	}

	public void setTheme(ThemeBean theme) {
		this.theme = theme;
	}

	public static class ThemeBean {

		private String animation;
		private String avatarIcon;
		private String bkColor;
		private String name;
		private int speed;
		private int themeId;

		public String getAnimation() {
			return animation;
		}

		public String getAvatarIcon() {
			return avatarIcon;
		}

		public String getBkColor() {
			return bkColor;
		}

		public String getName() {
			return name;
		}

		public int getSpeed() {
			return speed;
		}

		public int getThemeId() {
			return themeId;
		}

		public void setAnimation(String animation) {
			this.animation = animation;
		}

		public void setAvatarIcon(String avatarIcon) {
			this.avatarIcon = avatarIcon;
		}

		public void setBkColor(String bkColor) {
			this.bkColor = bkColor;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setSpeed(int speed) {
			this.speed = speed;
		}

		public void setThemeId(int themeId) {
			this.themeId = themeId;
		}
	}
}
