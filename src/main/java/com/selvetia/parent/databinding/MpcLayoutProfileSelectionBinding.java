/*
 * Binds the mpc_layout_profile_selection layout, whose fields come in matching student and teacher
 * sets (image, title, enclosing layout, dotted line) plus a title, media image, next button and
 * footer. bind walks twelve ids in a fixed order and returns only when all are present. The first
 * miss ends the walk and throws with that id's name. Both inflate overloads only create the view
 * tree and defer to bind, and getRoot returns the ConstraintLayout the views were found under.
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

public final class MpcLayoutProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields use the round image view type, and findViewById's result is cast to it on
   * assignment. A plain ImageView under one of these ids throws ClassCastException in bind instead
   * of reporting a missing id.
   */
  @NonNull
  public final SamagraRoundImageView layoutProfileMedia;

  @NonNull
  public final SamagraRoundImageView mpcStudentIv;

  @NonNull
  public final SamagraRoundImageView mpcTeacherIv;

  @NonNull
  public final ImageView profileFooter;

  @NonNull
  public final TextView profileScreenNextButton;

  @NonNull
  public final View profileScreenStudentDottedLine;

  @NonNull
  public final RelativeLayout profileScreenStudentLayout;

  @NonNull
  public final TextView profileScreenStudentTitle;

  @NonNull
  public final View profileScreenTeacherDottedLine;

  @NonNull
  public final RelativeLayout profileScreenTeacherLayout;

  @NonNull
  public final TextView profileScreenTeacherTitle;

  @NonNull
  public final TextView profileScreenTitle;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups succeed;
   * no null checks are repeated here.
   */
  private MpcLayoutProfileSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SamagraRoundImageView layoutProfileMedia, @NonNull SamagraRoundImageView mpcStudentIv,
      @NonNull SamagraRoundImageView mpcTeacherIv, @NonNull ImageView profileFooter,
      @NonNull TextView profileScreenNextButton, @NonNull View profileScreenStudentDottedLine,
      @NonNull RelativeLayout profileScreenStudentLayout, @NonNull TextView profileScreenStudentTitle,
      @NonNull View profileScreenTeacherDottedLine, @NonNull RelativeLayout profileScreenTeacherLayout,
      @NonNull TextView profileScreenTeacherTitle, @NonNull TextView profileScreenTitle) {
    this.rootView = rootView;
    this.layoutProfileMedia = layoutProfileMedia;
    this.mpcStudentIv = mpcStudentIv;
    this.mpcTeacherIv = mpcTeacherIv;
    this.profileFooter = profileFooter;
    this.profileScreenNextButton = profileScreenNextButton;
    this.profileScreenStudentDottedLine = profileScreenStudentDottedLine;
    this.profileScreenStudentLayout = profileScreenStudentLayout;
    this.profileScreenStudentTitle = profileScreenStudentTitle;
    this.profileScreenTeacherDottedLine = profileScreenTeacherDottedLine;
    this.profileScreenTeacherLayout = profileScreenTeacherLayout;
    this.profileScreenTeacherTitle = profileScreenTeacherTitle;
    this.profileScreenTitle = profileScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpcLayoutProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built detached and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcLayoutProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params while attachToRoot stays
    // false, so the value returned is the inflated root.
    View root = inflater.inflate(R.layout.mpc_layout_profile_selection, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpcLayoutProfileSelectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.layout_profile_media;
      SamagraRoundImageView layoutProfileMedia = rootView.findViewById(id);
      if (layoutProfileMedia == null) {
        break missingId;
      }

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

      // Shares the profile__footer id with the HRMS registration binding; this layout must carry
      // it too.
      id = R.id.profile__footer;
      ImageView profileFooter = rootView.findViewById(id);
      if (profileFooter == null) {
        break missingId;
      }

      id = R.id.profile_screen_next_button;
      TextView profileScreenNextButton = rootView.findViewById(id);
      if (profileScreenNextButton == null) {
        break missingId;
      }

      // The dotted lines are bound as plain View, so any view type under these ids satisfies the
      // lookup; only absence fails.
      id = R.id.profile_screen_student_dotted_line;
      View profileScreenStudentDottedLine = rootView.findViewById(id);
      if (profileScreenStudentDottedLine == null) {
        break missingId;
      }

      id = R.id.profile_screen_student_layout;
      RelativeLayout profileScreenStudentLayout = rootView.findViewById(id);
      if (profileScreenStudentLayout == null) {
        break missingId;
      }

      id = R.id.profile_screen_student_title;
      TextView profileScreenStudentTitle = rootView.findViewById(id);
      if (profileScreenStudentTitle == null) {
        break missingId;
      }

      id = R.id.profile_screen_teacher_dotted_line;
      View profileScreenTeacherDottedLine = rootView.findViewById(id);
      if (profileScreenTeacherDottedLine == null) {
        break missingId;
      }

      id = R.id.profile_screen_teacher_layout;
      RelativeLayout profileScreenTeacherLayout = rootView.findViewById(id);
      if (profileScreenTeacherLayout == null) {
        break missingId;
      }

      id = R.id.profile_screen_teacher_title;
      TextView profileScreenTeacherTitle = rootView.findViewById(id);
      if (profileScreenTeacherTitle == null) {
        break missingId;
      }

      id = R.id.profile_screen_title;
      TextView profileScreenTitle = rootView.findViewById(id);
      if (profileScreenTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new MpcLayoutProfileSelectionBinding((ConstraintLayout) rootView, layoutProfileMedia,
          mpcStudentIv, mpcTeacherIv, profileFooter, profileScreenNextButton,
          profileScreenStudentDottedLine, profileScreenStudentLayout, profileScreenStudentTitle,
          profileScreenTeacherDottedLine, profileScreenTeacherLayout, profileScreenTeacherTitle,
          profileScreenTitle);
    }
    // Reached only through a break, with id left at the failed lookup. If only
    // profile_screen_title is missing, eleven lookups pass and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
