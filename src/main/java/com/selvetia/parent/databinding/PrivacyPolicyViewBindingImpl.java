/*
 * Concrete binding for privacy_policy_view that declares no variables or expressions. It maps the
 * tagged views once, at construction, and its rebind cycle only clears a dirty flag. sViewsWithIds
 * gives each view id a slot in the array that mapBindings fills; slot 0 is the root, and the
 * constructor casts slots 1 to 9 into the base class fields.
 */
package com.selvetia.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.parent.R;

public class PrivacyPolicyViewBindingImpl extends PrivacyPolicyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 9, and the count of 10 passed to mapBindings covers slots 0
        // to 9. A new id needs a new slot and a higher count, or mapBindings has no room for it.
        sViewsWithIds.put(R.id.privacy_header, 1);
        sViewsWithIds.put(R.id.privacy_filter_title_divider, 2);
        sViewsWithIds.put(R.id.privacy_sv, 3);
        sViewsWithIds.put(R.id.privacy_policy_view, 4);
        sViewsWithIds.put(R.id.privacy_ll, 5);
        sViewsWithIds.put(R.id.privacy_check, 6);
        sViewsWithIds.put(R.id.i_accept_text, 7);
        sViewsWithIds.put(R.id.accept_policy, 8);
        sViewsWithIds.put(R.id.privacy_scroller, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivacyPolicyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange always returning false: no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (TextView) bindings[7]
            , (CheckBox) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ScrollView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since invalidateAll is the only source of changes here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value is
     * replaced by 0x1 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
