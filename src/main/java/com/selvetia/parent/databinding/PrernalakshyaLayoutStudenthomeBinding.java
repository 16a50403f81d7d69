/*
 * Holds direct references to the views of the student home layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the layout from
 * R.layout.prernalakshya_layout_studenthome and pass its root to bind. bind looks up each required
 * view by id in a fixed order, and on the first one not found it throws a NullPointerException
 * naming that id. A binding is built only when every lookup succeeds, so every field is non-null
 * and refers to the view tree given to bind. The root must be a RelativeLayout, because bind casts
 * it.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.assets.uielements.SamagraRoundImageView;
import com.selvetia.parent.R;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads also
 * end in bind.
 */
public final class PrernalakshyaLayoutStudenthomeBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to RelativeLayout, and handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout studentFff;

  @NonNull
  public final TextView studentGoToSubject;

  /**
   * The grade selection layouts and their title views come in five pairs, one pair for each of
   * grades 1 to 5; bind checks each layout before its title.
   */
  @NonNull
  public final RelativeLayout studentGrade1SelectionLayout;

  @NonNull
  public final TextView studentGrade1Title;

  @NonNull
  public final RelativeLayout studentGrade2SelectionLayout;

  @NonNull
  public final TextView studentGrade2Title;

  @NonNull
  public final RelativeLayout studentGrade3SelectionLayout;

  @NonNull
  public final TextView studentGrade3Title;

  @NonNull
  public final RelativeLayout studentGrade4SelectionLayout;

  @NonNull
  public final TextView studentGrade4Title;

  @NonNull
  public final RelativeLayout studentGrade5SelectionLayout;

  @NonNull
  public final TextView studentGrade5Title;

  @NonNull
  public final TextView studentHomeGoToProfile;

  @NonNull
  public final SamagraRoundImageView studentHomeLayoutProfileMedia;

  @NonNull
  public final LinearLayout studentLl2;

  @NonNull
  public final LinearLayout studentLl3;

  @NonNull
  public final TextView studentSubjectSelectionTitle;

  private PrernalakshyaLayoutStudenthomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout studentFff, @NonNull TextView studentGoToSubject,
      @NonNull RelativeLayout studentGrade1SelectionLayout, @NonNull TextView studentGrade1Title,
      @NonNull RelativeLayout studentGrade2SelectionLayout, @NonNull TextView studentGrade2Title,
      @NonNull RelativeLayout studentGrade3SelectionLayout, @NonNull TextView studentGrade3Title,
      @NonNull RelativeLayout studentGrade4SelectionLayout, @NonNull TextView studentGrade4Title,
      @NonNull RelativeLayout studentGrade5SelectionLayout, @NonNull TextView studentGrade5Title,
      @NonNull TextView studentHomeGoToProfile,
      @NonNull SamagraRoundImageView studentHomeLayoutProfileMedia, @NonNull LinearLayout studentLl2,
      @NonNull LinearLayout studentLl3, @NonNull TextView studentSubjectSelectionTitle) {
    this.rootView = rootView;
    this.studentFff = studentFff;
    this.studentGoToSubject = studentGoToSubject;
    this.studentGrade1SelectionLayout = studentGrade1SelectionLayout;
    this.studentGrade1Title = studentGrade1Title;
    this.studentGrade2SelectionLayout = studentGrade2SelectionLayout;
    this.studentGrade2Title = studentGrade2Title;
    this.studentGrade3SelectionLayout = studentGrade3SelectionLayout;
    this.studentGrade3Title = studentGrade3Title;
    this.studentGrade4SelectionLayout = studentGrade4SelectionLayout;
    this.studentGrade4Title = studentGrade4Title;
    this.studentGrade5SelectionLayout = studentGrade5SelectionLayout;
    this.studentGrade5Title = studentGrade5Title;
    this.studentHomeGoToProfile = studentHomeGoToProfile;
    this.studentHomeLayoutProfileMedia = studentHomeLayoutProfileMedia;
    this.studentLl2 = studentLl2;
    this.studentLl3 = studentLl3;
    this.studentSubjectSelectionTitle = studentSubjectSelectionTitle;
  }

  /**
   * Returns the same view that was given to bind, not a copy, so changes to it show up in every
   * field's view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes that depend on a
   * parent are not applied.
   */
  @NonNull
  public static PrernalakshyaLayoutStudenthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrernalakshyaLayoutStudenthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, and bind receives a view it can cast to RelativeLayout.
    View root = inflater.inflate(R.layout.prernalakshya_layout_studenthome, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the subtree below rootView, so the same binding works on a root
   * that has been inflated and then attached elsewhere.
   */
  @NonNull
  public static PrernalakshyaLayoutStudenthomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it always holds the id of the view
      // that was just not found.
      id = R.id.student_fff;
      LinearLayout studentFff = rootView.findViewById(id);
      if (studentFff == null) {
        break missingId;
      }

      id = R.id.student_go_to_subject;
      TextView studentGoToSubject = rootView.findViewById(id);
      if (studentGoToSubject == null) {
        break missingId;
      }

      // Example: if the first grade layout is absent, the first two lookups succeed, id is left at
      // student_grade_1_selection_layout, the block is left here, and the error names that id even
      // if later views are missing too.
      id = R.id.student_grade_1_selection_layout;
      RelativeLayout studentGrade1SelectionLayout = rootView.findViewById(id);
      if (studentGrade1SelectionLayout == null) {
        break missingId;
      }

      id = R.id.student_grade1_title;
      TextView studentGrade1Title = rootView.findViewById(id);
      if (studentGrade1Title == null) {
        break missingId;
      }

      id = R.id.student_grade_2_selection_layout;
      RelativeLayout studentGrade2SelectionLayout = rootView.findViewById(id);
      if (studentGrade2SelectionLayout == null) {
        break missingId;
      }

      id = R.id.student_grade2_title;
      TextView studentGrade2Title = rootView.findViewById(id);
      if (studentGrade2Title == null) {
        break missingId;
      }

      id = R.id.student_grade_3_selection_layout;
      RelativeLayout studentGrade3SelectionLayout = rootView.findViewById(id);
      if (studentGrade3SelectionLayout == null) {
        break missingId;
      }

      id = R.id.student_grade3_title;
      TextView studentGrade3Title = rootView.findViewById(id);
      if (studentGrade3Title == null) {
        break missingId;
      }

      id = R.id.student_grade_4_selection_layout;
      RelativeLayout studentGrade4SelectionLayout = rootView.findViewById(id);
      if (studentGrade4SelectionLayout == null) {
        break missingId;
      }

      id = R.id.student_grade4_title;
      TextView studentGrade4Title = rootView.findViewById(id);
      if (studentGrade4Title == null) {
        break missingId;
      }

      id = R.id.student_grade_5_selection_layout;
      RelativeLayout studentGrade5SelectionLayout = rootView.findViewById(id);
      if (studentGrade5SelectionLayout == null) {
        break missingId;
      }

      id = R.id.student_grade5_title;
      TextView studentGrade5Title = rootView.findViewById(id);
      if (studentGrade5Title == null) {
        break missingId;
      }

      id = R.id.student_home_go_to_profile;
      TextView studentHomeGoToProfile = rootView.findViewById(id);
      if (studentHomeGoToProfile == null) {
        break missingId;
      }

      id = R.id.student_home_layout_profile_media;
      SamagraRoundImageView studentHomeLayoutProfileMedia = rootView.findViewById(id);
      if (studentHomeLayoutProfileMedia == null) {
        break missingId;
      }

      id = R.id.student_ll2;
      LinearLayout studentLl2 = rootView.findViewById(id);
      if (studentLl2 == null) {
        break missingId;
      }

      id = R.id.student_ll3;
      LinearLayout studentLl3 = rootView.findViewById(id);
      if (studentLl3 == null) {
        break missingId;
      }

      id = R.id.student_subject_selection_title;
      TextView studentSubjectSelectionTitle = rootView.findViewById(id);
      if (studentSubjectSelectionTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; a root that is not a RelativeLayout
      // passes them and then fails here with a ClassCastException.
      return new PrernalakshyaLayoutStudenthomeBinding((RelativeLayout) rootView, studentFff,
          studentGoToSubject, studentGrade1SelectionLayout, studentGrade1Title,
          studentGrade2SelectionLayout, studentGrade2Title, studentGrade3SelectionLayout,
          studentGrade3Title, studentGrade4SelectionLayout, studentGrade4Title,
          studentGrade5SelectionLayout, studentGrade5Title, studentHomeGoToProfile,
          studentHomeLayoutProfileMedia, studentLl2, studentLl3, studentSubjectSelectionTitle);
    }
    // Reports the full resource name in the form package:type/entry, for example
    // "com.selvetia.parent:id/student_fff", so the error names the layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
