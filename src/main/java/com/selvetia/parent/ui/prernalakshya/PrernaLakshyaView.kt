/*
 * Shows a list of learning goals from a bundled JSON asset, then starts an assessment for the
 * grade and subjects passed in the intent. On every resume it reads the extras, parses the asset
 * into PrernaLakshyaItems for PrernaLakshyaViewAdapter, and wires two buttons. Proceeding builds a
 * fresh AssessmentFlowStatus, stores it as JSON in default shared preferences under
 * "assessmentFlowStatus", and passes it to BoloPracticeRepository.updateTestStatus. It then either
 * returns result 1201 to the caller, or finishes and opens a data form by ID. Going back by button
 * or back key returns result 1203.
 */
package com.selvetia.parent.ui.prernalakshya

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.selvetia.ancillaryscreens.di.FormManagementCommunicator
import com.selvetia.commons.AssessmentFlowStatus
import com.selvetia.parent.R
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.helper.BoloPracticeRepository
import com.selvetia.parent.helper.RemoteConfigUtils

class PrernaLakshyaView : BaseActivity() {

    /**
     * Replaced on every resume by a new adapter bound to the list.
     */
    private lateinit var prernaLakshyaViewAdapter: PrernaLakshyaViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set here, because onResume looks up these view IDs and force-unwraps
        // the results.
        setContentView(R.layout.prernalakshya_layout_lakshya_summary)
    }

    /**
     * Returns without calling the inherited version, so this screen runs no toolbar setup in this
     * hook.
     */
    override fun setupToolbar() {
        return
    }

    override fun onResume() {
        super.onResume()

        // Missing extras fall back to grade 0 and sample 1; grade 0 matches no case in the first
        // branch below, so it takes the form-launch path.
        val grade = intent.getIntExtra("grade", 0)
        // Either subject may be null here; the adapter construction below uses !! and throws
        // NullPointerException if a subject extra is absent.
        val subject1 = intent.getStringExtra("subject1")
        val subject2 = intent.getStringExtra("subject2")
        val hindiTestSample = intent.getIntExtra("hindi_test_sample", 1)
        val mathTestSample = intent.getIntExtra("math_test_sample", 1)

        // The asset is read and parsed again on every resume; readString drops line breaks, which
        // in JSON are only whitespace between tokens.
        val mapper = ObjectMapper()
        // The anonymous TypeReference keeps the generic List<PrernaLakshyaItems> type at runtime,
        // so Jackson builds typed items.
        val prernaLakshya: List<PrernaLakshyaItems> =
            mapper.readValue(this.assets.open("prerna_lakshaya.json").readString(),
                object : TypeReference<List<PrernaLakshyaItems>>() {})

        val goBackButton = findViewById<Button>(R.id.go_back_home_summary)!!
        // Returns 1203 to the caller, the same code that onKeyDown sends for the back key.
        goBackButton.setOnClickListener {
            setResult(1203)
            this.finish()
        }

        val proceedToAssessmentButton = findViewById<Button>(R.id.proceed_to_assessment)!!
        proceedToAssessmentButton.setOnClickListener {

            // Grade 1, and Hindi in grades 2-3, return to the caller; other cases open the form directly
            if ((grade >= 2 && grade <= 3 && subject1 == "Hindi") || grade == 1) {

                // Every progress field is reset so the stored status starts a new run: scores of
                // -1, and zero times and counts.
                val assessmentFlowStatus = AssessmentFlowStatus()
                assessmentFlowStatus.grade = grade
                assessmentFlowStatus.subject1 = subject1
                assessmentFlowStatus.subject2 = subject2
                // In this branch grade is 1, 2 or 3. For grade 1 both codes take the Hindi sample,
                // so hindi_test_sample 2 with math_test_sample 4 stores 2 and 2.
                if (grade > 1) {
                    assessmentFlowStatus.hindiSampleCode= hindiTestSample
                    assessmentFlowStatus.mathSampleCode=  mathTestSample
                }else{
                    assessmentFlowStatus.hindiSampleCode= hindiTestSample
                    assessmentFlowStatus.mathSampleCode= hindiTestSample
                }
                assessmentFlowStatus.isSubject1Status = false
                assessmentFlowStatus.isSubject2Status = false
                assessmentFlowStatus.isLanguageORFDone = false
                assessmentFlowStatus.isMathORFDone = false
                assessmentFlowStatus.subject1Score = -1
                assessmentFlowStatus.subject2Score = -1
                assessmentFlowStatus.languageTotalTime = 0
                assessmentFlowStatus.languageWordsCorrect = 0
                assessmentFlowStatus.mathWordsCorrect = 0
                assessmentFlowStatus.mathTotalTime = 0


                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                PreferenceManager.getDefaultSharedPreferences(
                    activityContext
                ).edit()
                    .putString(
                        "assessmentFlowStatus", BoloPracticeRepository(
                            PreferenceManager.getDefaultSharedPreferences(
                                activityContext
                            )
                        ).toJson(assessmentFlowStatus)
                    )
                    .apply()

                val repo = BoloPracticeRepository(
                    PreferenceManager.getDefaultSharedPreferences(
                        activityContext
                    )
                )
                // Both branches hand the same freshly reset status to the repository after the
                // preference write.
                repo.updateTestStatus(assessmentFlowStatus)
                // The caller receives 1201 and handles the next step; no form is opened in this
                // branch.
                setResult(1201)
                this.finish()
            } else {
                // finish() only schedules the close, so the lines below still run and the form is
                // launched before the activity goes away.
                this.finish()
                // Any subject1 other than "Maths", including null, maps to "h".
                val subject = if (subject1 == "Maths") "m" else "h"
                // The remote version string is used when it is non-empty, otherwise "1".
                val versionFormID =
                    if (RemoteConfigUtils.getFormIDVersion().isNotEmpty()) RemoteConfigUtils.getFormIDVersion() else "1"
                // Example: grade 4, "Maths", math_test_sample 2 and version "3" give "g4m_s2_v3";
                // grade 5, "Hindi", hindi_test_sample 1 and an empty version give "g5h_s1_v1".
                val formID =
                    if (subject1 == "Maths") "g${grade}${subject}_s${mathTestSample}_v$versionFormID" else "g${grade}${subject}_s${hindiTestSample}_v$versionFormID"

                val assessmentFlowStatus = AssessmentFlowStatus()
                assessmentFlowStatus.grade = grade
                assessmentFlowStatus.subject1 = subject1
                assessmentFlowStatus.subject2 = subject2
                // Unlike the first branch, each sample code keeps its own extra here, whatever the
                // grade.
                assessmentFlowStatus.hindiSampleCode = hindiTestSample
                assessmentFlowStatus.mathSampleCode = mathTestSample
                assessmentFlowStatus.isSubject1Status = false
                assessmentFlowStatus.isSubject2Status = false
                assessmentFlowStatus.isMathORFDone = false
                assessmentFlowStatus.isLanguageORFDone = false
                assessmentFlowStatus.subject1Score = -1
                assessmentFlowStatus.subject2Score = -1
                assessmentFlowStatus.languageTotalTime = 0
                assessmentFlowStatus.languageWordsCorrect = 0
                assessmentFlowStatus.mathWordsCorrect = 0
                assessmentFlowStatus.mathTotalTime = 0

                PreferenceManager.getDefaultSharedPreferences(
                    activityContext
                ).edit()
                    .putString(
                        "assessmentFlowStatus", BoloPracticeRepository(
                            PreferenceManager.getDefaultSharedPreferences(
                                activityContext
                            )
                        ).toJson(assessmentFlowStatus)
                    )
                    .apply()
                val repo = BoloPracticeRepository(
                    PreferenceManager.getDefaultSharedPreferences(
                        activityContext
                    )
                )
                repo.updateTestStatus(assessmentFlowStatus)

                // The form is launched from this activity only after the status has been saved and
                // passed to the repository.
                FormManagementCommunicator.getContract().launchSpecificDataForm(
                    this,
                    formID
                )
            }
        }
        // The adapter receives the grade and both subjects so it can highlight the matching goal
        // rows.
        prernaLakshyaViewAdapter =
            PrernaLakshyaViewAdapter(prernaLakshya, grade, subject1!!, subject2!!)
        val prernaLakshyaList = findViewById<RecyclerView>(R.id.prerna_lakshaya_list)!!
        prernaLakshyaList.adapter = prernaLakshyaViewAdapter
    }

    /**
     * Back is consumed and reported as 1203; all other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1203)
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
