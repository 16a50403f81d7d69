/*
 * Shows a student's mathematics result once a test step finishes. onCreate builds the repository
 * over the default shared preferences and passes its status object to the view model. onResume
 * then sets up the close cross, parses the prerna_lakshaya.json asset into a list and observes the
 * view model's status. For each non-null status, the code picks the grade's maths goal title, a
 * pass or fail message, image and colour, the score text, and what the next button does. The back
 * key is swallowed, so the screen ends only through the close cross or the next button, and each
 * one sets its own result code.
 */
package com.selvetia.parent.ui.prernalakshya

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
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

class IntermediateResultScreenMath : BaseActivity() {
    /**
     * Holds the score copied from the status. It is overwritten only when one of the branches
     * matches, so a status that matches none keeps the previous value, which starts at 0. In the
     * grade-above-1 path it feeds the percentage.
     */
    var score = 0
    /**
     * Filled from the asset's maths goal for the status grade. Because it is lateinit, reading it
     * before any item has matched throws, so the asset needs an "lo" item with subject "Maths" for
     * every grade that can appear.
     */
    lateinit var lakshya: String
    private lateinit var boloPracticeRepository: BoloPracticeRepository

    /**
     * Built directly rather than through a ViewModelProvider, so each activity instance gets its
     * own and nothing in it survives a configuration change.
     */
    private val viewModel: EndResultScoreCardViewModel = EndResultScoreCardViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intermediate_math_screen)
        // Must run before viewModel.init, which takes the status object read through this
        // repository.
        boloPracticeRepository =
            BoloPracticeRepository(PreferenceManager.getDefaultSharedPreferences(activityContext))
        viewModel.init(boloPracticeRepository.getTestStatusObject())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the user can leave only through the close cross
        // or the next button, and each of those sets a result code for the caller.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Overridden with an empty body, so no toolbar setup runs for this screen.
     */
    override fun setupToolbar() {

    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, and setting it replaces the previous one, so
        // repeated resumes leave a single handler. Closing returns result code 1109 to the caller.
        findViewById<ImageView>(R.id.close_cross_math)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setResult(1109)
                    finish()
                }
            })
        // The asset is read and parsed on every resume. A missing file or malformed JSON throws
        // here, before the observer is attached.
        val mapper = ObjectMapper()
        val prernaLakshyaItems: List<PrernaLakshyaItems> = mapper.readValue(
            assets.open("prerna_lakshaya.json").readString(),
            object : TypeReference<List<PrernaLakshyaItems>>() {})
        // The view model's status is read from the repository in onCreate, so the views are filled
        // only once it emits a status. The observer of an earlier resume is removed first.
        viewModel.getTestStatusObject().removeObservers(this)
        // With the activity as owner, updates arrive only while it is started, and the observer is
        // dropped when the activity is destroyed.
        viewModel.getTestStatusObject().observe(this, object : Observer<AssessmentFlowStatus?> {
            override fun onChanged(result: AssessmentFlowStatus?) {
                if (result != null) {
                    // The loop scans every item without a break, so if several "lo" Maths items
                    // share the grade, the last one in the file wins.
                    for (prernaLakshyaItem in prernaLakshyaItems) {
                        if (prernaLakshyaItem.type == "lo") {
                            // The grade must be equal and the subject must equal "Maths" exactly,
                            // unlike the contains("Math") checks below.
                            if (prernaLakshyaItem.grade == result.grade && prernaLakshyaItem.subject == "Maths" ) {
                                lakshya = prernaLakshyaItem.title
                            }
                        }
                    }
                    // Shows the word for class followed by the grade number, so grade 3 gives
                    // कक्षा 3.
                    findViewById<Button>(R.id.math_grade_title).setText("कक्षा ${result.grade}")
                    findViewById<TextView>(R.id.math_prerna_lakshya_language_lo_title)
                        .setText(lakshya)

                    // Grades above 1 are scored out of 4; grade 1 counts correct numbers
                    if (result.grade > 1) {
                        // The four branches are checked in order. With subject2 empty, the maths
                        // score is subject1Score; otherwise subject2Score is used when subject2
                        // contains "Math". A score of 3 or more passes, with green text and the
                        // pass image, and below 3 fails, with color2 text and the fail image.
                        // contains is case-sensitive, so "Maths" matches but "maths" does not.
                        // With no match, the views keep their layout defaults and score keeps its
                        // old value.
                        if (result.subject2.isEmpty() && result.subject1.contains("Math") && result.subject1Score < 3) {
                            findViewById<TextView>(R.id.math_intermediate_message).setText("अभी और मेहनत करनी होगी!\n" +
                                    "विद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!")
                            score = result.subject1Score
                            Glide.with(activityContext).load(R.drawable.ic_maths_fail)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.color2
                                    )
                                )
                        } else if (result.subject2.isEmpty() && result.subject1.contains("Math") && result.subject1Score >= 3) {
                            score = result.subject1Score
                            findViewById<TextView>(R.id.math_intermediate_message).setText("बधाई हो! विद्यार्थी ने गणित के प्रेरणा लक्ष्य को हासिल कर लिया है!")
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.green
                                    )
                                )
                            Glide.with(activityContext).load(R.drawable.ic_math_pass)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        } else if (result.subject2.contains("Math") && result.subject2Score < 3) {
                            score = result.subject2Score
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.color2
                                    )
                                )
                            findViewById<TextView>(R.id.math_intermediate_message).setText("अभी और मेहनत करनी होगी!\n" +
                                    "विद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!")
                            Glide.with(activityContext).load(R.drawable.ic_maths_fail)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        } else if (result.subject2.contains("Math") && result.subject2Score >= 3) {
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.green
                                    )
                                )
                            score = result.subject2Score
                            findViewById<TextView>(R.id.math_intermediate_message).setText("बधाई हो! विद्यार्थी ने गणित के प्रेरणा लक्ष्य को हासिल कर लिया है!")
                            Glide.with(activityContext).load(R.drawable.ic_math_pass)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        }
                        // Integer division out of 4: score 3 gives 300 / 4 = 75%, score 2 gives
                        // 50%, and score 4 gives 100%. A status that matched no branch shows the
                        // percentage of the previous score.
                        var correctPercent = score * 100 / 4
                        findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                            .setText("$correctPercent%")
                    } else {
                        // Same branch order as above, but pass or fail rests on mathWordsCorrect
                        // with a threshold of 5: 5 or more passes and 4 or fewer fails. score is
                        // still set from the subject score.
                        if (result.subject2.isEmpty() && result.subject1.contains("Math") && result.mathWordsCorrect < 5) {
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.color2
                                    )
                                )
                            findViewById<TextView>(R.id.math_intermediate_message).setText("अभी और मेहनत करनी होगी!\n" +
                                    "विद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!")
                            score = result.subject1Score
                            Glide.with(activityContext).load(R.drawable.ic_maths_fail)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        } else if (result.subject2.isEmpty() && result.subject1.contains("Math") && result.mathWordsCorrect >= 5) {
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.green
                                    )
                                )
                            score = result.subject1Score
                            findViewById<TextView>(R.id.math_intermediate_message).setText("बधाई हो! विद्यार्थी ने गणित के प्रेरणा लक्ष्य को हासिल कर लिया है!")
                            Glide.with(activityContext).load(R.drawable.ic_math_pass)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        } else if (result.subject2.contains("Math") && result.mathWordsCorrect < 5) {
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.color2
                                    )
                                )
                            score = result.subject2Score
                            findViewById<TextView>(R.id.math_intermediate_message).setText("अभी और मेहनत करनी होगी!\n" +
                                    "विद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!")
                            Glide.with(activityContext).load(R.drawable.ic_maths_fail)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        } else if (result.subject2.contains("Math") && result.mathWordsCorrect >= 5) {
                            findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activityContext,
                                        R.color.green
                                    )
                                )
                            score = result.subject2Score
                            findViewById<TextView>(R.id.math_intermediate_message).setText("बधाई हो! विद्यार्थी ने गणित के प्रेरणा लक्ष्य को हासिल कर लिया है!")
                            Glide.with(activityContext).load(R.drawable.ic_math_pass)
                                .into(findViewById<ImageView>(R.id.math_reading_student_math))
                        }
                        // The grade-1 text is the raw count of correct numbers whichever branch
                        // ran, so 6 shows as "6 संख्याएँ".
                        findViewById<TextView>(R.id.math_correct_answer_percentage_value)
                            .setText(result.mathWordsCorrect.toString() + " संख्याएँ")
                    }
                    // An empty subject2 means maths was the only subject, so the button goes to
                    // the main screen. Otherwise it leads on to the score card.
                    if (result.subject2.isEmpty()) {
                        findViewById<Button>(R.id.math_go_to_next).setText("मुख्य स्क्रीन पर जाएँ")
                        findViewById<Button>(R.id.math_go_to_next)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // The stored assessmentFlowStatus is removed before finishing,
                                    // so a later flow starts without it. apply writes
                                    // asynchronously, and result 1111 is returned to the caller.
                                    PreferenceManager.getDefaultSharedPreferences(activityContext)
                                        .edit()
                                        .remove("assessmentFlowStatus").apply()
                                    setResult(1111)
                                    finish()
                                }
                            })
                    } else {
                        findViewById<Button>(R.id.math_go_to_next).setText("स्कोर कार्ड देखें")
                        // Puts the notebook icon on the left of the button text, with no drawables
                        // on the other three sides.
                        findViewById<Button>(R.id.math_go_to_next)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_notebook,
                                0,
                                0,
                                0
                            )
                        findViewById<Button>(R.id.math_go_to_next)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Finishes with result 1502 and, unlike the main-screen path,
                                    // leaves the stored assessmentFlowStatus in place.
                                    setResult(1502)
                                    finish()
                                }
                            })
                    }
                }
            }
        })
    }
}
