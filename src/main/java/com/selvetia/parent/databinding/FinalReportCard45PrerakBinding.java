/*
 * Declares the abstract data-binding type for layout final_report_card_4_5_prerak. It holds
 * twenty-two public view fields that are set once through the protected constructor, plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in the static ViewDataBinding.bind with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * FinalReportCard45PrerakBindingImpl in this package subclasses this type and fills the fields
 * from the view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.parent.R;

public abstract class FinalReportCard45PrerakBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so they keep pointing at the views found
   * when the binding was made.
   */
  @NonNull
  public final RelativeLayout grade45prerakFvfv;

  @NonNull
  public final ImageView grade45prerakGrade45PrerakImage;

  @NonNull
  public final ImageView grade45prerakGrade45PrerakImage1;

  @NonNull
  public final TextView grade45prerakGrade45cardTitle;

  @NonNull
  public final Button grade45prerakGrade45goHomeFromFinalCard;

  @NonNull
  public final TextView grade45prerakGrade45mppFinalCardTitlePrerak;

  @NonNull
  public final LinearLayout grade45prerakGrade45prerakTitleMath;

  @NonNull
  public final TextView grade45prerakHindiCorrectAnswerPercentageValue;

  /**
   * Fields ending in 1 are separate views with their own ids and table slots, not aliases; this
   * one is slot 21, while the field above is slot 14.
   */
  @NonNull
  public final TextView grade45prerakHindiCorrectAnswerPercentageValue1;

  @NonNull
  public final Button grade45prerakHindiGradeTitle;

  @NonNull
  public final Button grade45prerakHindiGradeTitle1;

  @NonNull
  public final TextView grade45prerakHindiPrernaLakshyaLanguageLoTitle;

  @NonNull
  public final TextView grade45prerakHindiPrernaLakshyaLanguageLoTitle1;

  @NonNull
  public final LinearLayout grade45prerakMathTotalCorrectAnswerLabel;

  @NonNull
  public final TextView grade45prerakMathTotalCorrectAnswerValue;

  @NonNull
  public final TextView grade45prerakMathTotalCorrectAnswerValue1;

  /**
   * A different view from grade45prerakMathTotalCorrectAnswerLabel: the subclass fills this one
   * from slot 16 and the other from slot 9.
   */
  @NonNull
  public final LinearLayout grade45prerakMathTotalCorrectAwnswerLabel;

  @NonNull
  public final TextView grade45prerakMessage;

  @NonNull
  public final ImageView grade45prerakMppFinalCardFlag;

  @NonNull
  public final LinearLayout grade45prerakRlBlock;

  @NonNull
  public final LinearLayout grade45prerakRlBlock1;

  @NonNull
  public final LinearLayout grade45prerakTitleMath1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The view arguments must come in exactly this order, because many of them share a
   * type and a swap would still compile.
   */
  protected FinalReportCard45PrerakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout grade45prerakFvfv, ImageView grade45prerakGrade45PrerakImage,
      ImageView grade45prerakGrade45PrerakImage1, TextView grade45prerakGrade45cardTitle,
      Button grade45prerakGrade45goHomeFromFinalCard,
      TextView grade45prerakGrade45mppFinalCardTitlePrerak,
      LinearLayout grade45prerakGrade45prerakTitleMath,
      TextView grade45prerakHindiCorrectAnswerPercentageValue,
      TextView grade45prerakHindiCorrectAnswerPercentageValue1, Button grade45prerakHindiGradeTitle,
      Button grade45prerakHindiGradeTitle1,
      TextView grade45prerakHindiPrernaLakshyaLanguageLoTitle,
      TextView grade45prerakHindiPrernaLakshyaLanguageLoTitle1,
      LinearLayout grade45prerakMathTotalCorrectAnswerLabel,
      TextView grade45prerakMathTotalCorrectAnswerValue,
      TextView grade45prerakMathTotalCorrectAnswerValue1,
      LinearLayout grade45prerakMathTotalCorrectAwnswerLabel, TextView grade45prerakMessage,
      ImageView grade45prerakMppFinalCardFlag, LinearLayout grade45prerakRlBlock,
      LinearLayout grade45prerakRlBlock1, LinearLayout grade45prerakTitleMath1) {
    // The base class must be set up first, since it owns the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.grade45prerakFvfv = grade45prerakFvfv;
    this.grade45prerakGrade45PrerakImage = grade45prerakGrade45PrerakImage;
    this.grade45prerakGrade45PrerakImage1 = grade45prerakGrade45PrerakImage1;
    this.grade45prerakGrade45cardTitle = grade45prerakGrade45cardTitle;
    this.grade45prerakGrade45goHomeFromFinalCard = grade45prerakGrade45goHomeFromFinalCard;
    this.grade45prerakGrade45mppFinalCardTitlePrerak = grade45prerakGrade45mppFinalCardTitlePrerak;
    this.grade45prerakGrade45prerakTitleMath = grade45prerakGrade45prerakTitleMath;
    this.grade45prerakHindiCorrectAnswerPercentageValue = grade45prerakHindiCorrectAnswerPercentageValue;
    this.grade45prerakHindiCorrectAnswerPercentageValue1 = grade45prerakHindiCorrectAnswerPercentageValue1;
    this.grade45prerakHindiGradeTitle = grade45prerakHindiGradeTitle;
    this.grade45prerakHindiGradeTitle1 = grade45prerakHindiGradeTitle1;
    this.grade45prerakHindiPrernaLakshyaLanguageLoTitle = grade45prerakHindiPrernaLakshyaLanguageLoTitle;
    this.grade45prerakHindiPrernaLakshyaLanguageLoTitle1 = grade45prerakHindiPrernaLakshyaLanguageLoTitle1;
    this.grade45prerakMathTotalCorrectAnswerLabel = grade45prerakMathTotalCorrectAnswerLabel;
    this.grade45prerakMathTotalCorrectAnswerValue = grade45prerakMathTotalCorrectAnswerValue;
    this.grade45prerakMathTotalCorrectAnswerValue1 = grade45prerakMathTotalCorrectAnswerValue1;
    this.grade45prerakMathTotalCorrectAwnswerLabel = grade45prerakMathTotalCorrectAwnswerLabel;
    this.grade45prerakMessage = grade45prerakMessage;
    this.grade45prerakMppFinalCardFlag = grade45prerakMppFinalCardFlag;
    this.grade45prerakRlBlock = grade45prerakRlBlock;
    this.grade45prerakRlBlock1 = grade45prerakRlBlock1;
    this.grade45prerakTitleMath1 = grade45prerakTitleMath1;
  }

  @NonNull
  public static FinalReportCard45PrerakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinalReportCard45PrerakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding. With
    // attachToRoot true the layout is added to root, which then must not be null.
    return ViewDataBinding.<FinalReportCard45PrerakBinding>inflateInternal(inflater, R.layout.final_report_card_4_5_prerak, root, attachToRoot, component);
  }

  @NonNull
  public static FinalReportCard45PrerakBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinalReportCard45PrerakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the layout comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<FinalReportCard45PrerakBinding>inflateInternal(inflater, R.layout.final_report_card_4_5_prerak, null, false, component);
  }

  @NonNull
  public static FinalReportCard45PrerakBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers never need the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinalReportCard45PrerakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view; the cast requires the
    // object it returns to be of this type.
    return (FinalReportCard45PrerakBinding)bind(component, view, R.layout.final_report_card_4_5_prerak);
  }
}
