/*
 * Wraps the lo-item layout, whose RelativeLayout root is also exposed as the loBlock field.
 * inflate creates the view and passes it to bind. bind resolves a button, two plain views, a title
 * text and an inner RelativeLayout in order, and throws a NullPointerException naming the first
 * missing id. The root is cast partway through, so a root of the wrong type stops binding before
 * the later lookups run.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetia.parent.R;

public final class PrernalakshyaLayoutLoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gradeTitle;

  /**
   * Refers to the same object as rootView, so getRoot() and loBlock return the same view.
   */
  @NonNull
  public final RelativeLayout loBlock;

  /**
   * Held as a plain View, like loItemFullLine, so neither line requires a particular widget type.
   */
  @NonNull
  public final View loItemDottedLine;

  @NonNull
  public final View loItemFullLine;

  @NonNull
  public final TextView prernaLakshyaLanguageLoTitle;

  @NonNull
  public final RelativeLayout rlBlock;

  private PrernalakshyaLayoutLoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button gradeTitle, @NonNull RelativeLayout loBlock, @NonNull View loItemDottedLine,
      @NonNull View loItemFullLine, @NonNull TextView prernaLakshyaLanguageLoTitle,
      @NonNull RelativeLayout rlBlock) {
    this.rootView = rootView;
    this.gradeTitle = gradeTitle;
    this.loBlock = loBlock;
    this.loItemDottedLine = loItemDottedLine;
    this.loItemFullLine = loItemFullLine;
    this.prernaLakshyaLanguageLoTitle = prernaLakshyaLanguageLoTitle;
    this.rlBlock = rlBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrernalakshyaLayoutLoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only after inflating with attachToRoot false; parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static PrernalakshyaLayoutLoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prernalakshya_layout_lo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrernalakshyaLayoutLoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this class resolves through org.selvetia.missionPrerna.R. Here grade_title is
      // typed as a Button, while the home binding reads the same id as a TextView. The root cast
      // below runs only after this lookup succeeds.
      id = org.selvetia.missionPrerna.R.id.grade_title;
      Button gradeTitle = rootView.findViewById(id);
      if (gradeTitle == null) {
        break missingId;
      }

      // The lo_block view is the root of this layout.
      RelativeLayout loBlock = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above, so a root of another type raises
      // ClassCastException before this lookup and the later ones run, instead of the missing-view
      // message.
      id = org.selvetia.missionPrerna.R.id.lo_item_dotted_line;
      View loItemDottedLine = rootView.findViewById(id);
      if (loItemDottedLine == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.lo_item_full_line;
      View loItemFullLine = rootView.findViewById(id);
      if (loItemFullLine == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.prerna_lakshya_language_lo_title;
      TextView prernaLakshyaLanguageLoTitle = rootView.findViewById(id);
      if (prernaLakshyaLanguageLoTitle == null) {
        break missingId;
      }

      id = org.selvetia.missionPrerna.R.id.rl_block;
      RelativeLayout rlBlock = rootView.findViewById(id);
      if (rlBlock == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as loBlock, because both fields name
      // the same view.
      return new PrernalakshyaLayoutLoItemBinding(loBlock, gradeTitle, loBlock,
          loItemDottedLine, loItemFullLine, prernaLakshyaLanguageLoTitle, rlBlock);
    }
    // id still holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
