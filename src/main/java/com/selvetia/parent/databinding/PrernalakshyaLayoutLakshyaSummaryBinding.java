/*
 * Wraps the lakshya summary layout, whose RelativeLayout root holds a title, a RecyclerView list
 * and two buttons among its checked children. inflate creates the view and passes it to bind,
 * which resolves the six children in a fixed order. bind stops at the first absent child with a
 * NullPointerException naming it, and otherwise builds the binding through the private
 * constructor. getRoot returns that same RelativeLayout.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class PrernalakshyaLayoutLakshyaSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goBackHomeSummary;

  @NonNull
  public final TextView lakshayaTitle;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RelativeLayout p1prernaLakshyaHeaderTopBase;

  /**
   * Bound without an adapter or a layout manager, so callers must set both before the list can
   * show any items.
   */
  @NonNull
  public final RecyclerView prernaLakshayaList;

  @NonNull
  public final Button proceedToAssessment;

  private PrernalakshyaLayoutLakshyaSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goBackHomeSummary, @NonNull TextView lakshayaTitle,
      @NonNull LinearLayout lll, @NonNull RelativeLayout p1prernaLakshyaHeaderTopBase,
      @NonNull RecyclerView prernaLakshayaList, @NonNull Button proceedToAssessment) {
    this.rootView = rootView;
    this.goBackHomeSummary = goBackHomeSummary;
    this.lakshayaTitle = lakshayaTitle;
    this.lll = lll;
    this.p1prernaLakshyaHeaderTopBase = p1prernaLakshyaHeaderTopBase;
    this.prernaLakshayaList = prernaLakshayaList;
    this.proceedToAssessment = proceedToAssessment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrernalakshyaLayoutLakshyaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout's own root, then adds it only on
   * request; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PrernalakshyaLayoutLakshyaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prernalakshya_layout_lakshya_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrernalakshyaLayoutLakshyaSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which, after a break, is the one reported as missing.
    int id;
    missingId: {
      // This id, the list's and the proceed button's resolve through org.selvetia.missionPrerna.R,
      // and the others through this module's R. The layout must use each id as resolved here.
      id = org.selvetia.missionPrerna.R.id.go_back_home_summary;
      Button goBackHomeSummary = rootView.findViewById(id);
      if (goBackHomeSummary == null) {
        break missingId;
      }

      id = R.id.lakshaya_title;
      TextView lakshayaTitle = rootView.findViewById(id);
      if (lakshayaTitle == null) {
        break missingId;
      }

      // The type is enforced by the implicit cast at this assignment, not by the null check, so a
      // view of another type with this id throws ClassCastException.
      id = R.id.lll;
      LinearLayout lll = rootView.findViewById(id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.p1prerna_lakshya_header_top_base;
      RelativeLayout p1prernaLakshyaHeaderTopBase = rootView.findViewById(id);
      if (p1prernaLakshyaHeaderTopBase == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.prerna_lakshaya_list;
      RecyclerView prernaLakshayaList = rootView.findViewById(id);
      if (prernaLakshayaList == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.proceed_to_assessment;
      Button proceedToAssessment = rootView.findViewById(id);
      if (proceedToAssessment == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up as ClassCastException only once all
      // six children are found.
      return new PrernalakshyaLayoutLakshyaSummaryBinding((RelativeLayout) rootView,
          goBackHomeSummary, lakshayaTitle, lll, p1prernaLakshyaHeaderTopBase, prernaLakshayaList,
          proceedToAssessment);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
