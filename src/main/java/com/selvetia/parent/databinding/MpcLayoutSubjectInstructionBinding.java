/*
 * Binds the subject-instruction layout by inflating R.layout.mpc_layout_subject_instruction or
 * taking an already inflated root, then looking up six views by ID and keeping them in final
 * fields next to the ConstraintLayout root. Both inflate overloads end in bind, so bind is the
 * only path that creates an instance. A returned binding therefore has every view field non-null.
 * A missing view stops construction with a NullPointerException that names the resource, so no
 * partly filled binding ever exists.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.assets.uielements.SamagraRoundImageView;
import com.selvetia.parent.R;

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById calls; the
 * fields are final, so the references never change after construction.
 */
public final class MpcLayoutSubjectInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instructionGoToHome;

  @NonNull
  public final ImageView subjectInstructionIcon;

  @NonNull
  public final SamagraRoundImageView subjectInstructionLayoutProfileMedia;

  @NonNull
  public final TextView subjectInstructionStudentGoToSubject;

  @NonNull
  public final TextView subjectInstructionText;

  @NonNull
  public final TextView subjectInstructionTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private MpcLayoutSubjectInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instructionGoToHome, @NonNull ImageView subjectInstructionIcon,
      @NonNull SamagraRoundImageView subjectInstructionLayoutProfileMedia,
      @NonNull TextView subjectInstructionStudentGoToSubject,
      @NonNull TextView subjectInstructionText, @NonNull TextView subjectInstructionTitle) {
    this.rootView = rootView;
    this.instructionGoToHome = instructionGoToHome;
    this.subjectInstructionIcon = subjectInstructionIcon;
    this.subjectInstructionLayoutProfileMedia = subjectInstructionLayoutProfileMedia;
    this.subjectInstructionStudentGoToSubject = subjectInstructionStudentGoToSubject;
    this.subjectInstructionText = subjectInstructionText;
    this.subjectInstructionTitle = subjectInstructionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpcLayoutSubjectInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root with no layout params from a parent and not
    // attached to anything until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcLayoutSubjectInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params and the root is returned in
    // every case, with attaching done by the explicit addView; when attachToParent is true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mpc_layout_subject_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpcLayoutSubjectInstructionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The id variable is set before each lookup, so when a lookup returns null and breaks out, id
    // still holds the ID that failed; the lookups run in this fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.instruction_go_to_home;
      TextView instructionGoToHome = rootView.findViewById(id);
      if (instructionGoToHome == null) {
        break missingId;
      }

      id = R.id.subject_instruction_icon;
      ImageView subjectInstructionIcon = rootView.findViewById(id);
      if (subjectInstructionIcon == null) {
        break missingId;
      }

      id = R.id.subject_instruction_layout_profile_media;
      SamagraRoundImageView subjectInstructionLayoutProfileMedia = rootView.findViewById(id);
      if (subjectInstructionLayoutProfileMedia == null) {
        break missingId;
      }

      id = R.id.subject_instruction_student_go_to_subject;
      TextView subjectInstructionStudentGoToSubject = rootView.findViewById(id);
      if (subjectInstructionStudentGoToSubject == null) {
        break missingId;
      }

      id = R.id.subject_instruction_text;
      TextView subjectInstructionText = rootView.findViewById(id);
      if (subjectInstructionText == null) {
        break missingId;
      }

      id = R.id.subject_instruction_title;
      TextView subjectInstructionTitle = rootView.findViewById(id);
      if (subjectInstructionTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new MpcLayoutSubjectInstructionBinding((ConstraintLayout) rootView,
          instructionGoToHome, subjectInstructionIcon, subjectInstructionLayoutProfileMedia,
          subjectInstructionStudentGoToSubject, subjectInstructionText, subjectInstructionTitle);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
