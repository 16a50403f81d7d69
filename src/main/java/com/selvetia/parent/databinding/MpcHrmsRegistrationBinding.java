/*
 * Gives typed access to the views of the mpc_hrms_registration layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which looks up eight
 * child views in turn and throws on the first id it cannot find. A returned instance therefore has
 * every field set. The lookups run in constructor-argument order and fail fast, so views after the
 * first miss are never checked.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.parent.R;

public final class MpcHrmsRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout erhmsIdLayout;

  @NonNull
  public final TextInputEditText erhmsIdText;

  @NonNull
  public final ProgressBar erhmsLoader;

  @NonNull
  public final ConstraintLayout erhmsParent;

  @NonNull
  public final TextView erhmsRegistrationTitle;

  @NonNull
  public final ImageView profileFooter;

  @NonNull
  public final TextView registerHrmsBackCta;

  @NonNull
  public final TextView registerHrmsCta;

  private MpcHrmsRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout erhmsIdLayout, @NonNull TextInputEditText erhmsIdText,
      @NonNull ProgressBar erhmsLoader, @NonNull ConstraintLayout erhmsParent,
      @NonNull TextView erhmsRegistrationTitle, @NonNull ImageView profileFooter,
      @NonNull TextView registerHrmsBackCta, @NonNull TextView registerHrmsCta) {
    this.rootView = rootView;
    this.erhmsIdLayout = erhmsIdLayout;
    this.erhmsIdText = erhmsIdText;
    this.erhmsLoader = erhmsLoader;
    this.erhmsParent = erhmsParent;
    this.erhmsRegistrationTitle = erhmsRegistrationTitle;
    this.profileFooter = profileFooter;
    this.registerHrmsBackCta = registerHrmsBackCta;
    this.registerHrmsCta = registerHrmsCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpcHrmsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without params from a container; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcHrmsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done after inflation, so
    // the returned root is this layout's own view.
    View root = inflater.inflate(R.layout.mpc_hrms_registration, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpcHrmsRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.erhms_id_layout;
      TextInputLayout erhmsIdLayout = rootView.findViewById(id);
      if (erhmsIdLayout == null) {
        break missingId;
      }

      id = R.id.erhms_id_text;
      TextInputEditText erhmsIdText = rootView.findViewById(id);
      if (erhmsIdText == null) {
        break missingId;
      }

      id = R.id.erhms_loader;
      ProgressBar erhmsLoader = rootView.findViewById(id);
      if (erhmsLoader == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. If the root itself carries
      // erhms_parent, this field and getRoot() refer to the same ConstraintLayout.
      id = R.id.erhms_parent;
      ConstraintLayout erhmsParent = rootView.findViewById(id);
      if (erhmsParent == null) {
        break missingId;
      }

      id = R.id.erhms_registration_title;
      TextView erhmsRegistrationTitle = rootView.findViewById(id);
      if (erhmsRegistrationTitle == null) {
        break missingId;
      }

      // profile__footer, with its double underscore, is the same id the profile selection binding
      // looks up; each layout must define it for its own bind to succeed.
      id = R.id.profile__footer;
      ImageView profileFooter = rootView.findViewById(id);
      if (profileFooter == null) {
        break missingId;
      }

      id = R.id.register_hrms_back_cta;
      TextView registerHrmsBackCta = rootView.findViewById(id);
      if (registerHrmsBackCta == null) {
        break missingId;
      }

      id = R.id.register_hrms_cta;
      TextView registerHrmsCta = rootView.findViewById(id);
      if (registerHrmsCta == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new MpcHrmsRegistrationBinding((ConstraintLayout) rootView, erhmsIdLayout, erhmsIdText,
          erhmsLoader, erhmsParent, erhmsRegistrationTitle, profileFooter, registerHrmsBackCta,
          registerHrmsCta);
    }
    // id still holds the lookup that failed. If only register_hrms_cta is absent, the seven
    // earlier lookups pass and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
