/*
 * Wraps the error screen layout, whose root is a LinearLayout, and gives its image, texts and
 * restart button as final fields. The inflate overloads build the view tree and hand it to bind.
 * bind finds each view by id in a fixed order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class ActivityShowErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button restartAppButton;

  private ActivityShowErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIv,
      @NonNull TextView errorMessageTextView, @NonNull TextView errorTextView,
      @NonNull Button restartAppButton) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.errorMessageTextView = errorMessageTextView;
    this.errorTextView = errorTextView;
    this.restartAppButton = restartAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params; attaching by hand keeps root as the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_show_error, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_iv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorMessage_textView;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.restartApp_button;
      Button restartAppButton = rootView.findViewById(id);
      if (restartAppButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityShowErrorBinding((LinearLayout) rootView, errorIv, errorMessageTextView,
          errorTextView, restartAppButton);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
