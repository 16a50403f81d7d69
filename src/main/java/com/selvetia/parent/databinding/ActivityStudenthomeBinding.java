/*
 * Binds the student home activity layout, made of a RelativeLayout root, an included home layout
 * with its own binding, a Lottie animation view and a header container. inflate creates the tree
 * and calls bind. bind casts the root and then checks the remaining ids in order, throwing with
 * the name of the first one missing. Unlike the parent home binding, this layout has no fragment
 * container field.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.parent.R;

public final class ActivityStudenthomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout studentHomeParentBaseLayout;

  @NonNull
  public final PrernalakshyaLayoutStudenthomeBinding studentPrernaHomeLayout;

  @NonNull
  public final LottieAnimationView studentPrernaHomeScreenLoader;

  @NonNull
  public final RelativeLayout studentPrernaLakshyaHeaderTopBase;

  private ActivityStudenthomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout studentHomeParentBaseLayout,
      @NonNull PrernalakshyaLayoutStudenthomeBinding studentPrernaHomeLayout,
      @NonNull LottieAnimationView studentPrernaHomeScreenLoader,
      @NonNull RelativeLayout studentPrernaLakshyaHeaderTopBase) {
    this.rootView = rootView;
    this.studentHomeParentBaseLayout = studentHomeParentBaseLayout;
    this.studentPrernaHomeLayout = studentPrernaHomeLayout;
    this.studentPrernaHomeScreenLoader = studentPrernaHomeScreenLoader;
    this.studentPrernaLakshyaHeaderTopBase = studentPrernaLakshyaHeaderTopBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudenthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudenthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still gives the root layout params from parent, while root stays the inflated
    // layout.
    View root = inflater.inflate(R.layout.activity_studenthome, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudenthomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked; this field and rootView end up as the same
      // object.
      RelativeLayout studentHomeParentBaseLayout = (RelativeLayout) rootView;

      id = R.id.student_prerna_home_layout;
      View studentPrernaHomeLayout = rootView.findViewById(id);
      if (studentPrernaHomeLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding, which does its own checks, so a
      // failure there surfaces before the loader is looked up.
      PrernalakshyaLayoutStudenthomeBinding binding_studentPrernaHomeLayout = PrernalakshyaLayoutStudenthomeBinding.bind(studentPrernaHomeLayout);

      id = R.id.student_prerna_home_screen_loader;
      LottieAnimationView studentPrernaHomeScreenLoader = rootView.findViewById(id);
      if (studentPrernaHomeScreenLoader == null) {
        break missingId;
      }

      id = R.id.student_prerna_lakshya_header_top_base;
      RelativeLayout studentPrernaLakshyaHeaderTopBase = rootView.findViewById(id);
      if (studentPrernaLakshyaHeaderTopBase == null) {
        break missingId;
      }

      // Returned only when all three lookups found their views.
      return new ActivityStudenthomeBinding((RelativeLayout) rootView, studentHomeParentBaseLayout,
          binding_studentPrernaHomeLayout, studentPrernaHomeScreenLoader,
          studentPrernaLakshyaHeaderTopBase);
    }
    // Example: if student_prerna_home_screen_loader is absent, id still holds that id when the
    // break happens, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
