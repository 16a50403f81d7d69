/*
 * Shows the Hindi result of an assessment step and sends the user on to the next step. onCreate
 * loads the saved test status from the default shared preferences through BoloPracticeRepository
 * and hands it to EndResultScoreCardViewModel. onResume parses the goal list from a bundled JSON
 * asset and observes the view model's status. Each non-null status picks the goal title for its
 * grade, sets the buttons by whether a second subject is pending, then fills the score card with
 * grade-specific pass rules. The user leaves through result codes set before finish or through a
 * math form opened via FormManagementCommunicator, because the back key is swallowed.
 */
package com.selvetia.parent.ui.prernalakshya

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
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
import com.selvetia.ancillaryscreens.di.FormManagementCommunicator
import com.selvetia.commons.AssessmentFlowStatus
import com.selvetia.parent.R
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.helper.BoloPracticeRepository
import com.selvetia.parent.helper.RemoteConfigUtils

/**
 * Sets no toolbar content and redraws the whole screen inside the observer registered in onResume,
 * so what it shows depends on the status stored in preferences before it starts.
 */
class IntermediateResultScreenHindi : BaseActivity(){
    /**
     * Nullable because the parsed value goes through a nullable cast; it is set once in onCreate
     * and passed to the view model unchanged.
     */
    private var assessmentFlowStatus: AssessmentFlowStatus? = null
    /**
     * Built in onCreate from the default shared preferences; the home-button handlers call
     * remove() on it before finishing.
     */
    lateinit var boloPracticeRepository: BoloPracticeRepository
    /**
     * Created directly with the activity instance rather than through a ViewModelProvider, so a
     * recreated activity gets a new one, which onCreate initialises again from preferences.
     */
    private val endResultScoreCardViewModel = EndResultScoreCardViewModel()
    /**
     * Set inside the observer before any grade branch reads it; when several list entries match,
     * the last matching entry wins.
     */
    lateinit var lakshya: String

