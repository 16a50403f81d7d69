/*
 * Binds the grade_1_2_3_notprerak_final_report_card layout to a holder with twenty-two typed,
 * non-null view fields beside its RelativeLayout root. inflate creates the view tree and passes
 * its root to bind, which searches for each view by id in declaration order. Every next lookup is
 * nested inside the success of the previous one. Only when all twenty-two are found does bind call
 * the private constructor; otherwise it throws a NullPointerException carrying the resource name
 * of the first id not found. FinalReportCardBinding calls this bind on the section it finds, so
 * that caller's failure can originate here.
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

/**
 * Holds references to the views found in one tree; this class itself sets no text, images or
 * listeners on them.
 */
public final class Grade123NotprerakFinalReportCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every view field is public and final: callers read and use them directly but cannot replace
     * them, and bind gives each one a non-null view.
     */
    @NonNull
    public final TextView grade123NonprerakScoreCardTitle;

    /**
     * The declared type is what findViewById casts to; if the layout puts a different view class
     * behind this id, bind throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final LinearLayout grade123NonprerakrlBlock;

    @NonNull
    public final ImageView grade123NotPrerakImage;

    @NonNull
    public final RelativeLayout grade123TitleLo;

    @NonNull
    public final ImageView grade123nonPrerakMppFinalCardFlag;

    /**
     * Filled from R.id.grade123nonprerakmpp_final_card_title_not_prerak; the field name and id
     * differ in spelling, so a search for one does not find the other.
     */
    @NonNull
    public final TextView grade123nonprerakmppFinalCardTitleNotPrerak;

    @NonNull
    public final LinearLayout grade123nonprerakrlBlock11;

    @NonNull
    public final TextView grade123notPrerakMessage;

    @NonNull
    public final LinearLayout loHindiTitlegrade123;

    @NonNull
    public final LinearLayout mathLoTitle;

    @NonNull
    public final LinearLayout mathTotalCorrectAwnswerLabel;

    @NonNull
    public final TextView nonPrerakgrade123HindiLo;

    @NonNull
    public final TextView nonPrerakgrade123HindiLo1;

    @NonNull
    public final TextView nonPrerakgrade123MathLo;

    /**
     * The id searched for this field is spelled nonpreraekgrade_1_2_3_hindi_lo_score1, and the
     * layout must carry that exact id.
     */
    @NonNull
    public final TextView nonpreraekgrade123HindiLoScore1;

    /**
     * One of four Button fields, along with the three grade-card Buttons; this class attaches no
     * click handling to any of them.
     */
    @NonNull
    public final Button nonprerakgrade123GoBackHomeScreen;

    @NonNull
    public final Button nonprerakgrade123HindiLoGradeCard;

    @NonNull
    public final Button nonprerakgrade123HindiLoGradeCard1;

    @NonNull
    public final TextView nonprerakgrade123HindiLoScore;

    @NonNull
    public final Button nonprerakgrade123MathLoGradeCard;

    @NonNull
    public final TextView nonprerakgrade123MathLoScore;

    @NonNull
    public final LinearLayout rlBlock1;

    /**
     * Private; within this class bind is its sole caller, and it passes the views in field order,
     * each already checked for null.
     */
    private Grade123NotprerakFinalReportCardBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull TextView grade123NonprerakScoreCardTitle,
                                                    @NonNull LinearLayout grade123NonprerakrlBlock,
                                                    @NonNull ImageView grade123NotPrerakImage,
                                                    @NonNull RelativeLayout grade123TitleLo,
                                                    @NonNull ImageView grade123nonPrerakMppFinalCardFlag,
                                                    @NonNull TextView grade123nonprerakmppFinalCardTitleNotPrerak,
                                                    @NonNull LinearLayout grade123nonprerakrlBlock11,
                                                    @NonNull TextView grade123notPrerakMessage,
                                                    @NonNull LinearLayout loHindiTitlegrade123,
                                                    @NonNull LinearLayout mathLoTitle,
                                                    @NonNull LinearLayout mathTotalCorrectAwnswerLabel,
                                                    @NonNull TextView nonPrerakgrade123HindiLo,
                                                    @NonNull TextView nonPrerakgrade123HindiLo1,
                                                    @NonNull TextView nonPrerakgrade123MathLo,
                                                    @NonNull TextView nonpreraekgrade123HindiLoScore1,
                                                    @NonNull Button nonprerakgrade123GoBackHomeScreen,
                                                    @NonNull Button nonprerakgrade123HindiLoGradeCard,
                                                    @NonNull Button nonprerakgrade123HindiLoGradeCard1,
                                                    @NonNull TextView nonprerakgrade123HindiLoScore,
                                                    @NonNull Button nonprerakgrade123MathLoGradeCard,
                                                    @NonNull TextView nonprerakgrade123MathLoScore,
                                                    @NonNull LinearLayout rlBlock1) {
        // Parameter order must match bind's call exactly. Many parameters share a type, so a swap
        // would compile yet store views in the wrong fields.
        this.rootView = rootView;
        this.grade123NonprerakScoreCardTitle = grade123NonprerakScoreCardTitle;
        this.grade123NonprerakrlBlock = grade123NonprerakrlBlock;
        this.grade123NotPrerakImage = grade123NotPrerakImage;
        this.grade123TitleLo = grade123TitleLo;
        this.grade123nonPrerakMppFinalCardFlag = grade123nonPrerakMppFinalCardFlag;
        this.grade123nonprerakmppFinalCardTitleNotPrerak = grade123nonprerakmppFinalCardTitleNotPrerak;
        this.grade123nonprerakrlBlock11 = grade123nonprerakrlBlock11;
        this.grade123notPrerakMessage = grade123notPrerakMessage;
        this.loHindiTitlegrade123 = loHindiTitlegrade123;
        this.mathLoTitle = mathLoTitle;
        this.mathTotalCorrectAwnswerLabel = mathTotalCorrectAwnswerLabel;
        this.nonPrerakgrade123HindiLo = nonPrerakgrade123HindiLo;
        this.nonPrerakgrade123HindiLo1 = nonPrerakgrade123HindiLo1;
        this.nonPrerakgrade123MathLo = nonPrerakgrade123MathLo;
        this.nonpreraekgrade123HindiLoScore1 = nonpreraekgrade123HindiLoScore1;
        this.nonprerakgrade123GoBackHomeScreen = nonprerakgrade123GoBackHomeScreen;
        this.nonprerakgrade123HindiLoGradeCard = nonprerakgrade123HindiLoGradeCard;
        this.nonprerakgrade123HindiLoGradeCard1 = nonprerakgrade123HindiLoGradeCard1;
        this.nonprerakgrade123HindiLoScore = nonprerakgrade123HindiLoScore;
        this.nonprerakgrade123MathLoGradeCard = nonprerakgrade123MathLoGradeCard;
        this.nonprerakgrade123MathLoScore = nonprerakgrade123MathLoScore;
        this.rlBlock1 = rlBlock1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, the view under which every field's
        // view was found.
        return rootView;
    }

    @NonNull
    public static Grade123NotprerakFinalReportCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the tree is left detached, and no layout params are derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Grade123NotprerakFinalReportCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater only uses parent
        // for layout params. addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.grade_1_2_3_notprerak_final_report_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, addView has already run, so a missing view throws after the
        // root is inside parent.
        return bind(root);
    }

    @NonNull
    public static Grade123NotprerakFinalReportCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed check falls out of its if and through the closing braces to the code after
        // this block. No break is needed because success returns from inside.
        missingId:
        {
            id = org.selvetia.missionPrerna.R.id.grade123_nonprerak_score_card_title;
            TextView grade123NonprerakScoreCardTitle = rootView.findViewById(org.selvetia.missionPrerna.R.id.grade123_nonprerak_score_card_title);
            if (grade123NonprerakScoreCardTitle != null) {
                // Ids come from both com.selvetia.parent.R and org.selvetia.missionPrerna.R. The
                // qualifier decides which integer is searched for, and it must be the id the
                // layout actually carries.
                id = R.id.grade123_nonprerakrl_block;
                LinearLayout grade123NonprerakrlBlock = rootView.findViewById(R.id.grade123_nonprerakrl_block);
                if (grade123NonprerakrlBlock != null) {
                    id = org.selvetia.missionPrerna.R.id.grade123_not_prerak_image;
                    ImageView grade123NotPrerakImage = rootView.findViewById(org.selvetia.missionPrerna.R.id.grade123_not_prerak_image);
                    if (grade123NotPrerakImage != null) {
                        id = R.id.grade123_title_lo;
                        RelativeLayout grade123TitleLo = rootView.findViewById(R.id.grade123_title_lo);
                        if (grade123TitleLo != null) {
                            // findViewById searches the root and all its descendants, so these
                            // views need not be direct children of the root. If an id repeats, the
                            // first view found with it is used.
                            id = R.id.grade123non_prerak_mpp_final_card_flag;
                            ImageView grade123nonPrerakMppFinalCardFlag = rootView.findViewById(R.id.grade123non_prerak_mpp_final_card_flag);
                            if (grade123nonPrerakMppFinalCardFlag != null) {
                                id = R.id.grade123nonprerakmpp_final_card_title_not_prerak;
                                TextView grade123nonprerakmppFinalCardTitleNotPrerak = rootView.findViewById(R.id.grade123nonprerakmpp_final_card_title_not_prerak);
                                if (grade123nonprerakmppFinalCardTitleNotPrerak != null) {
                                    id = org.selvetia.missionPrerna.R.id.grade123nonprerakrl_block11;
                                    LinearLayout grade123nonprerakrlBlock11 = rootView.findViewById(org.selvetia.missionPrerna.R.id.grade123nonprerakrl_block11);
                                    if (grade123nonprerakrlBlock11 != null) {
                                        id = R.id.grade123not_prerak_message;
                                        TextView grade123notPrerakMessage = rootView.findViewById(R.id.grade123not_prerak_message);
                                        if (grade123notPrerakMessage != null) {
                                            // From here to the end each lookup sits one level
                                            // deeper. Adding a view means inserting a lookup at
                                            // the right depth and a matching constructor argument,
                                            // otherwise the return is never reached.
                                            id = R.id.lo_hindi_titlegrade123;
                                            LinearLayout loHindiTitlegrade123 = rootView.findViewById(R.id.lo_hindi_titlegrade123);
                                            if (loHindiTitlegrade123 != null) {
                                                id = R.id.math_lo_title;
                                                LinearLayout mathLoTitle = rootView.findViewById(R.id.math_lo_title);
                                                if (mathLoTitle != null) {
                                                    // The id keeps the spelling
                                                    // math_total_correct_awnswer_label; a layout whose
                                                    // id is spelled differently fails at this lookup.
                                                    id = R.id.math_total_correct_awnswer_label;
                                                    LinearLayout mathTotalCorrectAwnswerLabel = rootView.findViewById(R.id.math_total_correct_awnswer_label);
                                                    if (mathTotalCorrectAwnswerLabel != null) {
                                                        // Example: a layout that lacks every id from here on
                                                        // stops at non_prerakgrade_1_2_3_hindi_lo, and the
                                                        // later lookups never run.
                                                        id = org.selvetia.missionPrerna.R.id.non_prerakgrade_1_2_3_hindi_lo;
                                                        TextView nonPrerakgrade123HindiLo = rootView.findViewById(org.selvetia.missionPrerna.R.id.non_prerakgrade_1_2_3_hindi_lo);
                                                        if (nonPrerakgrade123HindiLo != null) {
                                                            // Unlike the lookup just above, this id resolves
                                                            // through com.selvetia.parent.R. Changing the
                                                            // qualifier changes the integer searched for.
                                                            id = R.id.non_prerakgrade_1_2_3_hindi_lo1;
                                                            TextView nonPrerakgrade123HindiLo1 = rootView.findViewById(R.id.non_prerakgrade_1_2_3_hindi_lo1);
                                                            if (nonPrerakgrade123HindiLo1 != null) {
                                                                // Back on org.selvetia.missionPrerna.R for the math
                                                                // lookup; from here through rl_block1 every id uses
                                                                // that qualifier.
                                                                id = org.selvetia.missionPrerna.R.id.non_prerakgrade_1_2_3_math_lo;
                                                                TextView nonPrerakgrade123MathLo = rootView.findViewById(org.selvetia.missionPrerna.R.id.non_prerakgrade_1_2_3_math_lo);
                                                                if (nonPrerakgrade123MathLo != null) {
                                                                    id = org.selvetia.missionPrerna.R.id.nonpreraekgrade_1_2_3_hindi_lo_score1;
                                                                    TextView nonpreraekgrade123HindiLoScore1 = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonpreraekgrade_1_2_3_hindi_lo_score1);
                                                                    if (nonpreraekgrade123HindiLoScore1 != null) {
                                                                        // The go-back Button is searched before the
                                                                        // grade-card Buttons, so when both kinds are missing
                                                                        // the error names
                                                                        // nonprerakgrade_1_2_3_go_back_home_screen.
                                                                        id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_go_back_home_screen;
                                                                        Button nonprerakgrade123GoBackHomeScreen = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_go_back_home_screen);
                                                                        if (nonprerakgrade123GoBackHomeScreen != null) {
                                                                            id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card;
                                                                            Button nonprerakgrade123HindiLoGradeCard = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card);
                                                                            if (nonprerakgrade123HindiLoGradeCard != null) {
                                                                                // grade_card and grade_card1 are separate ids; both
                                                                                // must be present, and each Button lands in the
                                                                                // field with the matching suffix.
                                                                                id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card1;
                                                                                Button nonprerakgrade123HindiLoGradeCard1 = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card1);
                                                                                if (nonprerakgrade123HindiLoGradeCard1 != null) {
                                                                                    id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_score;
                                                                                    TextView nonprerakgrade123HindiLoScore = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_hindi_lo_score);
                                                                                    if (nonprerakgrade123HindiLoScore != null) {
                                                                                        id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_math_lo_grade_card;
                                                                                        Button nonprerakgrade123MathLoGradeCard = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_math_lo_grade_card);
                                                                                        if (nonprerakgrade123MathLoGradeCard != null) {
                                                                                            id = org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_math_lo_score;
                                                                                            TextView nonprerakgrade123MathLoScore = rootView.findViewById(org.selvetia.missionPrerna.R.id.nonprerakgrade_1_2_3_math_lo_score);
                                                                                            if (nonprerakgrade123MathLoScore != null) {
                                                                                                // rl_block1 is the last check, so a layout missing
                                                                                                // only this view still runs all twenty-one earlier
                                                                                                // searches before failing.
                                                                                                id = org.selvetia.missionPrerna.R.id.rl_block1;
                                                                                                LinearLayout rlBlock1 = rootView.findViewById(org.selvetia.missionPrerna.R.id.rl_block1);
                                                                                                if (rlBlock1 != null) {
                                                                                                    // The cast runs after all lookups, so a root that is
                                                                                                    // not a RelativeLayout but has every id present
                                                                                                    // throws ClassCastException here, not the
                                                                                                    // missing-view exception.
                                                                                                    return new Grade123NotprerakFinalReportCardBinding((RelativeLayout) rootView, grade123NonprerakScoreCardTitle, grade123NonprerakrlBlock, grade123NotPrerakImage, grade123TitleLo, grade123nonPrerakMppFinalCardFlag, grade123nonprerakmppFinalCardTitleNotPrerak, grade123nonprerakrlBlock11, grade123notPrerakMessage, loHindiTitlegrade123, mathLoTitle, mathTotalCorrectAwnswerLabel, nonPrerakgrade123HindiLo, nonPrerakgrade123HindiLo1, nonPrerakgrade123MathLo, nonpreraekgrade123HindiLoScore1, nonprerakgrade123GoBackHomeScreen, nonprerakgrade123HindiLoGradeCard, nonprerakgrade123HindiLoGradeCard1, nonprerakgrade123HindiLoScore, nonprerakgrade123MathLoGradeCard, nonprerakgrade123MathLoScore, rlBlock1);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id holding the last id assigned. If
        // math_total_correct_awnswer_label is absent, id was set to
        // R.id.math_total_correct_awnswer_label just before its search, so getResourceName returns
        // that id's package:type/entry name. An id that names no resource makes getResourceName
        // throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        // concat prefixes the resource name with the fixed text; the exception leaves bind, and
        // inflate passes it on to its caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
