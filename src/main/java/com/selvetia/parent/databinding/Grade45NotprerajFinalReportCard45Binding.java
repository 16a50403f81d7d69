/*
 * Holds typed references to the views of the grade45_notpreraj_final_report_card_4_5 layout so
 * callers need no findViewById calls or casts of their own. An instance comes from inflate, which
 * builds the tree from the layout resource and passes its root to bind, or from bind called on a
 * tree the caller already has. bind looks up twenty-one child views by ID in a fixed order. It
 * either builds the binding from all of them or throws naming the first ID it could not find.
 * Afterwards the binding holds only these final references and the RelativeLayout root returned by
 * getRoot.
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
 * Every view field is public and final and is assigned only by the private constructor, so a
 * binding never changes after bind returns it. Implementing ViewBinding lets generic code reach
 * the root through getRoot.
 */
public final class Grade45NotprerajFinalReportCard45Binding implements ViewBinding {
  /**
   * The view bind received, held as a RelativeLayout. All lookups in bind search it and its
   * descendants, so every field below refers to a view inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView grade45nonPrerakMppFinalCardFlag;

  @NonNull
  public final RelativeLayout grade45nonprerakFvfv;

  @NonNull
  public final Button grade45nonprerakGrade45goHomeFromFinalCard;

  @NonNull
  public final TextView grade45nonprerakHindiCorrectAnswerPercentageValue;

  /**
   * Declared as Button rather than TextView, so the cast in bind needs the layout to put a Button,
   * or a subclass of it, under this ID.
   */
  @NonNull
  public final Button grade45nonprerakHindiGradeTitle;

  @NonNull
  public final TextView grade45nonprerakHindiPrernaLakshyaLanguageLoTitle;

  @NonNull
  public final TextView grade45nonprerakMathCorrectAnswerPercentageValue1;

  @NonNull
  public final Button grade45nonprerakMathGradeTitle1;

  @NonNull
  public final TextView grade45nonprerakMathPrernaLakshyaLanguageLoTitle1;

  @NonNull
  public final TextView grade45nonprerakgrade45cardTitle;

  @NonNull
  public final ImageView grade45nonprerakgrade45notPrerakImage;

  @NonNull
  public final TextView grade45nonprerakgrade45notPrerakMessage;

  @NonNull
  public final TextView grade45nonprerakmppFinalCardTitleNotPrerak;

  /**
   * A LinearLayout here, while IntermediateHindiScreenBinding holds the view under the same R.id
   * name as a TextView. Each layout fixes the class, and the cast in bind must agree with it.
   */
  @NonNull
  public final LinearLayout mathTotalCorrectAnswerLabel;

  @NonNull
  public final TextView mathTotalCorrectAnswerValue;

  @NonNull
  public final TextView mathTotalCorrectAnswerValue1;

  @NonNull
  public final LinearLayout mathTotalCorrectAwnswerLabel;

  @NonNull
  public final LinearLayout rlBlock;

  @NonNull
  public final LinearLayout rlBlock1;

  @NonNull
  public final LinearLayout titleMath;

