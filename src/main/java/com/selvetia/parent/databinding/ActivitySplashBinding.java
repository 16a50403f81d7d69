/*
 * Binds the splash layout, whose RelativeLayout root must contain one ImageView. inflate builds
 * the tree and calls bind, and bind throws NullPointerException carrying the view's resource name
 * if that view is absent.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashqqq;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashqqq) {
    this.rootView = rootView;
    this.splashqqq = splashqqq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own root view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.splashqqq;
      ImageView splashqqq = rootView.findViewById(id);
      if (splashqqq == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashqqq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
