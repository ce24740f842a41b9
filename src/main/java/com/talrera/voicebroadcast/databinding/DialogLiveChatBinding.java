/*
 * Holds thirteen child views of a ConstraintLayout tree: two ConstraintLayouts, an EditText, three
 * TagFlowLayouts, a LinearLayout, a NestedScrollView and five TextViews. The static inflate
 * overloads create the tree and hand it to bind. bind resolves ids in declaration order, and
 * either returns a fully populated holder or throws an exception naming the first id not found.
 * Every field is final and non-null once constructed, so callers can use the fields without checks
 * for as long as they keep the holder.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogLiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TagFlowLayout flowlayoutGold;

  @NonNull
  public final TagFlowLayout flowlayoutNormal;

  @NonNull
  public final TagFlowLayout flowlayoutRed;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final NestedScrollView scrollChat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after all thirteen lookups succeed. Three parameters share the
   * TagFlowLayout type and five share TextView, so the argument order in bind is what keeps each
   * field pointing at the right view.
   */
  private DialogLiveChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout consTop, @NonNull EditText edit,
      @NonNull TagFlowLayout flowlayoutGold, @NonNull TagFlowLayout flowlayoutNormal,
      @NonNull TagFlowLayout flowlayoutRed, @NonNull LinearLayout llEdit,
      @NonNull NestedScrollView scrollChat, @NonNull TextView tvAmount, @NonNull TextView tvGold,
      @NonNull TextView tvNormal, @NonNull TextView tvRed, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cons = cons;
    this.consTop = consTop;
    this.edit = edit;
    this.flowlayoutGold = flowlayoutGold;
    this.flowlayoutNormal = flowlayoutNormal;
    this.flowlayoutRed = flowlayoutRed;
    this.llEdit = llEdit;
    this.scrollChat = scrollChat;
    this.tvAmount = tvAmount;
    this.tvGold = tvGold;
    this.tvNormal = tvNormal;
    this.tvRed = tvRed;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is involved and the root's layout
    // attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. The
    // explicit addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id holding the id that
    // was just tried.
    missingId: {
      id = R.id.h4;
      ConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.hc;
      ConstraintLayout consTop = rootView.findViewById(id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.j_;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Each flow layout is checked separately. For example, a missing flowlayoutNormal stops the
      // lookups at R.id.l1, and the later lookups never run.
      id = R.id.l0;
      TagFlowLayout flowlayoutGold = rootView.findViewById(id);
      if (flowlayoutGold == null) {
        break missingId;
      }

      id = R.id.l1;
      TagFlowLayout flowlayoutNormal = rootView.findViewById(id);
      if (flowlayoutNormal == null) {
        break missingId;
      }

      id = R.id.l2;
      TagFlowLayout flowlayoutRed = rootView.findViewById(id);
      if (flowlayoutRed == null) {
        break missingId;
      }

      id = R.id.sz;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.a2e;
      NestedScrollView scrollChat = rootView.findViewById(id);
      if (scrollChat == null) {
        break missingId;
      }

      id = R.id.a8m;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.aba;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.aco;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.ae2;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.af1;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogLiveChatBinding((ConstraintLayout) rootView, cons, consTop, edit,
          flowlayoutGold, flowlayoutNormal, flowlayoutRed, llEdit, scrollChat, tvAmount, tvGold,
          tvNormal, tvRed, tvSend);
    }
    // getResourceName maps the failed int id back to its package:type/name form for the message.
    // The exception type is NullPointerException, so callers that catch view errors must expect
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
