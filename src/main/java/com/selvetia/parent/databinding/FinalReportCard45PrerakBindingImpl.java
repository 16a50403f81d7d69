/*
 * Concrete binding for final_report_card_4_5_prerak. A static table maps each view id to a slot.
 * The public constructor calls mapBindings to walk the root and gather views into a 23-slot array,
 * with slot 0 holding the root. The private constructor then hands slots 1 to 22 to the base-class
 * fields. No variable or field values are applied, so rebinding is only flag bookkeeping:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears the
 * flag.
 */
package com.selvetia.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.parent.R;

public class FinalReportCard45PrerakBindingImpl extends FinalReportCard45PrerakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads; for example, the fvfv
        // id is put at 7, and bindings[7] becomes grade45prerakFvfv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grade45prerak_mpp_final_card_flag, 1);
        sViewsWithIds.put(R.id.grade45prerak_grade45mpp_final_card_title_prerak, 2);
        sViewsWithIds.put(R.id.grade45prerak_message, 3);
        sViewsWithIds.put(R.id.grade45prerak_grade45_prerak_image, 4);
        // Ids from org.selvetia.missionPrerna.R and this package's R are mixed. Each view must
        // carry the id from the class used on its line, or its slot stays null.
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_grade45_prerak_image1, 5);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_grade45card_title, 6);
        sViewsWithIds.put(R.id.grade45prerak_fvfv, 7);
        sViewsWithIds.put(R.id.grade45prerak_grade45prerak_title_math, 8);
        sViewsWithIds.put(R.id.grade45prerak_math_total_correct_answer_label, 9);
        sViewsWithIds.put(R.id.grade45prerak_math_total_correct_answer_value, 10);
        sViewsWithIds.put(R.id.grade45prerak_rl_block, 11);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_grade_title, 12);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_prerna_lakshya_language_lo_title, 13);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_correct_answer_percentage_value, 14);
        sViewsWithIds.put(R.id.grade45prerak_title_math1, 15);
        sViewsWithIds.put(R.id.grade45prerak_math_total_correct_awnswer_label, 16);
        sViewsWithIds.put(R.id.grade45prerak_math_total_correct_answer_value1, 17);
        sViewsWithIds.put(R.id.grade45prerak_rl_block1, 18);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_grade_title1, 19);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_prerna_lakshya_language_lo_title1, 20);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_hindi_correct_answer_percentage_value1, 21);
        sViewsWithIds.put(org.selvetia.missionPrerna.R.id.grade45prerak_grade45go_home_from_final_card, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FinalReportCard45PrerakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot 0 plus table slots 1 to 22. A view whose id is not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FinalReportCard45PrerakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 is the root, which mapBindings fills without needing an entry in the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used and marks that a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, so a reader sees the flag
        // consistently while other threads write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since super received 0 local fields, so no field change ever leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
