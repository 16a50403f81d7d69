/*
 * Wraps the inflated home layout and resolves each required child view once into a public final
 * field, so callers can reach the views without looking them up again. Callers get an instance
 * through an inflate overload, which inflates the layout resource and passes the new view to bind.
 * They can also pass an already inflated view straight to bind. bind looks up every view in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Only when all are found does the private constructor run, with the root cast
 * to the LinearLayout that getRoot returns.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the held references never change after binding.
 */
public final class PrernalakshyaLayoutHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View classSubjectDivider;

  @NonNull
  public final LinearLayout fff;

  @NonNull
  public final RelativeLayout grade1SelectionLayout;

  @NonNull
  public final TextView grade1Title;

  @NonNull
  public final RelativeLayout grade2SelectionLayout;

  @NonNull
  public final TextView grade2Title;

  @NonNull
  public final RelativeLayout grade3SelectionLayout;

  @NonNull
  public final TextView grade3Title;

  @NonNull
  public final RelativeLayout grade4SelectionLayout;

  @NonNull
  public final TextView grade4Title;

  @NonNull
  public final RelativeLayout grade5SelectionLayout;

  @NonNull
  public final TextView grade5Title;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final ImageView hindiIcon;

  @NonNull
  public final ImageView hindiIconCheck;

  @NonNull
  public final RelativeLayout hindiLayout;

  @NonNull
  public final TextView hindiText;

  @NonNull
  public final TextView homeGoToProfile;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView mathIcon;

  @NonNull
  public final ImageView mathIconCheck;

  @NonNull
  public final RelativeLayout mathLayout;

  @NonNull
  public final TextView mathText;

  @NonNull
  public final TextView registerManavSampadaId;

  @NonNull
  public final ImageView registerManavSampadaLabel;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView subjectTitle1;

  @NonNull
  public final Button takeAssessment;

  @NonNull
  public final Button takeHelp;

  @NonNull
  public final Button takeHelp1;

  @NonNull
  public final LinearLayout vgvg;

  /**
   * Stores each view as given and does no lookups or checks of its own; it relies on bind to have
   * confirmed that every argument is non-null.
   */
  private PrernalakshyaLayoutHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View classSubjectDivider, @NonNull LinearLayout fff,
      @NonNull RelativeLayout grade1SelectionLayout, @NonNull TextView grade1Title,
      @NonNull RelativeLayout grade2SelectionLayout, @NonNull TextView grade2Title,
      @NonNull RelativeLayout grade3SelectionLayout, @NonNull TextView grade3Title,
      @NonNull RelativeLayout grade4SelectionLayout, @NonNull TextView grade4Title,
      @NonNull RelativeLayout grade5SelectionLayout, @NonNull TextView grade5Title,
      @NonNull TextView gradeTitle, @NonNull ImageView hindiIcon, @NonNull ImageView hindiIconCheck,
      @NonNull RelativeLayout hindiLayout, @NonNull TextView hindiText,
      @NonNull TextView homeGoToProfile, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull ImageView mathIcon, @NonNull ImageView mathIconCheck,
      @NonNull RelativeLayout mathLayout, @NonNull TextView mathText,
      @NonNull TextView registerManavSampadaId, @NonNull ImageView registerManavSampadaLabel,
      @NonNull TextView subjectTitle, @NonNull TextView subjectTitle1, @NonNull Button takeAssessment,
      @NonNull Button takeHelp, @NonNull Button takeHelp1, @NonNull LinearLayout vgvg) {
    this.rootView = rootView;
    this.classSubjectDivider = classSubjectDivider;
    this.fff = fff;
    this.grade1SelectionLayout = grade1SelectionLayout;
    this.grade1Title = grade1Title;
    this.grade2SelectionLayout = grade2SelectionLayout;
    this.grade2Title = grade2Title;
    this.grade3SelectionLayout = grade3SelectionLayout;
    this.grade3Title = grade3Title;
    this.grade4SelectionLayout = grade4SelectionLayout;
    this.grade4Title = grade4Title;
    this.grade5SelectionLayout = grade5SelectionLayout;
    this.grade5Title = grade5Title;
    this.gradeTitle = gradeTitle;
    this.hindiIcon = hindiIcon;
    this.hindiIconCheck = hindiIconCheck;
    this.hindiLayout = hindiLayout;
    this.hindiText = hindiText;
    this.homeGoToProfile = homeGoToProfile;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.mathIcon = mathIcon;
    this.mathIconCheck = mathIconCheck;
    this.mathLayout = mathLayout;
    this.mathText = mathText;
    this.registerManavSampadaId = registerManavSampadaId;
    this.registerManavSampadaLabel = registerManavSampadaLabel;
    this.subjectTitle = subjectTitle;
    this.subjectTitle1 = subjectTitle1;
    this.takeAssessment = takeAssessment;
    this.takeHelp = takeHelp;
    this.takeHelp1 = takeHelp1;
    this.vgvg = vgvg;
  }

  /**
   * Returns the root held since binding, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout parameters for the root
   * and the result is left detached.
   */
  @NonNull
  public static PrernalakshyaLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters for that parent type.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PrernalakshyaLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own top view rather
    // than parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.prernalakshya_layout_home, parent, false);
    // Attaching happens before bind, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate, and
   * findViewById also matches the root itself. Lookups run in field order, so with hindi_icon and
   * math_icon both absent, the exception names hindi_icon only.
   */
  @NonNull
  public static PrernalakshyaLayoutHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // The code after this block runs only through a break, since the block ends in a return.
    missingId: {
      id = R.id.class_subject_divider;
      // Kept as a plain View, so a view of any widget type carrying this id passes the check.
      View classSubjectDivider = rootView.findViewById(id);
      if (classSubjectDivider == null) {
        break missingId;
      }

      id = R.id.fff;
      // findViewById is generic, so the result is cast to LinearLayout at this assignment; a view
      // with this id but another type raises ClassCastException here instead of breaking out with
      // the missing-view message.
      LinearLayout fff = rootView.findViewById(id);
      if (fff == null) {
        break missingId;
      }

      id = R.id.grade_1_selection_layout;
      RelativeLayout grade1SelectionLayout = rootView.findViewById(id);
      if (grade1SelectionLayout == null) {
        break missingId;
      }

      id = R.id.grade1_title;
      TextView grade1Title = rootView.findViewById(id);
      if (grade1Title == null) {
        break missingId;
      }

      id = R.id.grade_2_selection_layout;
      RelativeLayout grade2SelectionLayout = rootView.findViewById(id);
      if (grade2SelectionLayout == null) {
        break missingId;
      }

      id = R.id.grade2_title;
      TextView grade2Title = rootView.findViewById(id);
      if (grade2Title == null) {
        break missingId;
      }

      id = R.id.grade_3_selection_layout;
      RelativeLayout grade3SelectionLayout = rootView.findViewById(id);
      if (grade3SelectionLayout == null) {
        break missingId;
      }

      id = R.id.grade3_title;
      TextView grade3Title = rootView.findViewById(id);
      if (grade3Title == null) {
        break missingId;
      }

      id = R.id.grade_4_selection_layout;
      RelativeLayout grade4SelectionLayout = rootView.findViewById(id);
      if (grade4SelectionLayout == null) {
        break missingId;
      }

      id = R.id.grade4_title;
      TextView grade4Title = rootView.findViewById(id);
      if (grade4Title == null) {
        break missingId;
      }

      id = R.id.grade_5_selection_layout;
      RelativeLayout grade5SelectionLayout = rootView.findViewById(id);
      if (grade5SelectionLayout == null) {
        break missingId;
      }

      id = R.id.grade5_title;
      TextView grade5Title = rootView.findViewById(id);
      if (grade5Title == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from org.selvetia.missionPrerna.R rather than this
      // module's R. The layout must contain a view carrying exactly that id.
      id = org.selvetia.missionPrerna.R.id.grade_title;
      TextView gradeTitle = rootView.findViewById(id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.hindi_icon;
      ImageView hindiIcon = rootView.findViewById(id);
      if (hindiIcon == null) {
        break missingId;
      }

      id = R.id.hindi_icon_check;
      ImageView hindiIconCheck = rootView.findViewById(id);
      if (hindiIconCheck == null) {
        break missingId;
      }

      id = R.id.hindi_layout;
      RelativeLayout hindiLayout = rootView.findViewById(id);
      if (hindiLayout == null) {
        break missingId;
      }

      id = R.id.hindi_text;
      TextView hindiText = rootView.findViewById(id);
      if (hindiText == null) {
        break missingId;
      }

      id = R.id.home_go_to_profile;
      TextView homeGoToProfile = rootView.findViewById(id);
      if (homeGoToProfile == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.math_icon;
      ImageView mathIcon = rootView.findViewById(id);
      if (mathIcon == null) {
        break missingId;
      }

      id = R.id.math_icon_check;
      ImageView mathIconCheck = rootView.findViewById(id);
      if (mathIconCheck == null) {
        break missingId;
      }

      id = R.id.math_layout;
      RelativeLayout mathLayout = rootView.findViewById(id);
      if (mathLayout == null) {
        break missingId;
      }

      id = R.id.math_text;
      TextView mathText = rootView.findViewById(id);
      if (mathText == null) {
        break missingId;
      }

      id = R.id.register_manav_sampada_id;
      TextView registerManavSampadaId = rootView.findViewById(id);
      if (registerManavSampadaId == null) {
        break missingId;
      }

      id = R.id.register_manav_sampada_label;
      ImageView registerManavSampadaLabel = rootView.findViewById(id);
      if (registerManavSampadaLabel == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.subject_title1;
      TextView subjectTitle1 = rootView.findViewById(id);
      if (subjectTitle1 == null) {
        break missingId;
      }

      id = R.id.take_assessment;
      Button takeAssessment = rootView.findViewById(id);
      if (takeAssessment == null) {
        break missingId;
      }

      id = R.id.take_help;
      Button takeHelp = rootView.findViewById(id);
      if (takeHelp == null) {
        break missingId;
      }

      id = R.id.take_help1;
      Button takeHelp1 = rootView.findViewById(id);
      if (takeHelp1 == null) {
        break missingId;
      }

      id = R.id.vgvg;
      LinearLayout vgvg = rootView.findViewById(id);
      if (vgvg == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view message.
      return new PrernalakshyaLayoutHomeBinding((LinearLayout) rootView, classSubjectDivider, fff,
          grade1SelectionLayout, grade1Title, grade2SelectionLayout, grade2Title,
          grade3SelectionLayout, grade3Title, grade4SelectionLayout, grade4Title,
          grade5SelectionLayout, grade5Title, gradeTitle, hindiIcon, hindiIconCheck, hindiLayout,
          hindiText, homeGoToProfile, ll2, ll3, mathIcon, mathIconCheck, mathLayout, mathText,
          registerManavSampadaId, registerManavSampadaLabel, subjectTitle, subjectTitle1,
          takeAssessment, takeHelp, takeHelp1, vgvg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so whenever bind returns, its result and every field in
    // it are non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
