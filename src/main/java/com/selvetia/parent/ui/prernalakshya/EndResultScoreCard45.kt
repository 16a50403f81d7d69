/*
 * Shows the end-of-test score card for grades 4 and 5: it reads the assessment status from shared
 * preferences, passes it through a view model's LiveData, and on each change fills one of two
 * layouts. Both subject scores are turned into percentages, and the card with the celebration
 * image is shown only when both reach 75; otherwise the card with the teacher image is shown.
 * Learning-outcome titles come from the bundled prerna_lakshaya.json asset, matched by grade and
 * subject. The status is loaded once in onCreate, while the asset is re-read and the observer
 * re-attached on every onResume. Either home button sets result code 1901 and closes the screen,
 * and back is ignored.
 */
package com.selvetia.parent.ui.prernalakshya

import android.os.Bundle
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.selvetia.parent.R
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.helper.BoloPracticeRepository

class EndResultScoreCard45: BaseActivity() {

    /**
     * Created directly rather than through a ViewModelProvider, so it lives and dies with this
     * activity instance, and its LiveData does not outlast a configuration change.
     */
    private val endResultScoreCardViewModel: EndResultScoreCardViewModel = EndResultScoreCardViewModel()
    private lateinit var boloPracticeRepository: BoloPracticeRepository

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.final_report_card_45)

        // The repository must be built before init, which needs its stored status; that status
        // then reaches the observer set up in onResume.
        boloPracticeRepository = BoloPracticeRepository(
                PreferenceManager.getDefaultSharedPreferences(activityContext)
        )
        // postValue hands the value to the main thread later, so it is not yet set here; the
        // observer attached in onResume receives the latest value once the activity is active.
        endResultScoreCardViewModel.init(boloPracticeRepository.getTestStatusObject())
    }


    /**
     * Consumes the back key before the default handling, so this screen is left only through its
     * home buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true // disable back button
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // The underlined title text is built once per resume and shared by whichever card title
        // gets filled.
        val spannable = SpannableString("स्कोर कार्ड")
        spannable.setSpan(
            android.text.style.UnderlineSpan(),
            0,
            spannable.length,
            0
        )

        val objectMapper = ObjectMapper()
        // The whole asset is read and parsed again on every resume; malformed JSON would make
        // readValue throw here.
        val prernaLakshyaJson: String = assets.open("prerna_lakshaya.json").readString()
        val prernaLakshyaList = objectMapper
                .readValue(prernaLakshyaJson, object : TypeReference<List<PrernaLakshyaItems>>() {})


        // The observer of an earlier resume is removed first, so one change draws the card once.
        endResultScoreCardViewModel.getTestStatusObject().removeObservers(this)
        // Observing with this activity as owner pauses updates while it is stopped and drops the
        // observer when it is destroyed.
        endResultScoreCardViewModel.getTestStatusObject()
                .observe(this,
                        androidx.lifecycle.Observer { testStatus ->
                            if (testStatus != null) {

                                // Each score is scaled as out of 4: a score of 3 gives 3 * 100 / 4
                                // = 75, which meets the threshold, and a score of 2 gives 50.
                                val subjectMark1Percentage =
                                        testStatus.subject1Score * 100 / 4
                                val subjectMark2Percentage =
                                        testStatus.subject2Score * 100 / 4
                                // Both subjects must reach 75 for the celebration card; one
                                // subject below it, for example 100 and 50, shows the other card.
                                if (subjectMark1Percentage >= 75 &&
                                        subjectMark2Percentage >= 75
                                ) {
                                    // Exactly one of the two layouts is visible after each change,
                                    // so a later status can switch cards.
                                    findViewById<View>(R.id.grade_4_5_prerak_layout).visibility = View.VISIBLE
                                    findViewById<View>(R.id.grade_4_5_not_prerak_layout).visibility = View.GONE

                                    Glide.with(activityContext).load(R.drawable.ic_celebration)
                                            .fitCenter()
                                            .into(
                                                    findViewById<View>(R.id.grade_4_5_prerak_layout)
                                                            .findViewById<ImageView>(R.id.grade45prerak_grade45_prerak_image1)
                                            )
                                    // setOnClickListener replaces any earlier listener, so
                                    // repeated runs of the observer leave a single handler on the
                                    // button.
                                    findViewById<Button>(R.id.grade45prerak_grade45go_home_from_final_card).setOnClickListener(
                                            object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    // Both buttons return the same result code, so the
                                                    // caller cannot tell from it which card was shown.
                                                    setResult(1901)
                                                    finish()
                                                }
                                            })

                                    // Green marks a percentage of 75 or more and color2 anything
                                    // lower, matching the card threshold.
                                    if (subjectMark1Percentage >= 75) {
                                        findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.green))
                                    } else {
                                        findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.color2))
                                    }
                                    if (subjectMark2Percentage >= 75) {
                                        findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value1).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.green)
                                        )
                                    } else {
                                        findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value1).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.color2)
                                        )
                                    }
                                    findViewById<TextView>(R.id.grade45prerak_grade45card_title).text = spannable
                                    // Each list item of type lo with this grade overwrites the
                                    // Maths or Hindi title, so with duplicate matches the last one
                                    // wins, and with no match the layout's own text stays.
                                    for(item in prernaLakshyaList){
                                        if (item.type == "lo" && item.grade == testStatus.grade && item.subject == "Maths") {
                                            findViewById<TextView>(R.id.grade45prerak_hindi_prerna_lakshya_language_lo_title1).text = item.title
                                        }
                                        if (item.type == "lo" && item.grade == testStatus.grade && item.subject == "Hindi") {
                                            findViewById<TextView>(R.id.grade45prerak_hindi_prerna_lakshya_language_lo_title).text = item.title
                                        }
                                    }
                                    // Both grade buttons show the same grade label, built from the
                                    // status grade.
                                    findViewById<Button>(R.id.grade45prerak_hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                                    findViewById<Button>(R.id.grade45prerak_hindi_grade_title1).text = "कक्षा ${testStatus.grade}"
                                    // Percentages are shown as the number plus a percent sign, for
                                    // example 75 becomes 75%.
                                    findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value).text = subjectMark1Percentage.toString()+"%"
                                    findViewById<TextView>(R.id.grade45prerak_hindi_correct_answer_percentage_value1).text = subjectMark2Percentage.toString()+"%"
                                } else {
                                    // Mirror of the branch above for the other card, which has its
                                    // own view IDs for every field.
                                    findViewById<View>(R.id.grade_4_5_prerak_layout).visibility = View.GONE
                                    findViewById<View>(R.id.grade_4_5_not_prerak_layout).visibility = View.VISIBLE
                                    Glide.with(activityContext).load(R.drawable.ic_teacher_student)
                                            .fitCenter()
                                            .into(
                                                    findViewById<ImageView>(R.id.grade45nonprerakgrade45not_prerak_image)
                                            )
                                    findViewById<Button>(R.id.grade45nonprerak_grade45go_home_from_final_card).setOnClickListener(
                                            object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    setResult(1901)
                                                    finish()
                                                }
                                            }
                                    )
                                    findViewById<TextView>(R.id.grade45nonprerakgrade45card_title).text = spannable
                                    // Colours are set per subject here as well, so a subject that
                                    // did reach 75 is still shown in green.
                                    if (subjectMark1Percentage >= 75) {
                                        findViewById<TextView>(R.id.grade45nonprerak_hindi_correct_answer_percentage_value).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.green)
                                        )
                                    } else {
                                        findViewById<TextView>(R.id.grade45nonprerak_hindi_correct_answer_percentage_value).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.color2)
                                        )
                                    }
                                    if (subjectMark2Percentage >= 75) {
                                        findViewById<TextView>(R.id.grade45nonprerak_math_correct_answer_percentage_value1).setTextColor(
                                            ContextCompat.getColor(activityContext, R.color.green)
                                        )
                                    } else {
                                        findViewById<TextView>(R.id.grade45nonprerak_math_correct_answer_percentage_value1).setTextColor(
                                                ContextCompat.getColor(activityContext, R.color.color2)
                                        )
                                    }
                                    // Same title lookup as above, writing into this card's title
                                    // views.
                                    for(item in prernaLakshyaList){
                                        if (item.type == "lo" && item.grade == testStatus.grade && item.subject == "Maths") {
                                            findViewById<TextView>(R.id.grade45nonprerak_math_prerna_lakshya_language_lo_title1).text = item.title
                                        }
                                        if (item.type == "lo" && item.grade == testStatus.grade && item.subject == "Hindi") {
                                            findViewById<TextView>(R.id.grade45nonprerak_hindi_prerna_lakshya_language_lo_title).text = item.title
                                        }
                                    }
                                    findViewById<Button>(R.id.grade45nonprerak_hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                                    findViewById<Button>(R.id.grade45nonprerak_math_grade_title1).text = "कक्षा ${testStatus.grade}"
                                    findViewById<TextView>(R.id.grade45nonprerak_hindi_correct_answer_percentage_value).text = subjectMark1Percentage.toString()+"%"
                                    findViewById<TextView>(R.id.grade45nonprerak_math_correct_answer_percentage_value1).text = subjectMark2Percentage.toString()+"%"
                                }
                            }
                        })
    }

    /**
     * Empty override so the system back action does nothing, in line with the key handling above.
     */
    override fun onBackPressed() {}

    /**
     * Left empty, so this screen adds no toolbar setup of its own.
     */
    override fun setupToolbar() {}

}
