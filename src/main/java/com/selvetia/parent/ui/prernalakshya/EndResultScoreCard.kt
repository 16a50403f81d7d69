/*
 * Shows the end-of-test score card and blocks back navigation, so the user leaves through a
 * go-home button. onCreate builds a BoloPracticeRepository from the default shared preferences and
 * hands its stored test status to EndResultScoreCardViewModel. onResume reads a list of
 * learning-outcome items from a bundled JSON asset and observes the view model's status; every
 * status change redraws the card. Grade 1 passes or fails on raw counts of correct words and
 * numbers. Other grades pass or fail on two percentages and a words-per-minute rate. Each outcome
 * fills one of two layouts in final_report_card and hides the other, and its go-home button
 * returns result code 1901 and finishes the activity.
 */
package com.selvetia.parent.ui.prernalakshya

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.selvetia.commons.AssessmentFlowStatus
import com.selvetia.parent.R
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.helper.BoloPracticeRepository

/**
 * One activity owns both the data setup and all drawing. onCreate must run before onResume,
 * because the observer in onResume reads what init stored in the view model.
 */
class EndResultScoreCard : BaseActivity() {

    /**
     * The view model is built directly with the activity instance and lives as long as the
     * activity does. It gets its data once in onCreate and is observed again on every onResume.
     */
    private val endResultScoreCardViewModel: EndResultScoreCardViewModel = EndResultScoreCardViewModel()
    /**
     * Assigned in onCreate from the default shared preferences. Reading it before onCreate throws,
     * because it is lateinit.
     */
    private lateinit var boloPracticeRepository: BoloPracticeRepository

    /**
     * Left empty, so this screen sets up no toolbar of its own.
     */
    override fun setupToolbar() {}

