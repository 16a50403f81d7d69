/*
 * Turns the final_report_card layout into a typed holder for its two nested sections. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind finds each
 * section by id, wraps it in its own binding and stores both beside the root. A missing section
 * ends in a NullPointerException naming the id that was not found.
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

public final class FinalReportCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Grade123NotprerakFinalReportCardBinding grade123NotPrerakLayout;

    @NonNull
    public final Grade123PrerakFinalReportCardBinding grade123PrerakLayout;

    private FinalReportCardBinding(@NonNull RelativeLayout rootView,
                                   @NonNull Grade123NotprerakFinalReportCardBinding grade123NotPrerakLayout,
                                   @NonNull Grade123PrerakFinalReportCardBinding grade123PrerakLayout) {
        this.rootView = rootView;
        this.grade123NotPrerakLayout = grade123NotPrerakLayout;
        this.grade123PrerakLayout = grade123PrerakLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinalReportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinalReportCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot stays false, so the inflater can build layout
        // params from parent without attaching the view. The view is then added by hand only when
        // asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.final_report_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinalReportCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = org.selvetia.missionPrerna.R.id.grade_1_2_3_not_prerak_layout;
            View grade123NotPrerakLayout = rootView.findViewById(org.selvetia.missionPrerna.R.id.grade_1_2_3_not_prerak_layout);
            if (grade123NotPrerakLayout != null) {
                // The nested bind runs before the second section is searched. A view missing
                // inside this section therefore raises that binding's own exception, naming its
                // inner id rather than one of this class's ids.
                Grade123NotprerakFinalReportCardBinding binding_grade123NotPrerakLayout = Grade123NotprerakFinalReportCardBinding.bind(grade123NotPrerakLayout);
                id = org.selvetia.missionPrerna.R.id.grade_1_2_3_prerak_layout;
                View grade123PrerakLayout = rootView.findViewById(org.selvetia.missionPrerna.R.id.grade_1_2_3_prerak_layout);
                if (grade123PrerakLayout != null) {
                    Grade123PrerakFinalReportCardBinding binding_grade123PrerakLayout = Grade123PrerakFinalReportCardBinding.bind(grade123PrerakLayout);
                    // The root must be a RelativeLayout; any other root type makes this cast throw
                    // ClassCastException after both sections were bound.
                    return new FinalReportCardBinding((RelativeLayout) rootView, binding_grade123NotPrerakLayout,
                            binding_grade123PrerakLayout);
                }
                break missingId;
            }

        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
