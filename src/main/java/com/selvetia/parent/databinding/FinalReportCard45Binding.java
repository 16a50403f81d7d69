/*
 * Binds a report-card layout made of two included sub-layouts and gives each as a nested binding.
 * bind finds the root of each sub-layout and passes it to that sub-layout's bind. One of these is
 * a view binding and the other, FinalReportCard45PrerakBinding, is a data binding that goes
 * through ViewDataBinding. inflate builds the tree and calls bind, and the first id not found is
 * reported by name.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class FinalReportCard45Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Grade45NotprerajFinalReportCard45Binding grade45NotPrerakLayout;

  @NonNull
  public final FinalReportCard45PrerakBinding grade45PrerakLayout;

  private FinalReportCard45Binding(@NonNull RelativeLayout rootView,
      @NonNull Grade45NotprerajFinalReportCard45Binding grade45NotPrerakLayout,
      @NonNull FinalReportCard45PrerakBinding grade45PrerakLayout) {
    this.rootView = rootView;
    this.grade45NotPrerakLayout = grade45NotPrerakLayout;
    this.grade45PrerakLayout = grade45PrerakLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalReportCard45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalReportCard45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while root remains the inflated layout.
    View root = inflater.inflate(R.layout.final_report_card_45, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalReportCard45Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids come from org.selvetia.missionPrerna.R, not from this package's R, so the views
      // must carry ids from that class.
      id = org.selvetia.missionPrerna.R.id.grade_4_5_not_prerak_layout;
      View grade45NotPrerakLayout = rootView.findViewById(id);
      if (grade45NotPrerakLayout == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so a failure inside it is raised before the
      // prerak layout is checked.
      Grade45NotprerajFinalReportCard45Binding binding_grade45NotPrerakLayout = Grade45NotprerajFinalReportCard45Binding.bind(grade45NotPrerakLayout);

      id = org.selvetia.missionPrerna.R.id.grade_4_5_prerak_layout;
      View grade45PrerakLayout = rootView.findViewById(id);
      if (grade45PrerakLayout == null) {
        break missingId;
      }
      // Uses the default component and the layout id final_report_card_4_5_prerak, then casts the
      // object ViewDataBinding returns for that view.
      FinalReportCard45PrerakBinding binding_grade45PrerakLayout = FinalReportCard45PrerakBinding.bind(grade45PrerakLayout);

      // The root is cast only after both nested bindings exist; a non-RelativeLayout root throws
      // ClassCastException here.
      return new FinalReportCard45Binding((RelativeLayout) rootView, binding_grade45NotPrerakLayout,
          binding_grade45PrerakLayout);
    }
    // id holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