    /**
     * Left empty so the base toolbar setup does nothing for this screen.
     */
    override fun setupToolbar() {

    }
    /**
     * The order matters here: the layout is set first and the view model is initialised here,
     * before onResume registers its observer.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.intermediate_hindi_screen)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activityContext)
        boloPracticeRepository = BoloPracticeRepository(sharedPreferences)
        // Turns the stored status JSON back into an AssessmentFlowStatus; the nullable cast lets a
        // null result through instead of failing on the cast.
        assessmentFlowStatus = boloPracticeRepository.getObjectFromJson(boloPracticeRepository.getTestStatus(), AssessmentFlowStatus::class.java) as AssessmentFlowStatus?
        endResultScoreCardViewModel.init(assessmentFlowStatus)
    }


    /**
     * Runs on every return to the foreground, so the asset is parsed again and the observer is
     * attached again; a fresh observer receives the current status, which redraws the screen.
     */
    override fun onResume() {
        super.onResume()

        val objectMapper = ObjectMapper()
        val prernaLakshyaJson = assets.open("prerna_lakshaya.json").readString()
        // The TypeReference keeps the List element type, so Jackson builds PrernaLakshyaItems
        // objects instead of generic maps.
        val prernaLakshyaList = objectMapper.readValue(prernaLakshyaJson, object : TypeReference<List<PrernaLakshyaItems>>() {})

        // The close cross returns result code 1705 without clearing the repository, unlike the
        // home buttons below.
        findViewById<ImageView>(R.id.close_cross_hindi).setOnClickListener {
            setResult(1705)
            finish()
        }
        // The observer of an earlier resume is removed first, so one change draws the screen once.
        endResultScoreCardViewModel.getTestStatusObject().removeObservers(this)
        endResultScoreCardViewModel.getTestStatusObject().observe(this,
            Observer { testStatus ->
                if (testStatus != null) {
                    // An entry qualifies only if its type is "lo", its subject is "Hindi" and its
                    // grade equals the status grade; for example, a grade 3 status takes the title
                    // of the grade-3 Hindi "lo" entry.
                    for (lakshyaItem in prernaLakshyaList) {
                        if (lakshyaItem.type == "lo" && lakshyaItem.grade == testStatus.grade && lakshyaItem.subject == "Hindi") {
                            lakshya = lakshyaItem.title
                        }
                    }
                    val subject2 = testStatus.subject2
                    // An empty subject2 means no second assessment follows: the back-home button
                    // is hidden, and go_to_next is widened (weight 2, top gravity) and relabelled
                    // to act as the only home button.
                    if (subject2.isEmpty()) {
                        findViewById<Button>(R.id.go_back_home_summary_bolo).visibility = View.GONE
                        findViewById<Button>(R.id.go_to_next).visibility = View.VISIBLE
                        val goToNextLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        goToNextLayoutParams.weight = 2.0f
                        goToNextLayoutParams.gravity = Gravity.TOP
                        findViewById<Button>(R.id.go_to_next).layoutParams = goToNextLayoutParams
                        findViewById<Button>(R.id.go_to_next).text = "मुख्य स्क्रीन पर जाएँ"
                        findViewById<Button>(R.id.go_to_next).setOnClickListener {
                            // Clears the repository before returning 1705, just as the back-home
                            // button handler below does.
                            boloPracticeRepository.remove()
                            setResult(1705)
                            finish()}
                    } else {
                        // With a second subject pending, both buttons are shown; go_to_next gets
                        // its handler later, in the grade branches.
                        findViewById<Button>(R.id.go_back_home_summary_bolo).visibility = View.VISIBLE
                        findViewById<Button>(R.id.go_to_next).visibility = View.VISIBLE
                        findViewById<Button>(R.id.go_to_next).text = "गणित के आकलन के लिए आगे बढ़ें"

                    }
                    // Set on every status update, whether the button ends up shown or hidden.
                    findViewById<Button>(R.id.go_back_home_summary_bolo).setOnClickListener {
                        boloPracticeRepository.remove()
                        setResult(1705)
                        finish()}
                    // Grades 4 and up show a single block with only the percentage, because
                    // rl_block1 is hidden; a grade below 1 matches no branch and only the button
                    // setup above takes effect.
                    if (testStatus.grade >= 4) {
                        findViewById<LinearLayout>(R.id.rl_block1).visibility = View.GONE
                        // Integer math over a score out of 4: a score of 3 gives 300/4 = 75%, and
                        // a score of 2 gives 50%.
                        val percent = (testStatus.subject1Score * 100) / 4
                        findViewById<Button>(R.id.hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                        findViewById<TextView>(R.id.hindi_prerna_lakshya_language_lo_title).text = lakshya
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).text = "$percent%"
                        // A score below 3, that is under 75%, gets the color2 text, the fail image
                        // and the retry message.
                        if (testStatus.subject1Score < 3) {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));
                            Glide.with(activityContext).load(R.drawable.ic_hindi_fail__3_).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "अभी और मेहनत करनी होगी!\nविद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!"
                        } else {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.green));
                            Glide.with(activityContext).load(R.drawable.ic_hindi_pass).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "बधाई हो! विद्यार्थी ने भाषा के प्रेरणा लक्ष्य को हासिल कर लिया है!"
                        }

                        val nextStep = testStatus.subject2
                        // When a second subject follows, go_to_next first finishes this screen and
                        // then opens the math form.
                        if (nextStep.isNotEmpty()) {
                            findViewById<Button>(R.id.go_to_next).setOnClickListener {
                                finish()
                                // An empty remote version falls back to "1".
                                val formIdVersion = if (RemoteConfigUtils.getFormIDVersion().isNotEmpty()) {
                                    RemoteConfigUtils.getFormIDVersion()
                                } else {
                                    "1"
                                }
                                // For example, grade 5, mathSampleCode 2 and version "1" give
                                // "g5m_s2_v1".
                                val formId = "g" + testStatus.grade + "m_s" + testStatus.mathSampleCode + "_v" + formIdVersion
                                FormManagementCommunicator.getContract().launchSpecificDataForm(this@IntermediateResultScreenHindi, formId)
                            }
                        }

                    } else if (testStatus.grade == 3) {
                        findViewById<LinearLayout>(R.id.rl_block1).visibility = View.VISIBLE
                        val percentage = (testStatus.subject1Score * 100) / 4
                        findViewById<Button>(R.id.hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                        findViewById<Button>(R.id.hindi_grade_title1).text = "कक्षा ${testStatus.grade}"
                        findViewById<TextView>(R.id.hindi_prerna_lakshya_language_lo_title).text = lakshya
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).text = "$percentage%"
                        // A total time of zero yields 0 rather than dividing by zero; otherwise,
                        // for example, 25 correct words over 45 gives 1500/45 = 33 per minute with
                        // integer division.
                        val wordsPerMinute = if (testStatus.languageTotalTime == 0) {
                            0
                        } else {
                            (testStatus.languageWordsCorrect * 60) / testStatus.languageTotalTime
                        }
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).text = "$wordsPerMinute शब्द प्रति मिनट"
                        // For grade 3, a rate of 30 words per minute or more turns the rate text
                        // green.
                        if (wordsPerMinute >= 30) {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.green));
                        } else {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));
                        }
                        // The percentage text turns green from 75%, which means a score of 3 or 4
                        // out of 4.
                        if (percentage >= 75) {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).setTextColor(ContextCompat.getColor(activityContext, R.color.green));
                        } else {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));
                        }
                        // A pass needs both conditions: 75% with 29 words per minute still shows
                        // the fail image and message.
                        if (percentage >= 75 && wordsPerMinute >= 30) {
                            findViewById<TextView>(R.id.intermediate_message).text = "बधाई हो! विद्यार्थी ने भाषा के प्रेरणा लक्ष्य को हासिल कर लिया है!"
                            Glide.with(activityContext).load(R.drawable.ic_hindi_pass).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                        } else {
                            Glide.with(activityContext).load(R.drawable.ic_hindi_fail__3_).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "अभी और मेहनत करनी होगी!\nविद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!"
                        }
                        val nextStep = testStatus.subject2
                        // This sets the same math-form launch as the grade 4 branch, with the
                        // grade-3 form id.
                        if (nextStep.isNotEmpty()) {
                            findViewById<Button>(R.id.go_to_next).setOnClickListener {
                                finish()
                                val formIdVersion = if (RemoteConfigUtils.getFormIDVersion().isNotEmpty()) {
                                    RemoteConfigUtils.getFormIDVersion()
                                } else {
                                    "1"
                                }
                                val formId = "g" + testStatus.grade + "m_s" + testStatus.mathSampleCode + "_v" + formIdVersion
                                FormManagementCommunicator.getContract().launchSpecificDataForm(this@IntermediateResultScreenHindi, formId)
                            } }
                    }else if (testStatus.grade == 2) {
                        findViewById<LinearLayout>(R.id.rl_block1).visibility = View.VISIBLE

                        val percentage = (testStatus.subject1Score * 100) / 4
                        findViewById<Button>(R.id.hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                        findViewById<Button>(R.id.hindi_grade_title1).text = "कक्षा ${testStatus.grade}"
                        findViewById<TextView>(R.id.hindi_prerna_lakshya_language_lo_title).text = lakshya
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).text = "$percentage%"
                        val wordsPerMinute = if (testStatus.languageTotalTime == 0) {
                            0
                        } else {
                            (testStatus.languageWordsCorrect * 60) / testStatus.languageTotalTime
                        }
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).text = "$wordsPerMinute शब्द प्रति मिनट"
                        // 20 words per minute is the grade-2 bar for the rate colour.
                        if (wordsPerMinute >= 20) {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.green));
                        } else {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));
                        }
                        if (percentage >= 75) {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).setTextColor(ContextCompat.getColor(activityContext, R.color.green));
                        } else {
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value1).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));
                        }
                        // For example, 100% with 15 words per minute still fails, because 15 is
                        // below 20.
                        if (percentage >= 75 && wordsPerMinute >= 20) {
                            Glide.with(activityContext).load(R.drawable.ic_hindi_pass).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "बधाई हो! विद्यार्थी ने भाषा के प्रेरणा लक्ष्य को हासिल कर लिया है!"
                        } else {
                            Glide.with(activityContext).load(R.drawable.ic_hindi_fail__3_).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "अभी और मेहनत करनी होगी!\nविद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!"
                        }

                        val nextStep = testStatus.subject2
                        // The math form id is built from grade 2, for example "g2m_s1_v1" for
                        // mathSampleCode 1 with the default version.
                        if (nextStep.isNotEmpty()) {
                            findViewById<Button>(R.id.go_to_next).setOnClickListener {
                                finish()
                                val formIdVersion = if (RemoteConfigUtils.getFormIDVersion().isNotEmpty()) {
                                    RemoteConfigUtils.getFormIDVersion()
                                } else {
                                    "1"
                                }
                                val formId = "g" + testStatus.grade + "m_s" + testStatus.mathSampleCode + "_v" + formIdVersion
                                FormManagementCommunicator.getContract().launchSpecificDataForm(this@IntermediateResultScreenHindi, formId)
                            }
                        }
                    }

                    else if (testStatus.grade == 1) {
                        // Grade 1 shows no percentage; the single block shows the raw count of
                        // correct words.
                        findViewById<LinearLayout>(R.id.rl_block1).visibility = View.GONE
                        findViewById<Button>(R.id.hindi_grade_title).text = "कक्षा ${testStatus.grade}"
                        findViewById<TextView>(R.id.hindi_prerna_lakshya_language_lo_title).text = lakshya
                        findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).text = "${testStatus.languageWordsCorrect} शब्द"
                        // Five or more correct words count as a pass, so 4 words get the color2
                        // text and the retry message.
                        if(testStatus.languageWordsCorrect>=5){
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.green));

                            Glide.with(activityContext).load(R.drawable.ic_hindi_pass).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "बधाई हो! विद्यार्थी ने भाषा के प्रेरणा लक्ष्य को हासिल कर लिया है!"
                        }
                        else{
                            findViewById<TextView>(R.id.hindi_correct_answer_percentage_value).setTextColor(ContextCompat.getColor(activityContext, R.color.color2));

                            Glide.with(activityContext).load(R.drawable.ic_hindi_fail__3_).into(findViewById<ImageView>(R.id.hindi_reading_student_math))
                            findViewById<TextView>(R.id.intermediate_message).text = "अभी और मेहनत करनी होगी!\nविद्यार्थी अभ्यास जारी रखें और बेहतर तैयारी के साथ दोबारा प्रयास करें!"
                        }
                        val nextStep = testStatus.subject2
                        if (nextStep.isNotEmpty()) {
                            // For grade 1, go_to_next opens no form; it returns result code 1701
                            // and finishes, leaving any next step to whatever receives that
                            // result.
                            findViewById<Button>(R.id.go_to_next).setOnClickListener {
                                setResult(1701)
                                finish()
                            }
                        }

                    }


                }
            })


    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the user can only leave through the close cross
        // or the buttons, each of which sets a result or opens a form; all other keys go to the
        // base handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }
}
