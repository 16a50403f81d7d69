/*
 * Wraps the google_bolo_disclaimer layout in a holder that exposes thirteen of its views as typed,
 * non-null fields beside the RelativeLayout root. inflate creates the view tree from the layout
 * resource and passes the root to bind. bind looks each view up by id in a fixed order and calls
 * the private constructor only when every lookup succeeds. The first id that finds nothing stops
 * the chain, and its resource name goes into the exception message, so the final fields never hold
 * null.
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

public final class GoogleBoloDisclaimerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView boloFiltersText;

    @NonNull
    public final ImageView boloLogo;

    @NonNull
    public final ImageView closeCrossBoloScreen;

    @NonNull
    public final RelativeLayout disclaimerImageLayout;

    @NonNull
    public final RelativeLayout filterHeader;

    /**
     * Declared as plain View, so bind accepts whatever view class carries this id. The other
     * fields rely on the generic findViewById, which casts to the declared type and throws
     * ClassCastException if the view found has another class.
     */
    @NonNull
    public final View filterTitleDivider;

    @NonNull
    public final Button goBackHomeSummaryBolo;

    @NonNull
    public final TextView lakshayaTitle;

    @NonNull
    public final TextView lakshayaTitle1;

    @NonNull
    public final TextView lakshayaTitle11;

    @NonNull
    public final Button proceedToAssessmentPlaystore;

    @NonNull
    public final ImageView readingStudent;

    @NonNull
    public final LinearLayout ss;

    /**
     * Private, so within this class bind is the one path that creates an instance, and it passes
     * only views it has already checked for null.
     */
    private GoogleBoloDisclaimerBinding(@NonNull RelativeLayout rootView, @NonNull TextView boloFiltersText,
                                        @NonNull ImageView boloLogo, @NonNull ImageView closeCrossBoloScreen,
                                        @NonNull RelativeLayout disclaimerImageLayout,
                                        @NonNull RelativeLayout filterHeader, @NonNull View filterTitleDivider,
                                        @NonNull Button goBackHomeSummaryBolo, @NonNull TextView lakshayaTitle,
                                        @NonNull TextView lakshayaTitle1, @NonNull TextView lakshayaTitle11,
                                        @NonNull Button proceedToAssessmentPlaystore,
                                        @NonNull ImageView readingStudent, @NonNull LinearLayout ss) {
        this.rootView = rootView;
        this.boloFiltersText = boloFiltersText;
        this.boloLogo = boloLogo;
        this.closeCrossBoloScreen = closeCrossBoloScreen;
        this.disclaimerImageLayout = disclaimerImageLayout;
        this.filterHeader = filterHeader;
        this.filterTitleDivider = filterTitleDivider;
        this.goBackHomeSummaryBolo = goBackHomeSummaryBolo;
        this.lakshayaTitle = lakshayaTitle;
        this.lakshayaTitle1 = lakshayaTitle1;
        this.lakshayaTitle11 = lakshayaTitle11;
        this.proceedToAssessmentPlaystore = proceedToAssessmentPlaystore;
        this.readingStudent = readingStudent;
        this.ss = ss;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoogleBoloDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is left detached and gets no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleBoloDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; with a parent it only builds layout params for
        // the root. The manual addView below does the attaching, so a true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.google_bolo_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoogleBoloDisclaimerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookups run in the order the fields are declared, so when several views are absent
            // the error names the first in this list.
            id = R.id.bolo_filters_text;
            TextView boloFiltersText = rootView.findViewById(R.id.bolo_filters_text);
            if (boloFiltersText != null) {
                // Ids come from both com.selvetia.parent.R and org.selvetia.missionPrerna.R. The
                // qualifier decides which integer is searched for, and it must be the id the
                // inflated layout actually carries.
                id = org.selvetia.missionPrerna.R.id.bolo_logo;
                ImageView boloLogo = rootView.findViewById(org.selvetia.missionPrerna.R.id.bolo_logo);
                if (boloLogo != null) {
                    id = org.selvetia.missionPrerna.R.id.close_cross_bolo_screen;
                    ImageView closeCrossBoloScreen = rootView.findViewById(org.selvetia.missionPrerna.R.id.close_cross_bolo_screen);
                    if (closeCrossBoloScreen != null) {
                        id = R.id.disclaimer_image_layout;
                        RelativeLayout disclaimerImageLayout = rootView.findViewById(R.id.disclaimer_image_layout);
                        if (disclaimerImageLayout != null) {
                            id = R.id.filter_header;
                            RelativeLayout filterHeader = rootView.findViewById(R.id.filter_header);
                            if (filterHeader != null) {
                                id = R.id.filter_title_divider;
                                View filterTitleDivider = rootView.findViewById(R.id.filter_title_divider);
                                if (filterTitleDivider != null) {
                                    id = org.selvetia.missionPrerna.R.id.go_back_home_summary_bolo;
                                    Button goBackHomeSummaryBolo = rootView.findViewById(org.selvetia.missionPrerna.R.id.go_back_home_summary_bolo);
                                    if (goBackHomeSummaryBolo != null) {
                                        id = R.id.lakshaya_title;
                                        TextView lakshayaTitle = rootView.findViewById(R.id.lakshaya_title);
                                        if (lakshayaTitle != null) {
                                            id = org.selvetia.missionPrerna.R.id.lakshaya_title1;
                                            TextView lakshayaTitle1 = rootView.findViewById(org.selvetia.missionPrerna.R.id.lakshaya_title1);
                                            if (lakshayaTitle1 != null) {
                                                id = org.selvetia.missionPrerna.R.id.lakshaya_title11;
                                                TextView lakshayaTitle11 = rootView.findViewById(org.selvetia.missionPrerna.R.id.lakshaya_title11);
                                                if (lakshayaTitle11 != null) {
                                                    id = org.selvetia.missionPrerna.R.id.proceed_to_assessment_playstore;
                                                    Button proceedToAssessmentPlaystore = rootView.findViewById(org.selvetia.missionPrerna.R.id.proceed_to_assessment_playstore);
                                                    if (proceedToAssessmentPlaystore != null) {
                                                        id = org.selvetia.missionPrerna.R.id.reading_student;
                                                        ImageView readingStudent = rootView.findViewById(org.selvetia.missionPrerna.R.id.reading_student);
                                                        if (readingStudent != null) {
                                                            id = R.id.ss;
                                                            LinearLayout ss = rootView.findViewById(R.id.ss);
                                                            if (ss != null) {
                                                                // Reached only after all thirteen lookups returned
                                                                // non-null; the cast root and the found views become
                                                                // the final fields.
                                                                return new GoogleBoloDisclaimerBinding((RelativeLayout) rootView, boloFiltersText, boloLogo, closeCrossBoloScreen, disclaimerImageLayout, filterHeader, filterTitleDivider, goBackHomeSummaryBolo, lakshayaTitle, lakshayaTitle1, lakshayaTitle11, proceedToAssessmentPlaystore, readingStudent, ss);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id still holding the one that failed. For
        // example, if lakshaya_title1 is absent, id is
        // org.selvetia.missionPrerna.R.id.lakshaya_title1, and getResourceName yields its
        // package:type/entry name for the message. If id names no resource, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the signal here for a layout that lacks a required view; callers
        // receive it from inflate as well as from bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
