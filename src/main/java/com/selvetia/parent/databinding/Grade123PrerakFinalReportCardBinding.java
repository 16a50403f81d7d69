package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

/**
 * Binding of R.layout.grade_1_2_3_prerak_final_report_card. EndResultScoreCard finds this card's
 * views itself, so only the root is bound.
 */
public final class Grade123PrerakFinalReportCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Grade123PrerakFinalReportCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Grade123PrerakFinalReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade_1_2_3_prerak_final_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Grade123PrerakFinalReportCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new Grade123PrerakFinalReportCardBinding((RelativeLayout) rootView);
  }
}
