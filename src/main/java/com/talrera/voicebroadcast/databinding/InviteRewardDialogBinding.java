/*
 * Holds typed references to the views of a dialog layout whose root is a PercentRelativeLayout.
 * Either inflate overload produces the view tree and hands its root to bind. bind finds ten child
 * views by ID in a fixed order and throws NullPointerException naming the first one that is
 * absent. The one-argument inflate uses no parent and no attachment. The three-argument form lets
 * the caller supply a parent for layout parameters and choose whether to attach to it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class InviteRewardDialogBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout because bind casts the root it is given, and getRoot returns
   * this narrower type.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView againInvite;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout reward1;

  @NonNull
  public final TextView reward1Content;

  @NonNull
  public final ImageView reward1Head;

  @NonNull
  public final LinearLayout reward2;

  @NonNull
  public final TextView reward2Content;

  @NonNull
  public final ImageView reward2Head;

  private InviteRewardDialogBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView againInvite, @NonNull ImageButton close,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout reward1, @NonNull TextView reward1Content,
      @NonNull ImageView reward1Head, @NonNull LinearLayout reward2,
      @NonNull TextView reward2Content, @NonNull ImageView reward2Head) {
    this.rootView = rootView;
    this.againInvite = againInvite;
    this.close = close;
    this.contentFrame = contentFrame;
    this.linearLayout = linearLayout;
    this.reward1 = reward1;
    this.reward1Content = reward1Content;
    this.reward1Head = reward1Head;
    this.reward2 = reward2;
    this.reward2Content = reward2Content;
    this.reward2Head = reward2Head;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and attachToParent
    // has to stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the returned view equal to the
    // layout's own root. With attach true, inflate would return parent instead, so bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.gi, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRewardDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception after the labelled block names the view
    // that was missing. For example, if bn and gy resolve but hh does not, the checks stop at hh,
    // the message reports hh's resource name, and later IDs are never searched.
    int id;
    missingId: {
      id = R.id.bn;
      TextView againInvite = rootView.findViewById(R.id.bn);
      if (againInvite == null) {
        break missingId;
      }

      id = R.id.gy;
      ImageButton close = rootView.findViewById(R.id.gy);
      if (close == null) {
        break missingId;
      }

      id = R.id.hh;
      RelativeLayout contentFrame = rootView.findViewById(R.id.hh);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.sf;
      LinearLayout linearLayout = rootView.findViewById(R.id.sf);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.zc;
      LinearLayout reward1 = rootView.findViewById(R.id.zc);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView reward1Content = rootView.findViewById(R.id.zd);
      if (reward1Content == null) {
        break missingId;
      }

      id = R.id.ze;
      ImageView reward1Head = rootView.findViewById(R.id.ze);
      if (reward1Head == null) {
        break missingId;
      }

      id = R.id.zf;
      LinearLayout reward2 = rootView.findViewById(R.id.zf);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.zg;
      TextView reward2Content = rootView.findViewById(R.id.zg);
      if (reward2Content == null) {
        break missingId;
      }

      id = R.id.zh;
      ImageView reward2Head = rootView.findViewById(R.id.zh);
      if (reward2Head == null) {
        break missingId;
      }

      // The cast assumes the layout root is a PercentRelativeLayout. Any other root type raises
      // ClassCastException, and only after all ten lookups have succeeded.
      return new InviteRewardDialogBinding((PercentRelativeLayout) rootView, againInvite, close,
          contentFrame, linearLayout, reward1, reward1Content, reward1Head, reward2, reward2Content,
          reward2Head);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
