/*
 * Binds the subject-selection layout by inflating R.layout.mpc_layout_subject_selection or taking
 * an existing root, then finding thirteen views by ID and storing them in final fields next to the
 * ConstraintLayout root. The inflate overloads chain into bind, which does every lookup, so each
 * instance has all thirteen fields filled. The views cover student and teacher images and titles,
 * two dotted-line views, two RelativeLayout containers, a profile image and text views for
 * navigation. If any view is absent, bind throws a NullPointerException that carries the missing
 * view's resource name rather than returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.assets.uielements.SamagraRoundImageView;
import com.selvetia.parent.R;

/**
 * Immutable holder of the views in one inflated subject-selection layout, exposed as public final
 * fields; getRoot returns the top-level ConstraintLayout.
 */
public final class MpcLayoutSubjectSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SamagraRoundImageView mpcStudentIv;

  @NonNull
  public final SamagraRoundImageView mpcTeacherIv;

  @NonNull
  public final ImageView rff;

  @NonNull
  public final TextView studentGoToSubject;

  @NonNull
  public final TextView subjectSelectionGoToHome;

  @NonNull
  public final RelativeLayout subjectSelectionHindiLayout;

  @NonNull
  public final SamagraRoundImageView subjectSelectionLayoutProfileMedia;

  @NonNull
  public final RelativeLayout subjectSelectionMathLayout;

  /**
   * Declared as plain View, so any view class carrying this ID in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View subjectSelectionStudentDottedLine;

  @NonNull
  public final TextView subjectSelectionStudentTitle;

  /**
   * Also a plain View, for the same reason as the student dotted line.
   */
  @NonNull
  public final View subjectSelectionTeacherDottedLine;

  @NonNull
  public final TextView subjectSelectionTeacherTitle;

  @NonNull
  public final TextView subjectSelectionTitle;

  /**
   * Private so that only bind, after confirming all thirteen views exist, can build an instance.
   */
  private MpcLayoutSubjectSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SamagraRoundImageView mpcStudentIv, @NonNull SamagraRoundImageView mpcTeacherIv,
      @NonNull ImageView rff, @NonNull TextView studentGoToSubject,
      @NonNull TextView subjectSelectionGoToHome,
      @NonNull RelativeLayout subjectSelectionHindiLayout,
      @NonNull SamagraRoundImageView subjectSelectionLayoutProfileMedia,
      @NonNull RelativeLayout subjectSelectionMathLayout,
      @NonNull View subjectSelectionStudentDottedLine,
      @NonNull TextView subjectSelectionStudentTitle,
      @NonNull View subjectSelectionTeacherDottedLine,
      @NonNull TextView subjectSelectionTeacherTitle, @NonNull TextView subjectSelectionTitle) {
    this.rootView = rootView;
    this.mpcStudentIv = mpcStudentIv;
    this.mpcTeacherIv = mpcTeacherIv;
    this.rff = rff;
    this.studentGoToSubject = studentGoToSubject;
    this.subjectSelectionGoToHome = subjectSelectionGoToHome;
    this.subjectSelectionHindiLayout = subjectSelectionHindiLayout;
    this.subjectSelectionLayoutProfileMedia = subjectSelectionLayoutProfileMedia;
    this.subjectSelectionMathLayout = subjectSelectionMathLayout;
    this.subjectSelectionStudentDottedLine = subjectSelectionStudentDottedLine;
    this.subjectSelectionStudentTitle = subjectSelectionStudentTitle;
    this.subjectSelectionTeacherDottedLine = subjectSelectionTeacherDottedLine;
    this.subjectSelectionTeacherTitle = subjectSelectionTeacherTitle;
    this.subjectSelectionTitle = subjectSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpcLayoutSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcLayoutSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params because attachToRoot is false; attaching is
    // done by the addView below, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mpc_layout_subject_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether the root was attached or not, so both inflate paths produce an
    // identical binding.
    return bind(root);
  }

  @NonNull
  public static MpcLayoutSubjectSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming that view;
    // if, for example, both title views are missing, only subject_selection_student_title is
    // reported because it is checked first.
    missingId: {
      id = R.id.mpc_student_iv;
      SamagraRoundImageView mpcStudentIv = rootView.findViewById(id);
      if (mpcStudentIv == null) {
        break missingId;
      }

      id = R.id.mpc_teacher_iv;
      SamagraRoundImageView mpcTeacherIv = rootView.findViewById(id);
      if (mpcTeacherIv == null) {
        break missingId;
      }

      id = R.id.rff;
      ImageView rff = rootView.findViewById(id);
      if (rff == null) {
        break missingId;
      }

      id = R.id.student_go_to_subject;
      TextView studentGoToSubject = rootView.findViewById(id);
      if (studentGoToSubject == null) {
        break missingId;
      }

      id = R.id.subject_selection_go_to_home;
      TextView subjectSelectionGoToHome = rootView.findViewById(id);
      if (subjectSelectionGoToHome == null) {
        break missingId;
      }

      id = R.id.subject_selection_hindi_layout;
      RelativeLayout subjectSelectionHindiLayout = rootView.findViewById(id);
      if (subjectSelectionHindiLayout == null) {
        break missingId;
      }

      id = R.id.subject_selection_layout_profile_media;
      SamagraRoundImageView subjectSelectionLayoutProfileMedia = rootView.findViewById(id);
      if (subjectSelectionLayoutProfileMedia == null) {
        break missingId;
      }

      id = R.id.subject_selection_math_layout;
      RelativeLayout subjectSelectionMathLayout = rootView.findViewById(id);
      if (subjectSelectionMathLayout == null) {
        break missingId;
      }

      id = R.id.subject_selection_student_dotted_line;
      // findViewById searches the root and its descendants, so the ID must sit somewhere in this
      // layout's tree.
      View subjectSelectionStudentDottedLine = rootView.findViewById(id);
      if (subjectSelectionStudentDottedLine == null) {
        break missingId;
      }

      id = R.id.subject_selection_student_title;
      TextView subjectSelectionStudentTitle = rootView.findViewById(id);
      if (subjectSelectionStudentTitle == null) {
        break missingId;
      }

      id = R.id.subject_selection_teacher_dotted_line;
      View subjectSelectionTeacherDottedLine = rootView.findViewById(id);
      if (subjectSelectionTeacherDottedLine == null) {
        break missingId;
      }

      id = R.id.subject_selection_teacher_title;
      TextView subjectSelectionTeacherTitle = rootView.findViewById(id);
      if (subjectSelectionTeacherTitle == null) {
        break missingId;
      }

      id = R.id.subject_selection_title;
      TextView subjectSelectionTitle = rootView.findViewById(id);
      if (subjectSelectionTitle == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups broke out; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new MpcLayoutSubjectSelectionBinding((ConstraintLayout) rootView, mpcStudentIv,
          mpcTeacherIv, rff, studentGoToSubject, subjectSelectionGoToHome,
          subjectSelectionHindiLayout, subjectSelectionLayoutProfileMedia,
          subjectSelectionMathLayout, subjectSelectionStudentDottedLine,
          subjectSelectionStudentTitle, subjectSelectionTeacherDottedLine,
          subjectSelectionTeacherTitle, subjectSelectionTitle);
    }
    // Looks up the name of the failing ID so the error message identifies the view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
