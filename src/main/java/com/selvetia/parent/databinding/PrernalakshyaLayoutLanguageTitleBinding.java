/*
 * Wraps the small language-title layout, a RelativeLayout root holding an icon and a title text.
 * inflate inflates the resource and passes the view to bind, which checks both children in order
 * and throws a NullPointerException naming the first one that is absent. Otherwise, the private
 * constructor stores the two views and the root.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class PrernalakshyaLayoutLanguageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView prernaLakshyaLanguageIcon;

  @NonNull
  public final TextView prernaLakshyaLanguageTitle;

  /**
   * Assigns views that bind has already checked; no lookup happens here.
   */
  private PrernalakshyaLayoutLanguageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView prernaLakshyaLanguageIcon,
      @NonNull TextView prernaLakshyaLanguageTitle) {
    this.rootView = rootView;
    this.prernaLakshyaLanguageIcon = prernaLakshyaLanguageIcon;
    this.prernaLakshyaLanguageTitle = prernaLakshyaLanguageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrernalakshyaLayoutLanguageTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root is the layout's top view, then adds it to parent only on
   * request; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PrernalakshyaLayoutLanguageTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prernalakshya_layout_language_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrernalakshyaLayoutLanguageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here come from org.selvetia.missionPrerna.R, not from this module's R.
      id = org.selvetia.missionPrerna.R.id.prerna_lakshya_language_icon;
      ImageView prernaLakshyaLanguageIcon = rootView.findViewById(id);
      if (prernaLakshyaLanguageIcon == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.prerna_lakshya_language_title;
      // Reached only when the icon was found, so a layout lacking both views reports the icon's
      // id.
      TextView prernaLakshyaLanguageTitle = rootView.findViewById(id);
      if (prernaLakshyaLanguageTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after
      // both lookups have passed.
      return new PrernalakshyaLayoutLanguageTitleBinding((RelativeLayout) rootView,
          prernaLakshyaLanguageIcon, prernaLakshyaLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
