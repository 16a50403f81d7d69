/*
 * Inflates or wraps the home activity layout and exposes its views as final fields that are
 * checked once, when the binding is built. Both inflate overloads end in bind. bind looks up each
 * required view under the root, wraps the included home layout in its own binding, and then either
 * builds the object or throws naming the first id it did not find. The lookups run in a fixed
 * order, so when several views are missing only the first one in that order is reported.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.parent.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeParentBaseLayout;

  @NonNull
  public final PrernalakshyaLayoutHomeBinding prernaHomeLayout;

  @NonNull
  public final LottieAnimationView prernaHomeScreenLoader;

  @NonNull
  public final RelativeLayout prernaLakshyaHeaderTopBase;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout homeParentBaseLayout,
      @NonNull PrernalakshyaLayoutHomeBinding prernaHomeLayout,
      @NonNull LottieAnimationView prernaHomeScreenLoader,
      @NonNull RelativeLayout prernaLakshyaHeaderTopBase) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.homeParentBaseLayout = homeParentBaseLayout;
    this.prernaHomeLayout = prernaHomeLayout;
    this.prernaHomeScreenLoader = prernaHomeScreenLoader;
    this.prernaLakshyaHeaderTopBase = prernaLakshyaHeaderTopBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned without being attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root.
    // Attaching by hand below keeps root pointing at the new layout rather than at parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself serves as this view, so the cast throws ClassCastException if the layout
      // root is not a RelativeLayout; this only happens after fragment_container has been found.
      RelativeLayout homeParentBaseLayout = (RelativeLayout) rootView;

      id = R.id.prerna_home_layout;
      View prernaHomeLayout = rootView.findViewById(id);
      if (prernaHomeLayout == null) {
        break missingId;
      }
      // The found view is the root of the included layout, and its binding runs its own lookups
      // inside it.
      PrernalakshyaLayoutHomeBinding binding_prernaHomeLayout = PrernalakshyaLayoutHomeBinding.bind(prernaHomeLayout);

      id = R.id.prerna_home_screen_loader;
      LottieAnimationView prernaHomeScreenLoader = rootView.findViewById(id);
      if (prernaHomeScreenLoader == null) {
        break missingId;
      }

      id = R.id.prerna_lakshya_header_top_base;
      RelativeLayout prernaLakshyaHeaderTopBase = rootView.findViewById(id);
      if (prernaLakshyaHeaderTopBase == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, fragmentContainer,
          homeParentBaseLayout, binding_prernaHomeLayout, prernaHomeScreenLoader,
          prernaLakshyaHeaderTopBase);
    }
    // Reached only through a break, with id still holding the lookup that failed; a missing
    // loader, for example, puts the full resource name of prerna_home_screen_loader in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
