/*
 * Renders each chat message into a single text view as "nick:body". A span colors the nickname and
 * colon, and a base color covers the rest; both take a 0x99 alpha prefix when colorAlpha is set.
 * Messages with showAll keep the full nick, drop a trailing colon and instead color the text
 * between two marker characters with resource colors. Each row registers click and long-click on
 * the text view, and after layout picks one of two backgrounds by line count.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.im.Message;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;

import java.util.List;

public class WawaMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private Context context;

    public WawaMessageAdapter(Context context, @Nullable List<Message> data) {
        super(R.layout.fn, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Message item) {

        String nick = APPUtils.hideUserNick(item.from, item.nick);
        // Unless showAll is set, names longer than five characters are cut: "abcdefg" becomes
        // "abcde..." (eight characters).
        try {
            if (!item.showAll) {
                if (nick.length() > 5) {
                    nick = nick.substring(0, 5) + "...";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String body = item.body;

        String content = nick + ":" + body;
        helper.setText(R.id.acf, content);
        int foregroundLength = 0;
        // With an empty nick the length stays 0, so the span below still covers index 0, the
        // colon.
        if (!TextUtils.isEmpty(nick)) {
            foregroundLength = nick.length();
        }

        String color;
        String bgColor;
        // "#99FFEE68" parses as ARGB with alpha 0x99, while the six-digit form is fully opaque, so
        // colorAlpha only dims the colors.
        if (item.colorAlpha) {
            color = "#99" + "FFEE68";

            bgColor = "#99" + "FFFFFF";
        } else {
            color = "#" + "FFEE68";

            bgColor = "#" + "FFFFFF";
        }

        // The base color applies to the whole text, and the nickname span set below overrides it
        // for its range.
        helper.setTextColor(R.id.acf, Color.parseColor(bgColor));
        helper.getView(R.id.acf).setActivated(item.showBg);

        // 设置昵称颜色
        SpannableString sp = new SpannableString(content);
        // The end index is exclusive, so +1 takes in the colon: a nick of length 8 spans indices 0
        // to 8, nine characters.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, foregroundLength + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.acf, sp);
        // Child ids route taps on the text view to the adapter's item-child click and long-click
        // listeners.
        helper.addOnLongClickListener(R.id.acf);
        helper.addOnClickListener(R.id.acf);


        if (item.showAll) {
            String content2 = content;
            if (content.endsWith(":")) {
                content2 = content.substring(0, content.length() - 1);
            }
            // The span starts two characters after the first "名" and ends at the first "进" in the
            // text.
            int start = content2.indexOf("名") + 2;
            int end = content2.indexOf("进");
            SpannableString sp2 = new SpannableString(content2);

            int color2;
            if (item.colorAlpha) {
                color2 = ContextCompat.getColor(context, R.color.ci);

            } else {
                color2 = ContextCompat.getColor(context, R.color.fr);

            }

            sp2.setSpan(new ForegroundColorSpan(color2), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // color2 is reused here as the base text color, so the marked span and the rest take
            // different resource colors.
            if (item.colorAlpha) {
                color2 = ContextCompat.getColor(context, R.color.ch);

            } else {
                color2 = ContextCompat.getColor(context, R.color.f8);

            }

            helper.setTextColor(R.id.acf, color2);
            helper.setText(R.id.acf, sp2);

        } else {
            // An empty nick replaces the spanned text with the bare body, so no lone colon is
            // shown.
            if (TextUtils.isEmpty(nick)) {
                helper.setText(R.id.acf, body);
            }
        }

        final TextView textView = helper.getView(R.id.acf);
        // Posting defers the check until the view is laid out; before layout getLineCount returns
        // 0, which would always pick the single-line background.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int count = textView.getLineCount();
                textView.setBackgroundResource(count <= 1 ? R.drawable.bu : R.drawable.bv);
            }
        });
    }
}