  @NonNull
  public final LinearLayout titleMath1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Each argument is stored in the field of the same name without further checks.
   */
  private Grade45NotprerajFinalReportCard45Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView grade45nonPrerakMppFinalCardFlag,
      @NonNull RelativeLayout grade45nonprerakFvfv,
      @NonNull Button grade45nonprerakGrade45goHomeFromFinalCard,
      @NonNull TextView grade45nonprerakHindiCorrectAnswerPercentageValue,
      @NonNull Button grade45nonprerakHindiGradeTitle,
      @NonNull TextView grade45nonprerakHindiPrernaLakshyaLanguageLoTitle,
      @NonNull TextView grade45nonprerakMathCorrectAnswerPercentageValue1,
      @NonNull Button grade45nonprerakMathGradeTitle1,
      @NonNull TextView grade45nonprerakMathPrernaLakshyaLanguageLoTitle1,
      @NonNull TextView grade45nonprerakgrade45cardTitle,
      @NonNull ImageView grade45nonprerakgrade45notPrerakImage,
      @NonNull TextView grade45nonprerakgrade45notPrerakMessage,
      @NonNull TextView grade45nonprerakmppFinalCardTitleNotPrerak,
      @NonNull LinearLayout mathTotalCorrectAnswerLabel,
      @NonNull TextView mathTotalCorrectAnswerValue, @NonNull TextView mathTotalCorrectAnswerValue1,
      @NonNull LinearLayout mathTotalCorrectAwnswerLabel, @NonNull LinearLayout rlBlock,
      @NonNull LinearLayout rlBlock1, @NonNull LinearLayout titleMath,
      @NonNull LinearLayout titleMath1) {
    this.rootView = rootView;
    this.grade45nonPrerakMppFinalCardFlag = grade45nonPrerakMppFinalCardFlag;
    this.grade45nonprerakFvfv = grade45nonprerakFvfv;
    this.grade45nonprerakGrade45goHomeFromFinalCard = grade45nonprerakGrade45goHomeFromFinalCard;
    this.grade45nonprerakHindiCorrectAnswerPercentageValue = grade45nonprerakHindiCorrectAnswerPercentageValue;
    this.grade45nonprerakHindiGradeTitle = grade45nonprerakHindiGradeTitle;
    this.grade45nonprerakHindiPrernaLakshyaLanguageLoTitle = grade45nonprerakHindiPrernaLakshyaLanguageLoTitle;
    this.grade45nonprerakMathCorrectAnswerPercentageValue1 = grade45nonprerakMathCorrectAnswerPercentageValue1;
    this.grade45nonprerakMathGradeTitle1 = grade45nonprerakMathGradeTitle1;
    this.grade45nonprerakMathPrernaLakshyaLanguageLoTitle1 = grade45nonprerakMathPrernaLakshyaLanguageLoTitle1;
    this.grade45nonprerakgrade45cardTitle = grade45nonprerakgrade45cardTitle;
    this.grade45nonprerakgrade45notPrerakImage = grade45nonprerakgrade45notPrerakImage;
    this.grade45nonprerakgrade45notPrerakMessage = grade45nonprerakgrade45notPrerakMessage;
    this.grade45nonprerakmppFinalCardTitleNotPrerak = grade45nonprerakmppFinalCardTitleNotPrerak;
    this.mathTotalCorrectAnswerLabel = mathTotalCorrectAnswerLabel;
    this.mathTotalCorrectAnswerValue = mathTotalCorrectAnswerValue;
    this.mathTotalCorrectAnswerValue1 = mathTotalCorrectAnswerValue1;
    this.mathTotalCorrectAwnswerLabel = mathTotalCorrectAwnswerLabel;
    this.rlBlock = rlBlock;
    this.rlBlock1 = rlBlock1;
    this.titleMath = titleMath;
    this.titleMath1 = titleMath1;
  }

  /**
   * Returns the root that inflate produced or bind received. This is the view to place on screen,
   * and the public fields point at views within it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no LayoutParams and the root is not
   * attached. A container that later adds it supplies its own default params.
   */
  @NonNull
  public static Grade45NotprerajFinalReportCard45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is handed to the inflater only so it can turn the root's layout_
   * attributes into LayoutParams of the parent's type. The inflater is always told not to attach,
   * and attaching happens below.
   */
  @NonNull
  public static Grade45NotprerajFinalReportCard45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade45_notpreraj_final_report_card_4_5, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if bind throws for a missing view the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding every ID below. Each
   * cast assumes the view under that ID has the declared class; a view of another class raises
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static Grade45NotprerajFinalReportCard45Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the failed lookup. Only the first missing view in this order is reported: if
    // both the flag and the card title are absent, the message names the flag's ID.
    missingId: {
      id = R.id.grade45non_prerak_mpp_final_card_flag;
      ImageView grade45nonPrerakMppFinalCardFlag = (ImageView) rootView.findViewById(id);
      if (grade45nonPrerakMppFinalCardFlag == null) {
        break missingId;
      }

      id = R.id.grade45nonprerak_fvfv;
      RelativeLayout grade45nonprerakFvfv = (RelativeLayout) rootView.findViewById(id);
      if (grade45nonprerakFvfv == null) {
        break missingId;
      }

      // Lookups match by integer only. An ID taken from org.selvetia.missionPrerna.R must equal the
      // ID the inflated layout assigns, or the view is not found.
      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_grade45go_home_from_final_card;
      Button grade45nonprerakGrade45goHomeFromFinalCard = (Button) rootView.findViewById(id);
      if (grade45nonprerakGrade45goHomeFromFinalCard == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_hindi_correct_answer_percentage_value;
      TextView grade45nonprerakHindiCorrectAnswerPercentageValue = (TextView) rootView.findViewById(id);
      if (grade45nonprerakHindiCorrectAnswerPercentageValue == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_hindi_grade_title;
      Button grade45nonprerakHindiGradeTitle = (Button) rootView.findViewById(id);
      if (grade45nonprerakHindiGradeTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_hindi_prerna_lakshya_language_lo_title;
      TextView grade45nonprerakHindiPrernaLakshyaLanguageLoTitle = (TextView) rootView.findViewById(id);
      if (grade45nonprerakHindiPrernaLakshyaLanguageLoTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_math_correct_answer_percentage_value1;
      TextView grade45nonprerakMathCorrectAnswerPercentageValue1 = (TextView) rootView.findViewById(id);
      if (grade45nonprerakMathCorrectAnswerPercentageValue1 == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerak_math_grade_title1;
      Button grade45nonprerakMathGradeTitle1 = (Button) rootView.findViewById(id);
      if (grade45nonprerakMathGradeTitle1 == null) {
        break missingId;
      }

      id = R.id.grade45nonprerak_math_prerna_lakshya_language_lo_title1;
      TextView grade45nonprerakMathPrernaLakshyaLanguageLoTitle1 = (TextView) rootView.findViewById(id);
      if (grade45nonprerakMathPrernaLakshyaLanguageLoTitle1 == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerakgrade45card_title;
      TextView grade45nonprerakgrade45cardTitle = (TextView) rootView.findViewById(id);
      if (grade45nonprerakgrade45cardTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.grade45nonprerakgrade45not_prerak_image;
      ImageView grade45nonprerakgrade45notPrerakImage = (ImageView) rootView.findViewById(id);
      if (grade45nonprerakgrade45notPrerakImage == null) {
        break missingId;
      }

      id = R.id.grade45nonprerakgrade45not_prerak_message;
      TextView grade45nonprerakgrade45notPrerakMessage = (TextView) rootView.findViewById(id);
      if (grade45nonprerakgrade45notPrerakMessage == null) {
        break missingId;
      }

      id = R.id.grade45nonprerakmpp_final_card_title_not_prerak;
      TextView grade45nonprerakmppFinalCardTitleNotPrerak = (TextView) rootView.findViewById(id);
      if (grade45nonprerakmppFinalCardTitleNotPrerak == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_label;
      LinearLayout mathTotalCorrectAnswerLabel = (LinearLayout) rootView.findViewById(id);
      if (mathTotalCorrectAnswerLabel == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_value;
      TextView mathTotalCorrectAnswerValue = (TextView) rootView.findViewById(id);
      if (mathTotalCorrectAnswerValue == null) {
        break missingId;
      }

      id = R.id.math_total_correct_answer_value1;
      TextView mathTotalCorrectAnswerValue1 = (TextView) rootView.findViewById(id);
      if (mathTotalCorrectAnswerValue1 == null) {
        break missingId;
      }

      id = R.id.math_total_correct_awnswer_label;
      LinearLayout mathTotalCorrectAwnswerLabel = (LinearLayout) rootView.findViewById(id);
      if (mathTotalCorrectAwnswerLabel == null) {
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

      id = R.id.title_math1;
      LinearLayout titleMath1 = (LinearLayout) rootView.findViewById(id);
      if (titleMath1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The root cast comes last, so a
      // root that is not a RelativeLayout fails here with ClassCastException even though every
      // child was found.
      return new Grade45NotprerajFinalReportCard45Binding((RelativeLayout) rootView,
          grade45nonPrerakMppFinalCardFlag, grade45nonprerakFvfv,
          grade45nonprerakGrade45goHomeFromFinalCard,
          grade45nonprerakHindiCorrectAnswerPercentageValue, grade45nonprerakHindiGradeTitle,
          grade45nonprerakHindiPrernaLakshyaLanguageLoTitle,
          grade45nonprerakMathCorrectAnswerPercentageValue1, grade45nonprerakMathGradeTitle1,
          grade45nonprerakMathPrernaLakshyaLanguageLoTitle1, grade45nonprerakgrade45cardTitle,
          grade45nonprerakgrade45notPrerakImage, grade45nonprerakgrade45notPrerakMessage,
          grade45nonprerakmppFinalCardTitleNotPrerak, mathTotalCorrectAnswerLabel,
          mathTotalCorrectAnswerValue, mathTotalCorrectAnswerValue1, mathTotalCorrectAwnswerLabel,
          rlBlock, rlBlock1, titleMath, titleMath1);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name for the
    // message. The String may share the label's name because Java keeps labels and local variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field. A caller that wants to
    // recover from a layout lacking a view has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