    /**
     * Only KEYCODE_BACK is swallowed by returning true. Every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
            // Consume the event
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Paired with onKeyDown, both the hardware back key and the back callback do nothing here.
     * Leaving the screen goes through one of the go-home buttons.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * The layout is set first so that the findViewById calls made later by the observer resolve
     * against final_report_card.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.final_report_card)
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activityContext)
        boloPracticeRepository = BoloPracticeRepository(sharedPrefs)
        // The status the repository has stored is pushed into the view model before onResume
        // subscribes. The first observer callback therefore sees that stored value.
        endResultScoreCardViewModel.init(boloPracticeRepository.getTestStatusObject())
    }

    override fun onResume() {
        super.onResume()
        // The underline covers the whole title, from index 0 to its length, with flags 0. The same
        // styled string is then used as the title in whichever branch draws the card.
        val spannableString = SpannableString("स्कोर कार्ड")
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            0
        )

        // A new mapper is built and the asset is parsed again on every resume, so edits to the
        // asset only need a restart of the screen.
        val objectMapper = ObjectMapper()
        // The whole asset is read into one string on the main thread before parsing.
        val jsonString: String = assets.open("prerna_lakshaya.json").readString()

        // The list is read as an ArrayList. Malformed JSON or a missing asset throws here and stops
        // the rest of onResume.
        val prerakLakshItems : ArrayList<PrernaLakshyaItems> = objectMapper.readValue(jsonString , object : TypeReference<ArrayList<PrernaLakshyaItems>>(){})
        // All rendering happens in this observer, so the card is redrawn from scratch whenever the
        // status changes. Each branch sets the visibility of both layouts so that a later value
        // does not leave the wrong layout showing. The observer of an earlier resume is removed
        // first, so one change draws the card once.
        endResultScoreCardViewModel.getTestStatusObject().removeObservers(this)
        endResultScoreCardViewModel.getTestStatusObject().observe(this, object : Observer<AssessmentFlowStatus?> {

            // Runs on the main thread through the lifecycle owner. A callback can also come after
            // a later resume, so every branch sets each value it relies on again.
            override fun onChanged(assessMentFlowStatus: AssessmentFlowStatus?) {

                // A null status draws nothing, and any views from an earlier draw stay as they
                // were.
                if(assessMentFlowStatus != null){

                    // Only grade 1 is judged on raw counts. Every other grade value, 2 or higher
                    // as well as 0, takes the percentage and rate path in the else branch.
                    if(assessMentFlowStatus.grade == 1){
                        // Both counts must reach 5. For example, 5 words and 6 numbers is prerak,
                        // while 4 words and 9 numbers goes to the not-prerak branch.
                        if (assessMentFlowStatus.languageWordsCorrect >= 5 && assessMentFlowStatus.mathWordsCorrect >= 5){

                             //grade 1 2 3 prerak
                            Glide.with(activityContext)
                                .load(R.drawable.ic_celebration)
                                .fitCenter()
                                .into(findViewById<ImageView>(R.id.grade1_2_3_end_score_card_prerak_image))


                            // The prerak layout's title label gets the underlined title.
                            val scoreCardTitle : TextView = findViewById(R.id.grade_1_2_3_score_card_label)
                            scoreCardTitle.setText(spannableString)
                            // The not-prerak layout is hidden here so that a result drawn earlier
                            // cannot stay on screen.
                            val prerakGrade123NonPrerakLayout: View = findViewById(R.id.grade_1_2_3_not_prerak_layout)
                            prerakGrade123NonPrerakLayout.visibility = View.GONE


                            val prerakGrade123prerakLayout: View = findViewById(R.id.grade_1_2_3_prerak_layout)
                            prerakGrade123prerakLayout.visibility = View.VISIBLE

                            // For grade 1 this extra math result block stays hidden. The grade 2+
                            // prerak path shows it.
                            val prerakGrade123mathLayout : LinearLayout = findViewById(R.id.prerakgrade_1_2_3_math_result_lo_layout1)
                            prerakGrade123mathLayout.visibility = View.GONE

                            // For each subject the last item that matches grade and type wins. If
                            // no item matches, the title view keeps whatever text it had.
                            for(item in prerakLakshItems){

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Maths" ){
                                    val prerakGrade123mathLO: TextView = findViewById(R.id.prerakgrade_1_2_3_math_lo_title)
                                    prerakGrade123mathLO.text = item.title
                                }

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Hindi" ){
                                    val prerakGrade123HindiLO: TextView = findViewById(R.id.prerakgrade_1_2_3_hindi_lo_title)
                                    prerakGrade123HindiLO.text = item.title
                                }
                            }

                            // Setting the listener again on each redraw replaces the earlier one.
                            // The click hands result code 1901 back to the calling activity and
                            // then closes this one.
                            val goHomeButton = findViewById<Button>(R.id.grade123prerak_grade45go_home_from_final_card)
                            goHomeButton.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    setResult(1901)
                                    finish()
                                }
                            })
                            // The grade tag is a fixed Hindi label followed by the grade number,
                            // for example the label and then 1.
                            val prerakGrade123HindiTitleGradeCard : Button = findViewById(R.id.prerakgrade_1_2_3_hindi_grade_title)
                            prerakGrade123HindiTitleGradeCard.text = "कक्षा ${assessMentFlowStatus.grade}"

                            val prerakGrade123MathTitleGradeCard : Button = findViewById(R.id.prerakgrade_1_2_3_math_grade_title1)
                            prerakGrade123MathTitleGradeCard.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // Grade 1 shows the raw counts, each with a fixed Hindi unit word, not
                            // a percentage.
                            val prerakGrade123MathLoResult : TextView = findViewById(R.id.prerakgrade_1_2_3_math_lo_result)
                            prerakGrade123MathLoResult.text = "${assessMentFlowStatus.mathWordsCorrect} संख्याएँ"

                            val prerakGrade123HindiLoResult : TextView = findViewById(R.id.prerakgrade_1_2_3_hindi_lo_result)
                            prerakGrade123HindiLoResult.text = "${assessMentFlowStatus.languageWordsCorrect} शब्द"

                        }else {
                            //grade 1 2 3 not prerak
                            val scoreCardTitle : TextView = findViewById(R.id.grade123_nonprerak_score_card_title)
                            scoreCardTitle.setText(spannableString)
                            // The opposite visibility pair to the prerak branch is used here: the
                            // not-prerak layout is shown and the prerak one is hidden.
                            val prerakGrade123NonPrerakLayout: View = findViewById(R.id.grade_1_2_3_not_prerak_layout)
                            prerakGrade123NonPrerakLayout.visibility = View.VISIBLE


                            val prerakGrade123prerakLayout: View = findViewById(R.id.grade_1_2_3_prerak_layout)
                            prerakGrade123prerakLayout.visibility = View.GONE

                            // This values block is hidden for grade 1 and shown only on the grade
                            // 2+ not-prerak path.
                            val prerakGrade123NonPrerakValuesLayout : LinearLayout = findViewById(R.id.grade123nonprerakrl_block11)
                            prerakGrade123NonPrerakValuesLayout.visibility = View.GONE

                            // Glide loads the drawable into the not-prerak image view, scaled with
                            // fitCenter.
                            Glide.with(activityContext)
                                .load(R.drawable.ic_teacher_student)
                                .fitCenter()
                                .into(findViewById<ImageView>(R.id.grade123_not_prerak_image))

                            // The same last-match-wins lookup as the prerak branch, writing to the
                            // not-prerak title views.
                            for(item in prerakLakshItems){

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Maths" ){
                                    val nonPreraekGrade123mathLO: TextView = findViewById(R.id.non_prerakgrade_1_2_3_math_lo)
                                    nonPreraekGrade123mathLO.text = item.title
                                }

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Hindi" ){
                                    val nonPreraekGrade123HindiLO: TextView = findViewById(R.id.non_prerakgrade_1_2_3_hindi_lo)
                                    nonPreraekGrade123HindiLO.text = item.title
                                }
                            }

                            val nonPreraekGrade123HindiGradeTitle : Button = findViewById(R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card)
                            nonPreraekGrade123HindiGradeTitle.text = "कक्षा ${assessMentFlowStatus.grade}"

                            val nonPreraekGrade123MathGradeTitle : Button = findViewById(R.id.nonprerakgrade_1_2_3_math_lo_grade_card)
                            nonPreraekGrade123MathGradeTitle.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // Same behaviour as the prerak go-home button: result code 1901, then
                            // finish.
                            val nonPreraekGrade123HomeScreen = findViewById<Button>(R.id.nonprerakgrade_1_2_3_go_back_home_screen)
                            nonPreraekGrade123HomeScreen.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    setResult(1901)
                                    finish()
                                }
                            })

                            // The count is the same raw count as in the prerak branch, shown in
                            // the not-prerak score views.
                            val nonPreraekGrade123MathLoScore : TextView = findViewById(R.id.nonprerakgrade_1_2_3_math_lo_score)
                            nonPreraekGrade123MathLoScore.text = "${assessMentFlowStatus.mathWordsCorrect} संख्याएँ"

                            val nonPreraekGrade123HindiLoScore : TextView = findViewById(R.id.nonprerakgrade_1_2_3_hindi_lo_score)
                            nonPreraekGrade123HindiLoScore.text = "${assessMentFlowStatus.languageWordsCorrect} शब्द"
                        }

                        // Runs after either grade 1 branch and always colours the result views of
                        // the prerak layout. The colour is green at 5 or more correct words,
                        // otherwise color2.
                        if(assessMentFlowStatus.languageWordsCorrect >= 5){
                            findViewById<TextView>(R.id.prerakgrade_1_2_3_hindi_lo_result).setTextColor(ContextCompat.getColor(
                                activityContext,
                                R.color.green
                            ))
                        }else{
                            findViewById<TextView>(R.id.prerakgrade_1_2_3_hindi_lo_result).setTextColor(ContextCompat.getColor(
                                activityContext,
                                R.color.color2
                            ))
                        }
                        // The same threshold of 5 is used for the math count: 5 gives green and 4
                        // gives color2.
                        if(assessMentFlowStatus.mathWordsCorrect >= 5){
                            findViewById<TextView>(R.id.prerakgrade_1_2_3_math_lo_result).setTextColor(ContextCompat.getColor(
                                activityContext,
                                R.color.green
                            ))
                        }else{
                            findViewById<TextView>(R.id.prerakgrade_1_2_3_math_lo_result).setTextColor(ContextCompat.getColor(
                                activityContext,
                                R.color.color2
                            ))
                        }
                    }else{
                        // Both percentages below divide by this fixed count of 4 questions.
                        val totalNumericalQuestion = 4
                        // Integer division truncates the result. Scores 0 to 4 give 0, 25, 50, 75
                        // and 100, so at least 3 correct are needed to reach 75.
                        val numericalCorrectScorePercentage = assessMentFlowStatus.subject1Score * 100 / totalNumericalQuestion
                        val bahuvikalpCorrectScorePercentage = assessMentFlowStatus.subject2Score * 100 / totalNumericalQuestion
                        // A total time of zero gives a rate of 0 instead of a division by zero, so
                        // such a test cannot pass on reading rate.
                        val wordPerMinute = if (assessMentFlowStatus.languageTotalTime == 0) {
                            0
                        } else {
                            // Correct words times 60 divided by total time, truncated. For
                            // example, 25 words over a time of 50 gives 1500 / 50 = 30.
                            assessMentFlowStatus.languageWordsCorrect * 60 / assessMentFlowStatus.languageTotalTime
                        }
                        /**
                         * Prerak Check
                         */

