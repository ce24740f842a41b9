/*
 * Inflates layout fa and binds its single child under a ConstraintLayout root. That child is a
 * WebView of the com.tencent.smtt.sdk type rather than android.webkit.WebView. inflate ends in
 * bind, which either builds the holder or throws naming the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.tencent.smtt.sdk.WebView;

public final class FrUserKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private FrUserKnowBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is inflated detached and then
   * added.
   */
  @NonNull
  public static FrUserKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserKnowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ak4;
      // The lookup casts to the SDK WebView, so the layout must declare that class under ak4.
      WebView webView = rootView.findViewById(R.id.ak4);
      if (webView == null) {
        break missingId;
      }

      // Reached only when the WebView was found.
      return new FrUserKnowBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
