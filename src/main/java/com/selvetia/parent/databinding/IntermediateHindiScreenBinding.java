/*
 * Binds the views of the intermediate_hindi_screen layout to typed fields, following the same path
 * as the report card binding. inflate builds the tree and hands its root to bind, or a caller
 * passes an existing root to bind itself. bind checks twenty-one IDs one after another. It ends
 * either in the private constructor, which stores each view, or in a NullPointerException naming
 * the first missing ID. After construction the fields and the RelativeLayout returned by getRoot
 * never change.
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
 * Four of its fields are Buttons, one is a plain View and the rest are TextViews, ImageViews and
 * layout containers. Each type is enforced only by the cast in bind.
 */
public final class IntermediateHindiScreenBinding implements ViewBinding {
  /**
   * The tree that every field belongs to; bind searched this view and its descendants for all of
   * them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeCrossHindi;

  @NonNull
  public final RelativeLayout fvfv;

  @NonNull
  public final Button goBackHomeSummaryBolo;

  @NonNull
  public final Button goToNext;

  @NonNull
  public final TextView hindiCorrectAnswerPercentageValue;

  @NonNull
  public final TextView hindiCorrectAnswerPercentageValue1;

  @NonNull
  public final Button hindiGradeTitle;

  @NonNull
  public final Button hindiGradeTitle1;

  @NonNull
  public final TextView hindiPrernaLakshyaLanguageLoTitle;

  @NonNull
  public final TextView hindiPrernaLakshyaLanguageLoTitle1;

  @NonNull
  public final ImageView hindiReadingStudentMath;

  @NonNull
  public final ImageView hindiResultIcon;

  @NonNull
  public final TextView intermediateMessage;

  @NonNull
  public final RelativeLayout mathFilterHeader;

  /**
   * Held as a plain View, so bind accepts any view class under this ID and casts nothing for it.
   */
  @NonNull
  public final View mathFilterTitleDivider;

  @NonNull
  public final TextView mathFiltersText;

  /**
   * A TextView here, whereas the report card binding types its view under the same R.id name as a
   * LinearLayout. The cast in bind must match whatever this layout declares.
   */
  @NonNull
  public final TextView mathTotalCorrectAnswerLabel;

  @NonNull
  public final TextView mathTotalCorrectAnswerValue;

  @NonNull
  public final LinearLayout rlBlock;

  @NonNull
  public final LinearLayout rlBlock1;

