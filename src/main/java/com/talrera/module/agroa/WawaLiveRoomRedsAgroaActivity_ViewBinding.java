/*
 * Connects the chat views of the activity by their ids: R.id.jr to etChat, R.id.af1 to tvSend and
 * R.id.ss to llChatBottom. Each text change in etChat calls the activity's afterTextChanged, and
 * clicks on tvSend reach onViewClicked. unbind clears the fields and listeners, and it can run
 * only once.
 */
package com.talrera.module.agroa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class WawaLiveRoomRedsAgroaActivity_ViewBinding implements Unbinder {
  private WawaLiveRoomRedsAgroaActivity target;

  private View etChatView;

  private TextWatcher etChatTextWatcher;

  private View tvSendView;

  @UiThread
  public WawaLiveRoomRedsAgroaActivity_ViewBinding(WawaLiveRoomRedsAgroaActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WawaLiveRoomRedsAgroaActivity_ViewBinding(final WawaLiveRoomRedsAgroaActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jr, "field 'etChat' and method 'afterTextChanged'");
    target.etChat = Utils.castView(view, R.id.jr, "field 'etChat'", EditText.class);
    etChatView = view;
    etChatTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Forwarding from onTextChanged instead of afterTextChanged means the activity sees each
        // edit as it happens. The CharSequence is cast to Editable.
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etChatTextWatcher);
    view = Utils.findRequiredView(source, R.id.af1, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.af1, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // ButterKnife's debouncing listener drops a second click that follows too closely, so one tap
    // does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatBottom = Utils.findRequiredViewAsType(source, R.id.ss, "field 'llChatBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WawaLiveRoomRedsAgroaActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChat = null;
    target.tvSend = null;
    target.llChatBottom = null;

    ((TextView) etChatView).removeTextChangedListener(etChatTextWatcher);
    etChatTextWatcher = null;
    etChatView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
