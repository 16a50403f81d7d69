/*
 * Binds the student-attributes layout: it inflates R.layout.mpc_student_attributes or accepts an
 * existing root, finds its views by ID and stores them in final fields. Because the layout's own
 * root has the ID that maps to the public rootView field, the top-level view is also kept in a
 * private rootView_ field, which getRoot returns. bind fills rootView from the root itself with no
 * lookup, and every other view comes from findViewById. The first view not found makes bind throw
 * a NullPointerException that names its resource.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

/**
 * Immutable holder for the student-attributes views, with two spinners, two location title texts,
 * a progress bar, a footer image, a nested ConstraintLayout and two action text views.
 */
public final class MpcStudentAttributesBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public rootView field already uses the plain
   * name; this one is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout erhmsParent;

  @NonNull
  public final Spinner level1Spinner;

  @NonNull
  public final Spinner level2Spinner;

  @NonNull
  public final TextView locationBlockTitle;

  @NonNull
  public final TextView locationDistrictTitle;

  @NonNull
  public final ImageView profileFooter;

  /**
   * Set by bind to the same object as rootView_, so this field and getRoot() return one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar stuLoader;

  @NonNull
  public final TextView studentAttrGoToHome;

  @NonNull
  public final TextView studentAttrRegisterCta;

  /**
   * Private so that instances are made only by bind once every lookup has succeeded.
   */
  private MpcStudentAttributesBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout erhmsParent, @NonNull Spinner level1Spinner,
      @NonNull Spinner level2Spinner, @NonNull TextView locationBlockTitle,
      @NonNull TextView locationDistrictTitle, @NonNull ImageView profileFooter,
      @NonNull ConstraintLayout rootView, @NonNull ProgressBar stuLoader,
      @NonNull TextView studentAttrGoToHome, @NonNull TextView studentAttrRegisterCta) {
    this.rootView_ = rootView_;
    this.erhmsParent = erhmsParent;
    this.level1Spinner = level1Spinner;
    this.level2Spinner = level2Spinner;
    this.locationBlockTitle = locationBlockTitle;
    this.locationDistrictTitle = locationDistrictTitle;
    this.profileFooter = profileFooter;
    this.rootView = rootView;
    this.stuLoader = stuLoader;
    this.studentAttrGoToHome = studentAttrGoToHome;
    this.studentAttrRegisterCta = studentAttrRegisterCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MpcStudentAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcStudentAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params and the root is always
    // returned; a true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.mpc_student_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpcStudentAttributesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before every lookup, so breaking out on a null result leaves id holding the
    // ID of the first missing view in this order.
    missingId: {
      id = R.id.erhms_parent;
      ConstraintLayout erhmsParent = rootView.findViewById(id);
      if (erhmsParent == null) {
        break missingId;
      }

      id = R.id.level_1_spinner;
      Spinner level1Spinner = rootView.findViewById(id);
      if (level1Spinner == null) {
        break missingId;
      }

      id = R.id.level_2_spinner;
      Spinner level2Spinner = rootView.findViewById(id);
      if (level2Spinner == null) {
        break missingId;
      }

      id = R.id.location_block_title;
      TextView locationBlockTitle = rootView.findViewById(id);
      if (locationBlockTitle == null) {
        break missingId;
      }

      id = R.id.location_district_title;
      TextView locationDistrictTitle = rootView.findViewById(id);
      if (locationDistrictTitle == null) {
        break missingId;
      }

      id = R.id.profile__footer;
      ImageView profileFooter = rootView.findViewById(id);
      if (profileFooter == null) {
        break missingId;
      }

      // The rootView field is the layout's root view itself, so it is taken by a cast rather than
      // found by ID and cannot be missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stu_loader;
      ProgressBar stuLoader = rootView.findViewById(id);
      if (stuLoader == null) {
        break missingId;
      }

      id = R.id.student_attr_go_to_home;
      TextView studentAttrGoToHome = rootView.findViewById(id);
      if (studentAttrGoToHome == null) {
        break missingId;
      }

      id = R.id.student_attr_register_cta;
      TextView studentAttrRegisterCta = rootView.findViewById(id);
      if (studentAttrRegisterCta == null) {
        break missingId;
      }

      // The cast of rootView and rootView_ refer to the same object, so the private root and the
      // public rootView field end up identical.
      return new MpcStudentAttributesBinding((ConstraintLayout) rootView, erhmsParent,
          level1Spinner, level2Spinner, locationBlockTitle, locationDistrictTitle, profileFooter,
          rootView_, stuLoader, studentAttrGoToHome, studentAttrRegisterCta);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
