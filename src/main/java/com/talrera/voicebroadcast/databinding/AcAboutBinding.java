/*
 * Gives typed access to nine views of one layout: the root LinearLayout and eight children found
 * by ID. A caller either uses an inflate overload, which inflates the layout and passes the new
 * tree to bind, or calls bind on a tree it already holds. bind looks up the children in a fixed
 * order and builds the instance only when every lookup succeeds, so a returned binding never
 * carries a null field. No field changes after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.OverShapeImage;

public final class AcAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OverShapeImage ivLogo;

  @NonNull
  public final RelativeLayout llCompany;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlSina;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvCurVersion;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AcAboutBinding(@NonNull LinearLayout root, @NonNull OverShapeImage ivLogo,
      @NonNull RelativeLayout llCompany, @NonNull LinearLayout llPublic,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlMark,
      @NonNull RelativeLayout rlSina, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvCurVersion) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.llCompany = llCompany;
    this.llPublic = llPublic;
    this.rlAgreement = rlAgreement;
    this.rlMark = rlMark;
    this.rlSina = rlSina;
    this.rlWx = rlWx;
    this.tvCurVersion = tvCurVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params for the root from parent; the addView below then does the attaching. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any failed lookup breaks straight to the throw and
    // skips construction. id is set before each lookup, so on exit it holds the ID of the first
    // view not found.
    missingId: {
      id = R.id.q2;
      OverShapeImage ivLogo = (OverShapeImage) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.su;
      RelativeLayout llCompany = (RelativeLayout) rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.tc;
      LinearLayout llPublic = (LinearLayout) rootView.findViewById(id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.zz;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.a0f;
      RelativeLayout rlMark = (RelativeLayout) rootView.findViewById(id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.a0o;
      RelativeLayout rlSina = (RelativeLayout) rootView.findViewById(id);
      if (rlSina == null) {
        break missingId;
      }

      id = R.id.a0r;
      RelativeLayout rlWx = (RelativeLayout) rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.a_h;
      TextView tvCurVersion = (TextView) rootView.findViewById(id);
      if (tvCurVersion == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new AcAboutBinding((LinearLayout) rootView, ivLogo, llCompany, llPublic, rlAgreement,
          rlMark, rlSina, rlWx, tvCurVersion);
    }
    // getResourceName turns the integer ID into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
