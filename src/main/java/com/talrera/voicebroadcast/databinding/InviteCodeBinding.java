/*
 * Binds the two views of an invite-code layout whose views are inflated straight into a caller's
 * parent, so the parent itself serves as the root. inflate adds the layout's content to that
 * parent and then calls bind on the parent. bind looks up each view by ID and throws as soon as
 * one is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import java.util.Objects;

public final class InviteCodeBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is kept as a plain
   * View with no cast, so any view type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PercentFrameLayout codeFrame;

  @NonNull
  public final RecyclerView rvInviteCode;

  private InviteCodeBinding(@NonNull View rootView, @NonNull PercentFrameLayout codeFrame,
      @NonNull RecyclerView rvInviteCode) {
    this.rootView = rootView;
    this.codeFrame = codeFrame;
    this.rvInviteCode = rvInviteCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the labelled
    // block, the error names exactly that view. For example, if gz is found but a1j is not, the
    // message reports a1j.
    int id;
    missingId: {
      id = R.id.gz;
      PercentFrameLayout codeFrame = rootView.findViewById(R.id.gz);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.a1j;
      RecyclerView rvInviteCode = rootView.findViewById(R.id.a1j);
      if (rvInviteCode == null) {
        break missingId;
      }

      return new InviteCodeBinding(rootView, codeFrame, rvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent here, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than the returned view.
    inflater.inflate(R.layout.gh, parent);
    return bind(parent);
  }
}