  @NonNull
  public final LinearLayout titleMath;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null when the fields are
   * set.
   */
  private IntermediateHindiScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeCrossHindi, @NonNull RelativeLayout fvfv,
      @NonNull Button goBackHomeSummaryBolo, @NonNull Button goToNext,
      @NonNull TextView hindiCorrectAnswerPercentageValue,
      @NonNull TextView hindiCorrectAnswerPercentageValue1, @NonNull Button hindiGradeTitle,
      @NonNull Button hindiGradeTitle1, @NonNull TextView hindiPrernaLakshyaLanguageLoTitle,
      @NonNull TextView hindiPrernaLakshyaLanguageLoTitle1,
      @NonNull ImageView hindiReadingStudentMath, @NonNull ImageView hindiResultIcon,
      @NonNull TextView intermediateMessage, @NonNull RelativeLayout mathFilterHeader,
      @NonNull View mathFilterTitleDivider, @NonNull TextView mathFiltersText,
      @NonNull TextView mathTotalCorrectAnswerLabel,
      @NonNull TextView mathTotalCorrectAnswerValue, @NonNull LinearLayout rlBlock,
      @NonNull LinearLayout rlBlock1, @NonNull LinearLayout titleMath) {
    this.rootView = rootView;
    this.closeCrossHindi = closeCrossHindi;
    this.fvfv = fvfv;
    this.goBackHomeSummaryBolo = goBackHomeSummaryBolo;
    this.goToNext = goToNext;
    this.hindiCorrectAnswerPercentageValue = hindiCorrectAnswerPercentageValue;
    this.hindiCorrectAnswerPercentageValue1 = hindiCorrectAnswerPercentageValue1;
    this.hindiGradeTitle = hindiGradeTitle;
    this.hindiGradeTitle1 = hindiGradeTitle1;
    this.hindiPrernaLakshyaLanguageLoTitle = hindiPrernaLakshyaLanguageLoTitle;
    this.hindiPrernaLakshyaLanguageLoTitle1 = hindiPrernaLakshyaLanguageLoTitle1;
    this.hindiReadingStudentMath = hindiReadingStudentMath;
    this.hindiResultIcon = hindiResultIcon;
    this.intermediateMessage = intermediateMessage;
    this.mathFilterHeader = mathFilterHeader;
    this.mathFilterTitleDivider = mathFilterTitleDivider;
    this.mathFiltersText = mathFiltersText;
    this.mathTotalCorrectAnswerLabel = mathTotalCorrectAnswerLabel;
    this.mathTotalCorrectAnswerValue = mathTotalCorrectAnswerValue;
    this.rlBlock = rlBlock;
    this.rlBlock1 = rlBlock1;
    this.titleMath = titleMath;
  }

  /**
   * Returns the root given to bind, which is also the view inflate created. Adding it to the
   * screen shows every view the fields refer to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not converted into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static IntermediateHindiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater still does not attach, but it can build LayoutParams suited to
   * that parent from the root's layout_ attributes.
   */
  @NonNull
  public static IntermediateHindiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intermediate_hindi_screen, parent, false);
    // A null parent with attachToParent true fails at addView. Adding happens before bind, so a
    // layout lacking a required view still leaves the root in the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller's root must be a RelativeLayout containing all twenty-one IDs with the declared
   * classes. A wrong class under an ID causes ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static IntermediateHindiScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failed lookup and continues at the throw
    // below. Lookups run in this order, so if close_cross_hindi and go_to_next are both absent,
    // only the close_cross_hindi ID is named.
    missingId: {
      // Matching is by integer, so IDs from org.selvetia.missionPrerna.R find a view only if they
      // equal the IDs this layout assigns.
      id = org.selvetia.missionPrerna.R.id.close_cross_hindi;
      ImageView closeCrossHindi = (ImageView) rootView.findViewById(id);
      if (closeCrossHindi == null) {
        break missingId;
      }

      id = R.id.fvfv;
      RelativeLayout fvfv = (RelativeLayout) rootView.findViewById(id);
      if (fvfv == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.go_back_home_summary_bolo;
      Button goBackHomeSummaryBolo = (Button) rootView.findViewById(id);
      if (goBackHomeSummaryBolo == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.go_to_next;
      Button goToNext = (Button) rootView.findViewById(id);
      if (goToNext == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_correct_answer_percentage_value;
      TextView hindiCorrectAnswerPercentageValue = (TextView) rootView.findViewById(id);
      if (hindiCorrectAnswerPercentageValue == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_correct_answer_percentage_value1;
      TextView hindiCorrectAnswerPercentageValue1 = (TextView) rootView.findViewById(id);
      if (hindiCorrectAnswerPercentageValue1 == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_grade_title;
      Button hindiGradeTitle = (Button) rootView.findViewById(id);
      if (hindiGradeTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_grade_title1;
      Button hindiGradeTitle1 = (Button) rootView.findViewById(id);
      if (hindiGradeTitle1 == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_prerna_lakshya_language_lo_title;
      TextView hindiPrernaLakshyaLanguageLoTitle = (TextView) rootView.findViewById(id);
      if (hindiPrernaLakshyaLanguageLoTitle == null) {
        break missingId;
      }

      id = R.id.hindi_prerna_lakshya_language_lo_title1;
      TextView hindiPrernaLakshyaLanguageLoTitle1 = (TextView) rootView.findViewById(id);
      if (hindiPrernaLakshyaLanguageLoTitle1 == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.hindi_reading_student_math;
      ImageView hindiReadingStudentMath = (ImageView) rootView.findViewById(id);
      if (hindiReadingStudentMath == null) {
        break missingId;
      }

      id = R.id.hindi_result_icon;
      ImageView hindiResultIcon = (ImageView) rootView.findViewById(id);
      if (hindiResultIcon == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.intermediate_message;
      TextView intermediateMessage = (TextView) rootView.findViewById(id);
      if (intermediateMessage == null) {
        break missingId;
      }

      id = R.id.math_filter_header;
      RelativeLayout mathFilterHeader = (RelativeLayout) rootView.findViewById(id);
      if (mathFilterHeader == null) {
        break missingId;
      }

      id = R.id.math_filter_title_divider;
      // No cast here, so this lookup can fail only by returning null.
      View mathFilterTitleDivider = rootView.findViewById(id);
      if (mathFilterTitleDivider == null) {
        break missingId;
      }

      id = R.id.math_filters_text;
      TextView mathFiltersText = (TextView) rootView.findViewById(id);
      if (mathFiltersText == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_label;
      TextView mathTotalCorrectAnswerLabel = (TextView) rootView.findViewById(id);
      if (mathTotalCorrectAnswerLabel == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_value;
      TextView mathTotalCorrectAnswerValue = (TextView) rootView.findViewById(id);
      if (mathTotalCorrectAnswerValue == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.rl_block;
      LinearLayout rlBlock = (LinearLayout) rootView.findViewById(id);
      if (rlBlock == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.rl_block1;
      LinearLayout rlBlock1 = (LinearLayout) rootView.findViewById(id);
      if (rlBlock1 == null) {
        break missingId;
      }

      id = R.id.title_math;
      LinearLayout titleMath = (LinearLayout) rootView.findViewById(id);
      if (titleMath == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The root is cast last, so a root that is not
      // a RelativeLayout passes all child checks and then fails with ClassCastException.
      return new IntermediateHindiScreenBinding((RelativeLayout) rootView, closeCrossHindi, fvfv,
          goBackHomeSummaryBolo, goToNext, hindiCorrectAnswerPercentageValue,
          hindiCorrectAnswerPercentageValue1, hindiGradeTitle, hindiGradeTitle1,
          hindiPrernaLakshyaLanguageLoTitle, hindiPrernaLakshyaLanguageLoTitle1,
          hindiReadingStudentMath, hindiResultIcon, intermediateMessage, mathFilterHeader,
          mathFilterTitleDivider, mathFiltersText, mathTotalCorrectAnswerLabel,
          mathTotalCorrectAnswerValue, rlBlock, rlBlock1, titleMath);
    }
    // Converts the failed integer into its full resource name, in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field. Recovering from an incomplete
    // layout requires catching NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
