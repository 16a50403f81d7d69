/*
 * Wraps the views of the intermediate_math_screen layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each of the sixteen child views by id in a fixed order. It stops at the first
 * view that is absent and throws with that view's resource name. Only a bind that finds every view
 * returns an instance, so every public field is non-null afterwards. The layout's root must be a
 * RelativeLayout, because bind casts it to one.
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

public final class IntermediateMathScreenBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same view object that was passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeCrossMath;

  @NonNull
  public final RelativeLayout fvfv;

  @NonNull
  public final TextView mathCorrectAnswerPercentageValue;

  @NonNull
  public final RelativeLayout mathFilterHeader;

  @NonNull
  public final View mathFilterTitleDivider;

  @NonNull
  public final TextView mathFiltersText;

  @NonNull
  public final Button mathGoToNext;

  @NonNull
  public final Button mathGradeTitle;

  @NonNull
  public final TextView mathIntermediateMessage;

  @NonNull
  public final TextView mathPrernaLakshyaLanguageLoTitle;

  @NonNull
  public final ImageView mathReadingStudentMath;

  @NonNull
  public final ImageView mathResultIcon;

  @NonNull
  public final TextView mathTotalCorrectAnswerLabel;

  @NonNull
  public final TextView mathTotalCorrectAnswerValue;

  @NonNull
  public final LinearLayout rlBlock;

  @NonNull
  public final LinearLayout titleMath;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private IntermediateMathScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeCrossMath, @NonNull RelativeLayout fvfv,
      @NonNull TextView mathCorrectAnswerPercentageValue,
      @NonNull RelativeLayout mathFilterHeader, @NonNull View mathFilterTitleDivider,
      @NonNull TextView mathFiltersText, @NonNull Button mathGoToNext, @NonNull Button mathGradeTitle,
      @NonNull TextView mathIntermediateMessage, @NonNull TextView mathPrernaLakshyaLanguageLoTitle,
      @NonNull ImageView mathReadingStudentMath, @NonNull ImageView mathResultIcon,
      @NonNull TextView mathTotalCorrectAnswerLabel, @NonNull TextView mathTotalCorrectAnswerValue,
      @NonNull LinearLayout rlBlock, @NonNull LinearLayout titleMath) {
    this.rootView = rootView;
    this.closeCrossMath = closeCrossMath;
    this.fvfv = fvfv;
    this.mathCorrectAnswerPercentageValue = mathCorrectAnswerPercentageValue;
    this.mathFilterHeader = mathFilterHeader;
    this.mathFilterTitleDivider = mathFilterTitleDivider;
    this.mathFiltersText = mathFiltersText;
    this.mathGoToNext = mathGoToNext;
    this.mathGradeTitle = mathGradeTitle;
    this.mathIntermediateMessage = mathIntermediateMessage;
    this.mathPrernaLakshyaLanguageLoTitle = mathPrernaLakshyaLanguageLoTitle;
    this.mathReadingStudentMath = mathReadingStudentMath;
    this.mathResultIcon = mathResultIcon;
    this.mathTotalCorrectAnswerLabel = mathTotalCorrectAnswerLabel;
    this.mathTotalCorrectAnswerValue = mathTotalCorrectAnswerValue;
    this.rlBlock = rlBlock;
    this.titleMath = titleMath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediateMathScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's layout_* params and leaves it
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediateMathScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is forced off here and done by the next step, so the returned view is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.intermediate_math_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediateMathScreenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found, which the message below reports.
    int id;
    // A labelled block: each failed lookup breaks out to the throw, and only a run that finds
    // every view reaches the return inside it.
    missingId: {
      // Several ids here come from org.selvetia.missionPrerna.R rather than this package's R. The
      // inflated views must carry those ids, or bind fails on them.
      id = org.selvetia.missionPrerna.R.id.close_cross_math;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // below the root. Its result is cast on assignment, so a view of the wrong type under this
      // id throws ClassCastException instead of taking the missing-id path.
      ImageView closeCrossMath = rootView.findViewById(id);
      if (closeCrossMath == null) {
        break missingId;
      }

      id = R.id.fvfv;
      RelativeLayout fvfv = rootView.findViewById(id);
      if (fvfv == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_correct_answer_percentage_value;
      TextView mathCorrectAnswerPercentageValue = rootView.findViewById(id);
      if (mathCorrectAnswerPercentageValue == null) {
        break missingId;
      }

      id = R.id.math_filter_header;
      RelativeLayout mathFilterHeader = rootView.findViewById(id);
      if (mathFilterHeader == null) {
        break missingId;
      }

      id = R.id.math_filter_title_divider;
      View mathFilterTitleDivider = rootView.findViewById(id);
      if (mathFilterTitleDivider == null) {
        break missingId;
      }

      id = R.id.math_filters_text;
      TextView mathFiltersText = rootView.findViewById(id);
      if (mathFiltersText == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_go_to_next;
      Button mathGoToNext = rootView.findViewById(id);
      if (mathGoToNext == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_grade_title;
      Button mathGradeTitle = rootView.findViewById(id);
      if (mathGradeTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_intermediate_message;
      TextView mathIntermediateMessage = rootView.findViewById(id);
      if (mathIntermediateMessage == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_prerna_lakshya_language_lo_title;
      TextView mathPrernaLakshyaLanguageLoTitle = rootView.findViewById(id);
      if (mathPrernaLakshyaLanguageLoTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.math_reading_student_math;
      ImageView mathReadingStudentMath = rootView.findViewById(id);
      if (mathReadingStudentMath == null) {
        break missingId;
      }

      id = R.id.math_result_icon;
      ImageView mathResultIcon = rootView.findViewById(id);
      if (mathResultIcon == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_label;
      TextView mathTotalCorrectAnswerLabel = rootView.findViewById(id);
      if (mathTotalCorrectAnswerLabel == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_value;
      TextView mathTotalCorrectAnswerValue = rootView.findViewById(id);
      if (mathTotalCorrectAnswerValue == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.rl_block;
      LinearLayout rlBlock = rootView.findViewById(id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.title_math;
      LinearLayout titleMath = rootView.findViewById(id);
      if (titleMath == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here even though every child was found.
      return new IntermediateMathScreenBinding((RelativeLayout) rootView, closeCrossMath, fvfv,
          mathCorrectAnswerPercentageValue, mathFilterHeader, mathFilterTitleDivider,
          mathFiltersText, mathGoToNext, mathGradeTitle, mathIntermediateMessage,
          mathPrernaLakshyaLanguageLoTitle, mathReadingStudentMath, mathResultIcon,
          mathTotalCorrectAnswerLabel, mathTotalCorrectAnswerValue, rlBlock, titleMath);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view the layout lacks. Only the first missing view in lookup order is reported: if
    // both fvfv and title_math are absent, the message names fvfv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
