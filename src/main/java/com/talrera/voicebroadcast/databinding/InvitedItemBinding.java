/*
 * Binds five views of a section whose layout is inflated directly into a caller-supplied parent.
 * inflate adds the layout to that parent and calls bind on the parent, so getRoot returns the
 * parent rather than a view from the layout. bind resolves each view by ID in order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import java.util.Objects;

public final class InvitedItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which is the parent when called through inflate. Because it
   * is kept as a plain View, no cast can fail.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyInvite;

  @NonNull
  public final PercentFrameLayout inviteFrame;

  @NonNull
  public final ImageView inviteIndicator;

  @NonNull
  public final RecyclerView rvInvite;

  /**
   * Declared as a plain View, so the lookup accepts any view type stored under that ID.
   */
  @NonNull
  public final View seeFriends;

  private InvitedItemBinding(@NonNull View rootView, @NonNull TextView emptyInvite,
      @NonNull PercentFrameLayout inviteFrame, @NonNull ImageView inviteIndicator,
      @NonNull RecyclerView rvInvite, @NonNull View seeFriends) {
    this.rootView = rootView;
    this.emptyInvite = emptyInvite;
    this.inviteFrame = inviteFrame;
    this.inviteIndicator = inviteIndicator;
    this.rvInvite = rvInvite;
    this.seeFriends = seeFriends;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedItemBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, a failure after je and n_ resolve but na does not
    // reports na. The IDs after na are never searched.
    int id;
    missingId: {
      id = R.id.je;
      TextView emptyInvite = rootView.findViewById(R.id.je);
      if (emptyInvite == null) {
        break missingId;
      }

      id = R.id.n_;
      PercentFrameLayout inviteFrame = rootView.findViewById(R.id.n_);
      if (inviteFrame == null) {
        break missingId;
      }

      id = R.id.na;
      ImageView inviteIndicator = rootView.findViewById(R.id.na);
      if (inviteIndicator == null) {
        break missingId;
      }

      id = R.id.a1i;
      RecyclerView rvInvite = rootView.findViewById(R.id.a1i);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.a2t;
      View seeFriends = rootView.findViewById(R.id.a2t);
      if (seeFriends == null) {
        break missingId;
      }

      return new InvitedItemBinding(rootView, emptyInvite, inviteFrame, inviteIndicator, rvInvite,
          seeFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InvitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, rather than somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Attaching through the two-argument inflate is why bind runs on parent: the layout's views
    // become parent's descendants and are found by searching from there.
    inflater.inflate(R.layout.gj, parent);
    return bind(parent);
  }
}