                        val wordsPerMinuteBenchmark = if (assessMentFlowStatus.grade == 2) 20 else 30
                        // All three checks must hold. For example, grade 3 with scores 3 and 4
                        // gives 75 and 100, but a rate of 28 is below the benchmark of 30, so the
                        // result is not prerak. The same rate of 28 at grade 2 passes, because the
                        // benchmark there is 20.
                        val isPrerak = numericalCorrectScorePercentage >= 75 && bahuvikalpCorrectScorePercentage >= 75 && wordPerMinute >= wordsPerMinuteBenchmark

                        if(isPrerak){

                            // The drawing follows the grade 1 prerak branch, but with percentages
                            // and a rate in place of raw counts.
                            val scoreCardTitle : TextView = findViewById(R.id.grade_1_2_3_score_card_label)
                            scoreCardTitle.setText(spannableString)
                            val prerakGrade123NonPrerakLayout: View = findViewById(R.id.grade_1_2_3_not_prerak_layout)
                            prerakGrade123NonPrerakLayout.visibility = View.GONE


                            val prerakGrade123prerakLayout: View = findViewById(R.id.grade_1_2_3_prerak_layout)
                            prerakGrade123prerakLayout.visibility = View.VISIBLE

                            // Unlike grade 1, the extra math result block is shown here, because
                            // it holds the numerical percentage.
                            val prerakGrade123mathLayout : LinearLayout = findViewById(R.id.prerakgrade_1_2_3_math_result_lo_layout1)
                            prerakGrade123mathLayout.visibility = View.VISIBLE

                            for(item in prerakLakshItems){

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Maths" ){
                                    val prerakGrade123mathLO: TextView = findViewById(R.id.prerakgrade_1_2_3_math_lo_title)
                                    prerakGrade123mathLO.text = item.title
                                }

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Hindi" ){
                                    val prerakGrade123HindiLO: TextView = findViewById(R.id.prerakgrade_1_2_3_hindi_lo_title)
                                    prerakGrade123HindiLO.text = item.title
                                }
                            }

                            Glide.with(activityContext)
                                .load(R.drawable.ic_celebration)
                                .fitCenter()
                                .into(findViewById<ImageView>(R.id.grade1_2_3_end_score_card_prerak_image))


                            // The Hindi result shows the words-per-minute rate followed by a fixed
                            // Hindi unit phrase.
                            val prerakDilpeerakGrade123HindiLoResult: TextView = findViewById(R.id.prerakgrade_1_2_3_hindi_lo_result)
                            prerakDilpeerakGrade123HindiLoResult.text = "${wordPerMinute} शब्द प्रति मिनट"


                            // The math result shows the second-subject percentage.
                            val prerakDilpeerakGrade123MathLoResult: TextView = findViewById(R.id.prerakgrade_1_2_3_math_lo_result)
                            prerakDilpeerakGrade123MathLoResult.text = "${bahuvikalpCorrectScorePercentage} %"


                            val prerakDilpeerakGrade123ResultGradeTag: Button = findViewById(R.id.prerakgrade_1_2_3_hindi_grade_title)
                            prerakDilpeerakGrade123ResultGradeTag.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // A third grade tag belongs to the extra result block, so three tags
                            // are set here against two in grade 1.
                            val prerakDilpeerakGrade123MathResultGradeTag: Button = findViewById(R.id.prerakgrade_1_2_3_hindi_grade_title1)
                            prerakDilpeerakGrade123MathResultGradeTag.text = "कक्षा ${assessMentFlowStatus.grade}"

                            val prerakDilpeerakGrade123ResultGradeTag1: Button = findViewById(R.id.prerakgrade_1_2_3_math_grade_title1)
                            prerakDilpeerakGrade123ResultGradeTag1.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // The first-subject percentage goes into the view made visible by the
                            // extra block above.
                            val prerakDilpeerakGrade123HindiLOResult1: TextView = findViewById(R.id.grade_1_2_3_hindi_lo_result1)
                            prerakDilpeerakGrade123HindiLOResult1.text = "$numericalCorrectScorePercentage %"


                            // The same button and behaviour as in the grade 1 prerak branch:
                            // result code 1901, then finish.
                            val goHomeButton = findViewById<Button>(R.id.grade123prerak_grade45go_home_from_final_card)
                            goHomeButton.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    setResult(1901)
                                    finish()
                                }
                            })
                            // Each colour check repeats one part of the isPrerak test. Since all
                            // three held to reach this branch, every view here ends up green.
                            if(wordPerMinute >= wordsPerMinuteBenchmark ){
                                findViewById<TextView>(R.id.prerakgrade_1_2_3_hindi_lo_result).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.prerakgrade_1_2_3_hindi_lo_result).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }
                            // The first-subject percentage is coloured against 75, the same
                            // cut-off used in isPrerak.
                            if( numericalCorrectScorePercentage >= 75){
                                findViewById<TextView>(R.id.grade_1_2_3_hindi_lo_result1).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.grade_1_2_3_hindi_lo_result1).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }
                            if( bahuvikalpCorrectScorePercentage >= 75){
                                findViewById<TextView>(R.id.prerakgrade_1_2_3_math_lo_result).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.prerakgrade_1_2_3_math_lo_result).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }
                        }else{

                            // At least one of the three isPrerak checks failed. The colours
                            // further down mark which ones.
                            val scoreCardTitle : TextView = findViewById(R.id.grade123_nonprerak_score_card_title)
                            scoreCardTitle.setText(spannableString)
                            val prerakGrade123NonPrerakLayout: View = findViewById(R.id.grade_1_2_3_not_prerak_layout)
                            prerakGrade123NonPrerakLayout.visibility = View.VISIBLE


                            val prerakGrade123prerakLayout: View = findViewById(R.id.grade_1_2_3_prerak_layout)
                            prerakGrade123prerakLayout.visibility = View.GONE

                            // For grades 2+ the values block is shown, because it holds the
                            // first-subject percentage view set below.
                            val prerakGrade123NonPrerakValuesLayout : LinearLayout = findViewById(R.id.grade123nonprerakrl_block11)
                            prerakGrade123NonPrerakValuesLayout.visibility = View.VISIBLE

                            Glide.with(activityContext)
                                .load(R.drawable.ic_teacher_student)
                                .fitCenter()
                                .into(findViewById<ImageView>(R.id.grade123_not_prerak_image))

                            // The same last-match-wins title lookup as the other branches, writing
                            // to the not-prerak title views.
                            for(item in prerakLakshItems){

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Maths" ){
                                    val nonPreraekGrade123mathLO: TextView = findViewById(R.id.non_prerakgrade_1_2_3_math_lo)
                                    nonPreraekGrade123mathLO.text = item.title
                                }

                                if( item.type == "lo" && item.grade == assessMentFlowStatus.grade && item.subject == "Hindi" ){
                                    val nonPreraekGrade123HindiLO: TextView = findViewById(R.id.non_prerakgrade_1_2_3_hindi_lo)
                                    nonPreraekGrade123HindiLO.text = item.title
                                }
                            }

                            // The rate is coloured against the grade's benchmark, 20 for grade 2
                            // and 30 otherwise. A rate of 25 at grade 3 shows color2.
                            if(wordPerMinute >= wordsPerMinuteBenchmark ){
                                findViewById<TextView>(R.id.nonprerakgrade_1_2_3_hindi_lo_score).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.nonprerakgrade_1_2_3_hindi_lo_score).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }
                            // A numerical score of 2 gives 50, which is below 75 and shows color2.
                            // A score of 3 gives 75 and shows green.
                            if( numericalCorrectScorePercentage >= 75){
                                findViewById<TextView>(R.id.nonpreraekgrade_1_2_3_hindi_lo_score1).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.nonpreraekgrade_1_2_3_hindi_lo_score1).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }
                            // The second-subject percentage uses the same 75 cut-off.
                            if( bahuvikalpCorrectScorePercentage >= 75){
                                findViewById<TextView>(R.id.nonprerakgrade_1_2_3_math_lo_score).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.green
                                ))
                            }else{
                                findViewById<TextView>(R.id.nonprerakgrade_1_2_3_math_lo_score).setTextColor(ContextCompat.getColor(
                                    activityContext,
                                    R.color.color2
                                ))
                            }

                            // The colours are set above before the text here. The order does not
                            // matter, because text and colour are independent properties of the
                            // view.
                            val prerakNonPrerakGrade123HindiLoScore : TextView = findViewById(R.id.nonprerakgrade_1_2_3_hindi_lo_score)
                            prerakNonPrerakGrade123HindiLoScore.text = "${wordPerMinute} शब्द प्रति मिनट"

                            val prerakNonPrerakGrade123MathLoScore : TextView = findViewById(R.id.nonprerakgrade_1_2_3_math_lo_score)
                            prerakNonPrerakGrade123MathLoScore.text = "${bahuvikalpCorrectScorePercentage} %"

                            val prerakNonPrerakGrade123GradeTitle : Button = findViewById(R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card)
                            prerakNonPrerakGrade123GradeTitle.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // The values block has its own grade tag, so the not-prerak layout
                            // gets three tags in this path.
                            val prerakNonPrerakGrade123GradeTitle1 : Button = findViewById(R.id.nonprerakgrade_1_2_3_hindi_lo_grade_card1)
                            prerakNonPrerakGrade123GradeTitle1.text = "कक्षा ${assessMentFlowStatus.grade}"

                            val prerakNonPrerakGrade123MathTitle1 : Button = findViewById(R.id.nonprerakgrade_1_2_3_math_lo_grade_card)
                            prerakNonPrerakGrade123MathTitle1.text = "कक्षा ${assessMentFlowStatus.grade}"

                            // This view shows the first-subject percentage inside the values block
                            // made visible above.
                            val prerakNonPrerakGrade123HindiLoScore1 : TextView = findViewById(R.id.nonpreraekgrade_1_2_3_hindi_lo_score1)
                            prerakNonPrerakGrade123HindiLoScore1.text = "$numericalCorrectScorePercentage %"

                            // This replaces any earlier listener on the not-prerak button, returns
                            // result code 1901 and finishes the activity.
                            val goHomeButton = findViewById<Button>(R.id.nonprerakgrade_1_2_3_go_back_home_screen)
                            goHomeButton.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    setResult(1901)
                                    finish()
                                }
                            })
                        }
                    }
                }
            }
        })
    }
}
