/*
 * Handles the themed doll list response for SpecialTopicActivity and helps the adapter draw its
 * labels. On a response it loads the banner into the activity's top image and attaches a new
 * adapter over the returned list. bindLabel picks a tag image from the free flag, renders the tag
 * view into a drawable and places it inline before the doll name.
 */
package com.talrera.module.dollList;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.ThematicDollList;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ThematicDollCallback implements Callback<ThematicDollList> {

	final SpecialTopicActivity activity;
	final int layoutType;

	ThematicDollCallback(SpecialTopicActivity activity, int layoutType) {
		this.activity = activity;
		this.layoutType = layoutType;
	}

	@Override
	public void onResponse(Call<ThematicDollList> call, Response<ThematicDollList> response) {
		// Any exception, such as one from a null body, is printed, and the screen is left without
		// a banner or list.
		try {
			ImageUtil.loadImg(this.activity.topImg, response.body().data.banner);
			this.activity.rv.setAdapter(new ThematicDollAdapter(this, R.layout.hw,
					response.body().data.thematicDollList));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Call<ThematicDollList> call, Throwable throwable) {
	}

	void bindLabel(BaseViewHolder baseViewHolder, String isFree, String dollName) {
		ImageView imageView = baseViewHolder.getView(R.id.r2);
		TextView textView = baseViewHolder.getView(R.id.aa6);
		// A null or empty flag counts as 0; values other than 0, 1 and 2 leave the previous image
		// in place.
		int freeType = Integer.parseInt(TextUtils.isEmpty(isFree) ? "0" : isFree);
		if (freeType == 0)
			imageView.setImageResource(R.drawable.qd);
		else if (freeType == 1)
			imageView.setImageResource(R.drawable.qf);
		else if (freeType == 2)
			imageView.setImageResource(R.drawable.q2);
		// 标签视图转成图片，替换名字前的占位文字
		Drawable convertViewToDrawable = APPUtils.convertViewToDrawable(baseViewHolder.getView(R.id.tn));
		// The tag view is converted after its image is set, so the drawable shows the current tag;
		// the image span covers all four characters of "icon", so only the drawable shows in their
		// place.
		SpannableStringBuilder text = new SpannableStringBuilder("icon");
		convertViewToDrawable.setBounds(0, 0, convertViewToDrawable.getIntrinsicWidth(),
				convertViewToDrawable.getMinimumHeight());
		// Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the name appended next does not extend the image
		// span.
		text.setSpan(new ImageSpan(convertViewToDrawable), 0, 4, 33);
		textView.setText(text);
		textView.append(dollName);
		if (this.layoutType == 1)
			textView.setTextSize(14.0f);
		else
			textView.setTextSize(12.0f);
	}
}
