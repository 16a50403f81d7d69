/*
 * Collects the views of the mpc_layout_progress_screen_combo layout under a ConstraintLayout root.
 * They include a score text, title and body texts, two action texts and a LottieAnimationView.
 * Inflating always delegates to bind, which tries eleven ids in declaration order and throws
 * NullPointerException naming the first one that is absent. A successful bind returns an object
 * whose fields are all non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.parent.R;

public final class MpcLayoutProgressScreenComboBinding implements ViewBinding {
  /**
   * The same view given to bind, kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout finalScoreboard;

  @NonNull
  public final RelativeLayout finalScreenBanner;

  @NonNull
  public final ImageView fvfdc;

  @NonNull
  public final ImageView progressScreenIcon;

  @NonNull
  public final TextView progressScreenStudentGoToSubject;

  @NonNull
  public final TextView progressScreenText;

  @NonNull
  public final TextView progressScreenTitle;

  @NonNull
  public final RelativeLayout rfrfrf;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView studentInstructionGoToHome;

  @NonNull
  public final LottieAnimationView viewKonfetti;

  private MpcLayoutProgressScreenComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout finalScoreboard, @NonNull RelativeLayout finalScreenBanner,
      @NonNull ImageView fvfdc, @NonNull ImageView progressScreenIcon,
      @NonNull TextView progressScreenStudentGoToSubject, @NonNull TextView progressScreenText,
      @NonNull TextView progressScreenTitle, @NonNull RelativeLayout rfrfrf,
      @NonNull TextView scoreValue, @NonNull TextView studentInstructionGoToHome,
      @NonNull LottieAnimationView viewKonfetti) {
    this.rootView = rootView;
    this.finalScoreboard = finalScoreboard;
    this.finalScreenBanner = finalScreenBanner;
    this.fvfdc = fvfdc;
    this.progressScreenIcon = progressScreenIcon;
    this.progressScreenStudentGoToSubject = progressScreenStudentGoToSubject;
    this.progressScreenText = progressScreenText;
    this.progressScreenTitle = progressScreenTitle;
    this.rfrfrf = rfrfrf;
    this.scoreValue = scoreValue;
    this.studentInstructionGoToHome = studentInstructionGoToHome;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpcLayoutProgressScreenComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpcLayoutProgressScreenComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, so the view returned and bound
    // is this layout's own root.
    View root = inflater.inflate(R.layout.mpc_layout_progress_screen_combo, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpcLayoutProgressScreenComboBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.final_scoreboard;
      RelativeLayout finalScoreboard = rootView.findViewById(id);
      if (finalScoreboard == null) {
        break missingId;
      }

      id = R.id.final_screen_banner;
      RelativeLayout finalScreenBanner = rootView.findViewById(id);
      if (finalScreenBanner == null) {
        break missingId;
      }

      id = R.id.fvfdc;
      ImageView fvfdc = rootView.findViewById(id);
      if (fvfdc == null) {
        break missingId;
      }

      id = R.id.progress_screen_icon;
      ImageView progressScreenIcon = rootView.findViewById(id);
      if (progressScreenIcon == null) {
        break missingId;
      }

      id = R.id.progress_screen_student_go_to_subject;
      TextView progressScreenStudentGoToSubject = rootView.findViewById(id);
      if (progressScreenStudentGoToSubject == null) {
        break missingId;
      }

      id = R.id.progress_screen_text;
      TextView progressScreenText = rootView.findViewById(id);
      if (progressScreenText == null) {
        break missingId;
      }

      id = R.id.progress_screen_title;
      TextView progressScreenTitle = rootView.findViewById(id);
      if (progressScreenTitle == null) {
        break missingId;
      }

      id = R.id.rfrfrf;
      RelativeLayout rfrfrf = rootView.findViewById(id);
      if (rfrfrf == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = rootView.findViewById(id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.student_instruction_go_to_home;
      TextView studentInstructionGoToHome = rootView.findViewById(id);
      if (studentInstructionGoToHome == null) {
        break missingId;
      }

      // The view must be a LottieAnimationView or a subclass, because findViewById's result is
      // cast on assignment. Another type throws ClassCastException instead of breaking to the
      // missing-id path.
      id = R.id.viewKonfetti;
      LottieAnimationView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new MpcLayoutProgressScreenComboBinding((ConstraintLayout) rootView, finalScoreboard,
          finalScreenBanner, fvfdc, progressScreenIcon, progressScreenStudentGoToSubject,
          progressScreenText, progressScreenTitle, rfrfrf, scoreValue, studentInstructionGoToHome,
          viewKonfetti);
    }
    // If viewKonfetti is the only missing view, the ten earlier lookups succeed and id ends as
    // R.id.viewKonfetti. getResourceName turns that into the full name the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
