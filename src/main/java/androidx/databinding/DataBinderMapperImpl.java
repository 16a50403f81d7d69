/*
 * Chooses the binding class for an inflated layout from its layout id, but only after checking
 * that the root view's tag names that same layout. getLayoutId goes the other way, from a tag
 * string back to a layout id.
 */
package androidx.databinding;

import android.view.View;

import com.selvetia.parent.R;
import com.selvetia.parent.databinding.FinalReportCard45PrerakBindingImpl;
import com.selvetia.parent.databinding.PrivacyPolicyViewBindingImpl;

/**
 * Maps the app's data-binding layouts to their bindings. The root of each such layout carries the
 * tag "layout/<layout name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_PRIVACY_POLICY_VIEW = "layout/privacy_policy_view_0";
    private static final String TAG_FINAL_REPORT_CARD_4_5_PRERAK = "layout/final_report_card_4_5_prerak_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id other than these two gives null rather than an exception, and the view's
        // tag is never read.
        if (layoutId != R.layout.privacy_policy_view && layoutId != R.layout.final_report_card_4_5_prerak) {
            return null;
        }
        Object tag = view.getTag();
        // A missing tag fails here, before either layout is matched, even when the layout id is a
        // known one.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.privacy_policy_view) {
            if (TAG_PRIVACY_POLICY_VIEW.equals(tag)) {
                return new PrivacyPolicyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for privacy_policy_view is invalid. Received: " + tag);
        }
        // Only final_report_card_4_5_prerak can reach this point: the first check let through just
        // two ids, and the other id has already returned or thrown above.
        if (TAG_FINAL_REPORT_CARD_4_5_PRERAK.equals(tag)) {
            return new FinalReportCard45PrerakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for final_report_card_4_5_prerak is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_PRIVACY_POLICY_VIEW.equals(tag)) {
            return R.layout.privacy_policy_view;
        }
        if (TAG_FINAL_REPORT_CARD_4_5_PRERAK.equals(tag)) {
            return R.layout.final_report_card_4_5_prerak;
        }
        // An unknown tag gives 0, and so does a null tag, because equals on a constant never
        // matches null.
        return 0;
    }
}
