/*
 * Shows the result screen after a practice assessment attempt, computes the final score on the
 * last attempt, records the attempt as a learning event and decides which form or book comes next.
 * onCreate reads the flow state stored as JSON under studentAssessmentFlowStatus and works out
 * from level and attempt whether this is the final attempt; showFinalLayout then sets up the
 * screen and wires its buttons. The continue button goes through processResult, which on the final
 * attempt appends the event to the pending list kept under ASSESSMENT_EVENT_LIST, uploads that
 * list when online and then calls redirectionLogic. The home button and back press go through
 * showDialog, which records an incomplete event in the same way and closes the screen.
 * redirectionLogic writes an updated flow state back to preferences before finishing, then either
 * hands a result to the caller or launches the next form directly.
 */
package com.selvetia.parent.ui.student_learning

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellelor.model.InsertHomeLearningEventMutation
import com.selvetia.ancillaryscreens.di.FormManagementCommunicator
import com.selvetia.commons.models.GradeStatus
import com.selvetia.commons.models.HomeLearningProgressObject
import com.selvetia.parent.AppConstants
import com.selvetia.parent.R
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.data.network.ApolloQueryResponseListener
import com.selvetia.parent.data.network.EventDataModel
import com.selvetia.parent.databinding.MpcLayoutProgressScreenComboBinding
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every lateinit field and the captured values below are filled in onCreate before any button or
 * back press can use them, so the handlers rely on onCreate having run first.
 */
class ResultProcessorScreen : BaseActivity() {
    /**
     * The app's default preferences, which hold the flow state, the pending event list and the
     * identity values read in onCreate.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Set once in onCreate; processResult reads it to decide whether to record and upload an event
     * or only to move on.
     */
    private var isFinal: Boolean = false
    /**
     * Holds the flow state given to showFinalLayout, so that onBackPressed has an object to pass
     * to the exit dialog.
     */
    private lateinit var hLObject: HomeLearningProgressObject
    lateinit var binding: MpcLayoutProgressScreenComboBinding
    /**
     * Read from the "device" preference and stamped onto each recorded event as deviceID.
     */
    lateinit var deviceID: String

    /**
     * True only when a non-empty ERHMS_ID preference is stored; copied onto each recorded event.
     */
    var isUserTeacher: Boolean = false

    /**
     * Replaced in onCreate by the time the screen opened; every event recorded from this screen
     * instance carries that same pushTime.
     */
    var strDate: String = "0000-00-00 00:00:00"
    /**
     * The stored ERHMS_ID, or "-" when none is stored; copied onto each event as hrmsCode.
     */
    lateinit var eHRMSID: String

    override fun setupToolbar() {
        // No toolbar on this screen.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MpcLayoutProgressScreenComboBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kept in a field because fetchList, updateList and the redirection methods all read and
        // write these same preferences later.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        deviceID = sharedPreferences.getString("device", "")!!


        // The first getString already gets "" as its default, so the flag depends only on whether
        // the stored value is non-empty.
        isUserTeacher = sharedPreferences.getString("ERHMS_ID", "") != null && sharedPreferences.getString("ERHMS_ID", "")!!.isNotEmpty()
        // An empty stored ID is replaced by "-", so hrmsCode is never sent as an empty string.
        eHRMSID = if (sharedPreferences.getString("ERHMS_ID", "")!!.isEmpty()) "-" else sharedPreferences.getString("ERHMS_ID", "")!!
        // Local device time, formatted for example as 2024-01-05 14:30:00 style text with a
        // 24-hour clock, taken once when the screen is created.
        strDate =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

        // The flow state must already be stored under this key by the earlier screens; a null or
        // differently typed result makes the cast throw and the screen fails to open.
        val homeLearningProgressObject = UtilityFunctions.getObjectFromJson(
            sharedPreferences.getString("studentAssessmentFlowStatus", ""),
            HomeLearningProgressObject::class.java
        ) as HomeLearningProgressObject

        // && binds tighter than ||, so this reads (level 1 and attempt 5) or (level above 1 and
        // attempt 4). For example, level 3 at attempt 4 is final, while level 1 at attempt 4 is
        // not, since level 1 allows one more attempt.
        if ((homeLearningProgressObject.currentAssessmentGrade == 1) &&
            (homeLearningProgressObject.currentAttempt == 5) || ((homeLearningProgressObject.currentAssessmentGrade > 1) && (homeLearningProgressObject.currentAttempt == 4))
        )
        {
            isFinal = true
        }

        // Both branches go through showFinalLayout; only the flag differs, and the layout itself
        // picks the texts, icon and visible views.
        if (isFinal) {
            showFinalLayout(true, homeLearningProgressObject)
        }

        else {
            showFinalLayout(false, homeLearningProgressObject)
        }
    }

    /**
     * Show the final layout which depicts the layout of the overall progress card of the student
     *  and shows the score of his assessment as well.
     */
    private fun showFinalLayout(
        isFinal: Boolean,
        homeLearningProgressObject: HomeLearningProgressObject
    ) {

        // Stored before anything else so onBackPressed can use it even if the user presses back
        // right away.
        hLObject = homeLearningProgressObject

        // On the final attempt the confetti and scoreboard are shown and the go-home button is
        // hidden, so the only ways out are the continue button or back.
        if (isFinal) {
            binding.progressScreenTitle.text = "बधाई हो!"
            binding.progressScreenText.text = activityContext.resources.getString(R.string.screen_congrats)
            binding.progressScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_celebration))
            binding.viewKonfetti.visibility = View.VISIBLE
            binding.finalScoreboard.visibility = View.VISIBLE
            binding.studentInstructionGoToHome.visibility = View.GONE
            // The score is computed only here, so the scoreboard text is filled only on the final
            // attempt.
            processFinalScore(homeLearningProgressObject)
        } else {
            // On a non-final attempt the scoreboard stays hidden and the go-home button is shown
            // as an early exit.
            binding.progressScreenTitle.text = "बहुत ब\u095Dिया!"
            binding.progressScreenText.text = "अब हम अगले प्रैक्टिस प्रश्न पर ब\u095Dते हैं !"
            binding.progressScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mpc_student_on_ladder))
            binding.viewKonfetti.visibility = View.GONE
            binding.finalScoreboard.visibility = View.GONE
            binding.studentInstructionGoToHome.visibility = View.VISIBLE

        }

        // Continue leads to processResult, which records the event only when isFinal is true and
        // then runs the redirection.
        binding.progressScreenStudentGoToSubject.setOnClickListener {
            processResult(homeLearningProgressObject)
        }

        // Going home works on a copy marked incomplete, so the object shared with the continue
        // button keeps its own complete value.
        binding.studentInstructionGoToHome.setOnClickListener {
            showDialog(updateListIncomplete(homeLearningProgressObject))
        }
    }

    override fun onBackPressed() {
        // Back never closes the screen by itself; it opens the same confirm dialog as the go-home
        // button, and only confirming it finishes the activity.
        showDialog(updateListIncomplete(hLObject))
    }

    /**
     * Fetch the list stored in the shared preferences.
     * If it exists add the current assessment in the previous list and then return it. If it doesn't exist,
     * make an arraylist and store the given assessment and return the arraylist.
     */
    internal fun fetchList(homeLearningProgressObject: HomeLearningProgressObject): ArrayList<HomeLearningProgressObject> {

        // null means the list has never been written; after a successful upload an empty JSON list
        // is stored instead.
        var json  = sharedPreferences.getString("ASSESSMENT_EVENT_LIST", null)

        if (json != null)
        {
            val gson = Gson()

            val type: Type = object: TypeToken<List<HomeLearningProgressObject?>?>() {}.type
            val listOld: List<HomeLearningProgressObject> = gson.fromJson(json, type)

            // An empty stored list and an absent key both end as a one-element list holding only
            // the new event.
            return if (listOld.isEmpty())
            {
                arrayListOf<HomeLearningProgressObject>(homeLearningProgressObject)
            }
            else
            {
                // Older pending events keep their order and the new event is always added last, so
                // repeated failures grow the list by one event each time.
                val arrayList = arrayListOf<HomeLearningProgressObject>()
                arrayList.addAll(listOld)
                arrayList.add(homeLearningProgressObject)
                arrayList
            }
        }
        else
        {
            val arrayList = arrayListOf<HomeLearningProgressObject>()
            arrayList.add(homeLearningProgressObject)
            return arrayList
        }

    }

    /**
     * Update the shared preferences to hold the list which it received as params.
     */
    internal fun updateList(homeLearningProgressObject: ArrayList<HomeLearningProgressObject>) {
        // Saves the whole list, replacing what was stored before; passing an empty list clears the
        // pending events.
        val gson = Gson()
        val json = gson.toJson(homeLearningProgressObject)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a fetchList call right after sees the new list.
        sharedPreferences.edit().putString("ASSESSMENT_EVENT_LIST", json).apply()

    }

    /**
     * Returns a copy of the given object marked as incomplete.
     */
    private fun updateListIncomplete(homeLearningProgressObject: HomeLearningProgressObject): HomeLearningProgressObject {
        // Only the copy returned here is marked incomplete; the object passed in keeps its own
        // complete value.
        var tempHomeLearningProgressObject : HomeLearningProgressObject = homeLearningProgressObject.copy(homeLearningProgressObject)
        tempHomeLearningProgressObject.complete = false
        return tempHomeLearningProgressObject
    }

    /**
     * Computes the student's final score for the current assessment level and shows it on the scoreboard.
     */
    private fun processFinalScore(homeLearningProgressObject: HomeLearningProgressObject) {
        // Each level's score adds the first trial of every lower level to all trials of the
        // current level. The last trial of the level is held in lastTrialScore and added at the end.
        // Example for Hindi level 2: 6 words in grade1 trial 1 gives 1, grade2 trials scoring 1, 0
        // and 1 give 2, and a fourth trial scoring 1 gives 4/5.
        var totalScore: Int
        // All four values are assigned in every branch of the when blocks below, so none of them
        // needs an initial value.
        var maxScore: Int
        var finalScore: Int
        var lastTrialScore: Int

        // Any subject other than "Hindi" is scored by the second set of rules further down.
        if (homeLearningProgressObject.subject == "Hindi") {
            when (homeLearningProgressObject.currentAssessmentGrade) {
                // At level 1 all five trials are grade 1 trials, each worth 1 point when at least
                // 5 words are correct, so the maximum of 5 means every trial passed.
                1 -> {
                    maxScore = 5
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial2) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial3) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial4)
                    lastTrialScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial5)
                }
                // Level 2 counts grade 1 trial 1 plus four grade 2 trials, each scored 1 or 0 by
                // fluency against the 20 words-per-minute limit.
                2 -> {
                    maxScore = 5
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial1, homeLearningProgressObject.grade2.wordsCorrectTrial1, 2) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial2, homeLearningProgressObject.grade2.wordsCorrectTrial2, 2) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial3, homeLearningProgressObject.grade2.wordsCorrectTrial3, 2)
                    lastTrialScore = fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial4, homeLearningProgressObject.grade2.wordsCorrectTrial4, 2)
                }
                // Grade 3 trials are scored against the 30 words-per-minute limit; the maximum of
                // 6 is one point each for the two earlier first trials and the four grade 3
                // trials.
                3 -> {
                    maxScore = 6
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial1, homeLearningProgressObject.grade2.wordsCorrectTrial1, 2) +
                            fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial1, homeLearningProgressObject.grade3.wordsCorrectTrial1, 3) +
                            fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial2, homeLearningProgressObject.grade3.wordsCorrectTrial2, 3) +
                            fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial3, homeLearningProgressObject.grade3.wordsCorrectTrial3, 3)
                    lastTrialScore = fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial4, homeLearningProgressObject.grade3.wordsCorrectTrial4, 3)
                }
                // From level 4 on, the Hindi trials add their stored raw scores instead of a 1 or
                // 0 fluency point, which is why the maximum rises to 19.
                4 -> {
                    maxScore = 19
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial1, homeLearningProgressObject.grade2.wordsCorrectTrial1, 2) +
                            fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial1, homeLearningProgressObject.grade3.wordsCorrectTrial1, 3) +
                            homeLearningProgressObject.grade4.scoreTrial1 +
                            homeLearningProgressObject.grade4.scoreTrial2 +
                            homeLearningProgressObject.grade4.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade4.scoreTrial4
                }
                else -> {
                    // This branch also takes level 5 and any other level value; it sums the first
                    // trial of each lower level with grade 5 trials 1 to 4.
                    maxScore = 23
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade2Score(homeLearningProgressObject.grade2.totalTimeTrial1, homeLearningProgressObject.grade2.wordsCorrectTrial1, 2) +
                            fetchGrade2Score(homeLearningProgressObject.grade3.totalTimeTrial1, homeLearningProgressObject.grade3.wordsCorrectTrial1, 3) +
                            homeLearningProgressObject.grade4.scoreTrial1 +
                            homeLearningProgressObject.grade5.scoreTrial1 +
                            homeLearningProgressObject.grade5.scoreTrial2 +
                            homeLearningProgressObject.grade5.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade5.scoreTrial4
                }
            }
        } else {
            when (homeLearningProgressObject.currentAssessmentGrade) {
                1 -> {
                    // This branch scores level 1 exactly as the Hindi branch does above, with all
                    // five trials scored by word count.
                    maxScore = 5
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial2) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial3) +
                            fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial4)
                    lastTrialScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial5)
                }
                2 -> {
                    // From level 2 on, the English trials add their stored raw scores directly.
                    // For example grade 1 trial 1 with 6 words gives 1, and grade 2 scores 3, 4, 4
                    // and 5 give 16 of 17.
                    maxScore = 17
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            homeLearningProgressObject.grade2.scoreTrial1 +
                            homeLearningProgressObject.grade2.scoreTrial2 +
                            homeLearningProgressObject.grade2.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade2.scoreTrial4
                }
                3 -> {
                    maxScore = 21
                    // Example: 1 from grade 1, a grade 2 first trial of 4 and grade 3 trials of 2,
                    // 3, 3 and 4 give 17, shown as 17/21.
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            homeLearningProgressObject.grade2.scoreTrial1 +
                            homeLearningProgressObject.grade3.scoreTrial1 +
                            homeLearningProgressObject.grade3.scoreTrial2 +
                            homeLearningProgressObject.grade3.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade3.scoreTrial4
                }
                4 -> {
                    maxScore = 25
                    // Same pattern one level up: the first trial of grades 1 to 3 plus all four
                    // grade 4 trials.
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            homeLearningProgressObject.grade2.scoreTrial1 +
                            homeLearningProgressObject.grade3.scoreTrial1 +
                            homeLearningProgressObject.grade4.scoreTrial1 +
                            homeLearningProgressObject.grade4.scoreTrial2 +
                            homeLearningProgressObject.grade4.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade4.scoreTrial4
                }
                else -> {
                    // Also taken for any level value other than 1 to 4, using the grade 5 trials
                    // as the current level.
                    maxScore = 29
                    totalScore = fetchGrade1Score(homeLearningProgressObject.grade1.wordsCorrectTrial1) +
                            homeLearningProgressObject.grade2.scoreTrial1 +
                            homeLearningProgressObject.grade3.scoreTrial1 +
                            homeLearningProgressObject.grade4.scoreTrial1 +
                            homeLearningProgressObject.grade5.scoreTrial1 +
                            homeLearningProgressObject.grade5.scoreTrial2 +
                            homeLearningProgressObject.grade5.scoreTrial3
                    lastTrialScore = homeLearningProgressObject.grade5.scoreTrial4
                }
            }
        }

        // The final trial is added last; it was kept apart only to hold the last trial's value,
        // and the sum is the same as adding all trials at once.
        finalScore = totalScore + lastTrialScore


        // Shown as plain text such as "17/21"; no bounds check keeps finalScore at or below
        // maxScore.
        binding.scoreValue.text = finalScore.toString() + "/" + maxScore
    }

    /**
     * Asks the user to confirm leaving early. Confirming records the given event as incomplete,
     * tries to upload all pending events and always ends with result code 9707 and finish;
     * cancelling only closes the dialog.
     */
    private fun showDialog(homeLearningProgressObject: HomeLearningProgressObject) {

        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("ध्यान दें !!")
            .setContentText("क्या आप आगे ब\u095Dना चाहते हैं?\nआपकी अभ्यास \u0959तम हो जाएगी।")
            .setConfirmText("हाँ")
            .setCustomImage(com.selvetia.parent.R.drawable.ic_check_confirm)
            .setCancelText("नहीं")
            .setConfirmClickListener { sDialog: SweetAlertDialog ->

                //If user clicks on Exit early, then that is denoted by the boolean value set to false for the complete

                homeLearningProgressObject.complete = false
                // Same identity and time stamps as processResult applies, so complete and
                // incomplete events carry matching fields.
                homeLearningProgressObject.deviceID = deviceID
                homeLearningProgressObject.pushTime = strDate
                homeLearningProgressObject.isUserTeacher = isUserTeacher
                homeLearningProgressObject.hrmsCode = eHRMSID

                // The event is added to the pending list in memory only; the list is saved or
                // cleared in the branches below.
                var objectList = fetchList(homeLearningProgressObject)

                // The connectivity check decides only whether an upload is tried; both outcomes
                // below leave the stored list consistent.
                if (UtilityFunctions.isNetworkConnected(this)) {
                    // The confetti is stopped before the upload so no animation runs behind the
                    // dialog while it waits.
                    binding.viewKonfetti.clearAnimation()
                    binding.viewKonfetti.visibility = View.GONE
                    // The upload is authorised with the token kept in AppConstants.JWTToken at the
                    // time of the call.
                    val listModel = EventDataModel(AppConstants.JWTToken)
                    // The whole pending list, not just this event, is sent in one call, so older
                    // events that failed before are retried here.
                    listModel.uploadLearningEventCompletionData(objectList, object : ApolloQueryResponseListener<InsertHomeLearningEventMutation.Data>{
                        // The upload answers on a network thread; the dialog and the screen are
                        // closed on the main thread.
                        override fun onResponseReceived(response: Response<InsertHomeLearningEventMutation.Data>) = runOnUiThread {
                            // The entire pending list was passed to this upload, so on a response
                            // the stored list is emptied.
                            updateList(arrayListOf())
                            // The same result code is set whether the upload succeeds, fails or is
                            // skipped, so the caller cannot tell these cases apart.
                            setResult(9707)


                            // sDialog is the dialog given to the confirm listener. It is dismissed only
                            // inside the upload callback, so it stays on screen while the upload
                            // runs.
                            sDialog.dismissWithAnimation()
                            finish()
                        }

                        override fun onFailureReceived(e: ApolloException) = runOnUiThread {
                            // The list saved here includes this event, so it is sent with the next
                            // upload that is tried.
                            updateList(objectList)
                            setResult(9707)

                            sDialog.dismissWithAnimation()
                            finish()
                        }

                    })
                }
                else
                {
                    // With no network the event is only queued; the screen closes exactly as it
                    // would after an upload.
                    updateList(objectList)
                    setResult(9707)

                    sDialog.dismissWithAnimation()
                    finish()
                }
            }
            .setCancelClickListener { sDialog: SweetAlertDialog ->
                sDialog.dismissWithAnimation()
            }
            .show()

    }

    /**
     * Records the completed event on the final attempt and then always runs redirectionLogic; on
     * earlier attempts it goes straight to the redirection.
     */
    private fun processResult(homeLearningProgressObject: HomeLearningProgressObject) {
        // isFinal is the field set in onCreate, not the parameter of showFinalLayout, though both
        // hold the same value.
        if (isFinal) {
            //If user clicks on GO TO START SCREEN, then that is denoted by the
            //boolean value set to true for the complete
            homeLearningProgressObject.complete = true
            homeLearningProgressObject.deviceID = deviceID
            homeLearningProgressObject.pushTime = strDate
            homeLearningProgressObject.isUserTeacher = isUserTeacher
            homeLearningProgressObject.hrmsCode = eHRMSID

            // Same queue-then-upload pattern as showDialog, but the event is marked complete.
            var objectList = fetchList(homeLearningProgressObject)

            // As in showDialog, confetti is hidden only on the upload path; the offline path
            // finishes right away.
            if (UtilityFunctions.isNetworkConnected(this)) {
                binding.viewKonfetti.clearAnimation()
                binding.viewKonfetti.visibility = View.GONE

                val listModel = EventDataModel(AppConstants.JWTToken)
                listModel.uploadLearningEventCompletionData(objectList,  object : ApolloQueryResponseListener<InsertHomeLearningEventMutation.Data>{
                    override fun onResponseReceived(response: Response<InsertHomeLearningEventMutation.Data>) {
                        // Clears the pending list because it was all sent in this upload, then
                        // continues the flow.
                        updateList(arrayListOf())
                        redirectionLogic(homeLearningProgressObject)
                    }

                    // On failure the pending list, including this event, is saved once for a
                    // later upload and the flow moves on, as it does offline.
                    override fun onFailureReceived(e: ApolloException) {
                        updateList(objectList)
                        runOnUiThread { redirectionLogic(homeLearningProgressObject) }
                    }

                })

            }
            else
            {
                // Without a network the list including this event is saved, then the flow
                // continues as if the upload had been tried.
                updateList(objectList)
                redirectionLogic(homeLearningProgressObject)

            }
        } else {
            // Non-final attempts do not record an event here; only the redirection runs.
            redirectionLogic(homeLearningProgressObject)
        }
    }

    /**
     * Decides what comes next based on the subject, the current assessment level and the attempt.
     * Level 1 allows 5 attempts, higher levels allow 4; after the last attempt the assessment finishes.
     * On the first attempt at a level below the student's actual grade, passing moves the student
     * to the next level, otherwise the next book of the same level is launched.
     */
    private fun redirectionLogic(homeLearningProgressObject: HomeLearningProgressObject) {
        // Hindi levels 1 to 3 mostly hand the next book back to the caller through result 9709,
        // while level 3 to 4 and levels 4 and 5 launch the next form directly.
        if (homeLearningProgressObject.subject == "Hindi") {
            when (homeLearningProgressObject.currentAssessmentGrade) {
                //1
                1 -> {
                    /*
                      When the current assessment is 1 and it is being given again and again in the same book sequence.
                    */
                    if (homeLearningProgressObject.currentAttempt > 1) {
                        // Attempt 5 is the last attempt at level 1, matching the isFinal check in
                        // onCreate, so the flow ends here with result 9707.
                        if (homeLearningProgressObject.currentAttempt == 5) {
                            //Last attempt: finish the assessment.
                            setResult(9707)
                            finish()
                        } else {
                            //Launch the next book of the same grade.

                            launchNextBookSameGrade(homeLearningProgressObject)

                        }
                    }
                    /*
                     First attempt at the assessment level of 1
                     */
                    else {
                        //The student's actual grade is this level: continue with the same grade.
                        if (homeLearningProgressObject.actualGrade == 1) {
                            // A student whose actual grade is 1 is never moved up from level 1,
                            // whatever the first trial scored.
                            launchNextBookSameGrade(homeLearningProgressObject)
                        } else {
                            //If the user passes the Grade 1 assessment, launch the Grade 2 book.
                            if (hasStudentPassedGrade1(homeLearningProgressObject.grade1)) {
                                // Passing moves to level 2 at grade2StartSample with attempt 1.
                                // For example 6 correct words in trial 1 passes, while 4 stays at
                                // level 1.
                                launchNextGrade2Or3Book(homeLearningProgressObject, 2)

                            } else {
                                //Otherwise launch the next book of the same grade.
                                launchNextBookSameGrade(homeLearningProgressObject)
                            }
                        }
                    }
                }
                //2
                2 -> {
                    /*
                   When the work of current assessment is assessment 2
               */
                    if (homeLearningProgressObject.currentAttempt > 1) {
                        // Levels above 1 allow four attempts, so attempt 4 ends the flow.
                        if (homeLearningProgressObject.currentAttempt == 4) {
                            setResult(9707)
                            finish()
                        } else {
                            //Launch the next book of the same grade.
                            launchNextBookSameGrade(homeLearningProgressObject)
                        }
                    } else {
                        //The student's actual grade is this level: continue with the same grade.
                        if (homeLearningProgressObject.actualGrade == 2) {
                            // A first attempt at the student's own grade never checks the score;
                            // it always continues at the same level.
                            launchNextBookSameGrade(homeLearningProgressObject)
                        } else {
                            // Level 2 is passed at 20 words per minute or more in the first trial.
                            if (hasStudentPassedGrade2Or3(
                                    homeLearningProgressObject.grade2,
                                    2
                                )
                            ) {
                                //If the user passes the Grade 2 assessment, launch the Grade 3 book.
                                launchNextGrade2Or3Book(homeLearningProgressObject, 3)

                            } else {
                                //Otherwise launch the next book of the same grade.
                                launchNextBookSameGrade(homeLearningProgressObject)
                            }
                        }
                    }
                }
                //3
                3 -> {
                    /*
                    When the work of current assessment is assessment 3
                */
                    if (homeLearningProgressObject.currentAttempt > 1) {
                        if (homeLearningProgressObject.currentAttempt == 4) {
                            setResult(9707)
                            finish()
                        } else {
                            //Launch the next book of the same grade.
                            launchNextBookSameGrade(homeLearningProgressObject)

                        }
                    } else {
                        //The student's actual grade is this level: continue with the same grade.
                        if (homeLearningProgressObject.actualGrade == 3) {
                            launchNextBookSameGrade(homeLearningProgressObject)
                        } else {
                            // Level 3 uses the 30 words-per-minute limit on the first trial.
                            if (hasStudentPassedGrade2Or3(
                                    homeLearningProgressObject.grade3,
                                    3
                                )
                            ) {
                                //If the user passes the Grade 3 assessment, launch the Grade 4 form.
                                val gradeSet = homeLearningProgressObject.currentAssessmentGrade + 1
                                // Level 4 starts at its own configured sample, not at
                                // currentSample + 1.
                                val bookSample = homeLearningProgressObject.grade4StartSample
                                val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                                tempObj.currentAssessmentGrade = gradeSet
                                tempObj.currentAttempt = 1
                                tempObj.currentSample = bookSample
                                // The new state is saved before the form is launched, so the next
                                // time this screen opens it reads level 4 at attempt 1.
                                sharedPreferences.edit().putString(
                                    "studentAssessmentFlowStatus",
                                    UtilityFunctions.toJson(tempObj)
                                ).apply()
                                // Builds the form identifier from the start sample; a
                                // grade4StartSample of 3 gives "g4h_s3_v1".
                                val todaysSessionTask = "g4h_s${bookSample}_v1"
                                // finish() only marks the activity to close, so this is still
                                // usable as the context for the launch call that follows.
                                finish()
                                FormManagementCommunicator.getContract().launchSpecificDataForm(
                                    this,
                                    todaysSessionTask
                                )
                            } else {
                                //Otherwise launch the next book of the same grade.
                                launchNextBookSameGrade(homeLearningProgressObject)
                            }
                        }
                    }
                }
                //4 and 5
                4, 5 -> {
                   // Levels 4 and 5 launch forms directly through processGrade4Or5Flow; any other
                   // level value matches no branch and the screen stays open.
                   processGrade4Or5Flow(homeLearningProgressObject)
                }
            }
        } else {
            //ENGLISH BOOK.
            when (homeLearningProgressObject.currentAssessmentGrade) {
                //1
                1 -> {
                    /*
                      When the current assessment is 1 and it is being given again and again in the same book sequence.
                    */
                    if (homeLearningProgressObject.currentAttempt > 1) {
                        // Level 1 for this subject ends after attempt 5, as in the Hindi branch.
                        if (homeLearningProgressObject.currentAttempt == 5) {
                            //Last attempt: finish the assessment.
                            setResult(9707)
                            finish()
                        } else {
                            //Launch the next book of the same grade.

                            launchNextBookSameGrade(homeLearningProgressObject)

                        }
                    } else {
                        //The student's actual grade is this level: continue with the same grade.
                        if (homeLearningProgressObject.actualGrade == 1) {
                            // Other attempts and first attempts at the actual grade return the
                            // next book to the caller through launchNextBookSameGrade, with the
                            // subject taken from the object.
                            launchNextBookSameGrade(homeLearningProgressObject)
                        } else {
                            // Unlike Hindi, passing level 1 here launches the grade 2 form
                            // directly instead of returning a result.
                            if (hasStudentPassedGrade1(homeLearningProgressObject.grade1)) {
                                //If the user passes the Grade 1 assessment, launch the Grade 2 form.
                                val gradeSet = homeLearningProgressObject.currentAssessmentGrade + 1
                                // The next level starts at grade2StartSample; for example a value
                                // of 4 gives the form "g2m_s4_v1".
                                val bookSample = homeLearningProgressObject.grade2StartSample
                                val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                                tempObj.currentAssessmentGrade = gradeSet
                                tempObj.currentAttempt = 1
                                tempObj.currentSample = bookSample
                                sharedPreferences.edit().putString(
                                    "studentAssessmentFlowStatus",
                                    UtilityFunctions.toJson(tempObj)
                                ).apply()
                                val todaysSessionTask = "g2m_s${bookSample}_v1"
                                finish()
                                FormManagementCommunicator.getContract().launchSpecificDataForm(
                                    this,
                                    todaysSessionTask
                                )
                            } else {
                                //Otherwise launch the next book of the same grade.
                                launchNextBookSameGrade(homeLearningProgressObject)
                            }
                        }
                    }
                }
                //2, 3, 4 and 5
                2, 3, 4, 5 -> {
                    // Levels 2 to 5 share one path; a level value outside 1 to 5 matches no branch
                    // and the screen stays open.
                    if (homeLearningProgressObject.currentAttempt > 1) {
                        // Attempt 4 is the last attempt at these levels and ends the flow with
                        // 9707.
                        if (homeLearningProgressObject.currentAttempt == 4) {
                            setResult(9707)
                            finish()
                        } else {
                            //Launch the next form of the same grade.
                            val bookSample =
                                homeLearningProgressObject.currentSample + 1
                            // Attempt and sample both advance by one: attempt 2 with sample 5 is
                            // saved as attempt 3 with sample 6, launching "g2m_s6_v1" at level 2.
                            val currentAttempt = homeLearningProgressObject.currentAttempt + 1
                            val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                            tempObj.currentAttempt = currentAttempt
                            tempObj.currentSample = bookSample
                            sharedPreferences.edit().putString(
                                "studentAssessmentFlowStatus",
                                UtilityFunctions.toJson(tempObj)
                            ).apply()
                            // The level in the identifier stays the current one; only the sample
                            // changes.
                            val todaysSessionTask =
                                "g${homeLearningProgressObject.currentAssessmentGrade}m_s${bookSample}_v1"
                            finish()
                            FormManagementCommunicator.getContract().launchSpecificDataForm(
                                this,
                                todaysSessionTask
                            )

                        }
                    } else {
                            // Picks the trial results of the level being tested; any value other
                            // than 2, 3 or 4 reads grade5.
                            val gradeStatus = when (homeLearningProgressObject.currentAssessmentGrade) {
                                2 -> homeLearningProgressObject.grade2
                                3 -> homeLearningProgressObject.grade3
                                4 -> homeLearningProgressObject.grade4
                                else -> homeLearningProgressObject.grade5
                            }

                            // Passing is judged on the first trial's score alone; staying and
                            // failing both lead to the next sample at the same level.
                            if (hasStudentPassedHigherGrades(gradeStatus)) {
                                // A student who passes at their own grade stays there and advances
                                // to the next sample instead of moving up.
                                if (homeLearningProgressObject.currentAssessmentGrade == homeLearningProgressObject.actualGrade) {
                                    //Same level next book.
                                    val currentTask =
                                        homeLearningProgressObject.copy(homeLearningProgressObject)
                                    currentTask.currentAttempt =
                                        homeLearningProgressObject.currentAttempt + 1
                                    currentTask.currentSample =
                                        homeLearningProgressObject.currentSample + 1
                                    // Computed again from the original object so that the launched
                                    // identifier matches the sample saved in currentTask.
                                    val bookSample = homeLearningProgressObject.currentSample + 1
                                    sharedPreferences.edit().putString(
                                        "studentAssessmentFlowStatus",
                                        UtilityFunctions.toJson(currentTask)
                                    ).apply()
                                    val todaysSessionTask =
                                        "g${homeLearningProgressObject.currentAssessmentGrade}m_s${bookSample}_v1"
                                    finish()
                                    FormManagementCommunicator.getContract().launchSpecificDataForm(
                                        this,
                                        todaysSessionTask
                                    )
                                } else {
                                    //Move up to the next level, starting at its first book.
                                    val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                                    // Reached when the student passed a level that differs from
                                    // their actual grade; the level goes up by one and the attempt
                                    // restarts at 1.
                                    val currentGrade = homeLearningProgressObject.currentAssessmentGrade
                                    val nextGrade = currentGrade + 1
                                    tempObj.currentAssessmentGrade = nextGrade
                                    tempObj.currentAttempt = 1

                                    // Picks the start sample of the next level and stores the same
                                    // value in tempObj, so the saved state and the launched form
                                    // agree. For example, passing level 2 with a grade3StartSample
                                    // of 11 launches "g3m_s11_v1".
                                    val nextBookSample = when(homeLearningProgressObject.currentAssessmentGrade) {
                                        2 -> {
                                            tempObj.currentSample = homeLearningProgressObject.grade3StartSample
                                            homeLearningProgressObject.grade3StartSample
                                        }
                                        3 -> {
                                            tempObj.currentSample = homeLearningProgressObject.grade4StartSample
                                            homeLearningProgressObject.grade4StartSample
                                        }
                                        else -> {
                                            tempObj.currentSample = homeLearningProgressObject.grade5StartSample
                                            homeLearningProgressObject.grade5StartSample
                                        }
                                    }


                                    sharedPreferences.edit().putString(
                                        "studentAssessmentFlowStatus",
                                        UtilityFunctions.toJson(tempObj)
                                    ).apply()
                                    // Uses nextGrade, so the form identifier names the new level
                                    // rather than the one just passed.
                                    val sessionTask = "g${nextGrade}m_s${nextBookSample}_v1"
                                    finish()
                                    FormManagementCommunicator.getContract().launchSpecificDataForm(
                                        this,
                                        sessionTask
                                    )


                                }
                            } else {
                                //Otherwise launch the next form of the same grade.
                                val bookSample =
                                    homeLearningProgressObject.currentSample + 1
                                // Failing the first trial still moves one sample on at the same
                                // level with the attempt count increased.
                                val currentAttempt = homeLearningProgressObject.currentAttempt + 1
                                val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                                tempObj.currentAttempt = currentAttempt
                                tempObj.currentSample = bookSample
                                sharedPreferences.edit().putString(
                                    "studentAssessmentFlowStatus",
                                    UtilityFunctions.toJson(tempObj)
                                ).apply()
                                val todaysSessionTask =
                                    "g${homeLearningProgressObject.currentAssessmentGrade}m_s${bookSample}_v1"
                                finish()
                                FormManagementCommunicator.getContract().launchSpecificDataForm(
                                    this,
                                    todaysSessionTask
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Runs levels 4 and 5 of the Hindi flow with the same rules as the English levels 2 to 5, but
     * builds form identifiers with "h" in place of "m". It ends after attempt 4, otherwise saves
     * the next state and launches the next form directly.
     */
    private fun processGrade4Or5Flow(homeLearningProgressObject: HomeLearningProgressObject) {
        /*
                     When the work of current assessment is assessment 4 or 5
                 */
        if (homeLearningProgressObject.currentAttempt > 1) {
            // Attempt 4 is the last attempt at these levels; the flow ends with result 9707 and no
            // new state is saved.
            if (homeLearningProgressObject.currentAttempt == 4) {
                setResult(9707)
                finish()
            } else {
                //Launch the next form of the same grade.
                val bookSample =
                    homeLearningProgressObject.currentSample + 1
                val currentAttempt = homeLearningProgressObject.currentAttempt + 1
                val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                tempObj.currentAttempt = currentAttempt
                tempObj.currentSample = bookSample
                sharedPreferences.edit().putString(
                    "studentAssessmentFlowStatus",
                    UtilityFunctions.toJson(tempObj)
                ).apply()
                // For example, level 4 at sample 7 launches "g4h_s8_v1", and the saved state holds
                // sample 8 and the next attempt.
                val todaysSessionTask =
                    "g${homeLearningProgressObject.currentAssessmentGrade}h_s${bookSample}_v1"
                finish()
                FormManagementCommunicator.getContract().launchSpecificDataForm(
                    this,
                    todaysSessionTask
                )

            }
        } else {
                // Level 4 reads grade4, and level 5 or any other value reads grade5.
                val gradeStatus = when (homeLearningProgressObject.currentAssessmentGrade) {
                    4 -> homeLearningProgressObject.grade4
                    else -> homeLearningProgressObject.grade5
                }

                // A first-trial score of 3 or more passes; staying at the actual grade and failing
                // both continue at the same level.
                if (hasStudentPassedHigherGrades(gradeStatus)) {
                    // Passing the student's own grade keeps them at that level with the next
                    // sample, as in the English branch.
                    if (homeLearningProgressObject.currentAssessmentGrade == homeLearningProgressObject.actualGrade) {
                        //Same level next book.
                        val currentTask =
                            homeLearningProgressObject.copy(homeLearningProgressObject)
                        currentTask.currentAttempt =
                            homeLearningProgressObject.currentAttempt + 1
                        currentTask.currentSample =
                            homeLearningProgressObject.currentSample + 1
                        val bookSample = homeLearningProgressObject.currentSample + 1
                        sharedPreferences.edit().putString(
                            "studentAssessmentFlowStatus",
                            UtilityFunctions.toJson(currentTask)
                        ).apply()
                        val todaysSessionTask =
                            "g${homeLearningProgressObject.currentAssessmentGrade}h_s${bookSample}_v1"
                        finish()
                        FormManagementCommunicator.getContract().launchSpecificDataForm(
                            this,
                            todaysSessionTask
                        )
                    } else {
                        //Move up to the next level, starting at its first book.
                        val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                        val currentGrade = homeLearningProgressObject.currentAssessmentGrade
                        val nextGrade = currentGrade + 1
                        tempObj.currentAssessmentGrade = nextGrade
                        tempObj.currentAttempt = 1
                        // Only levels 4 and 5 reach this method, so moving up from level 4 saves
                        // level 5 at grade5StartSample.
                        val nextBookSample = when(homeLearningProgressObject.currentAssessmentGrade) {
                            2 -> {
                                tempObj.currentSample = homeLearningProgressObject.grade3StartSample
                                homeLearningProgressObject.grade3StartSample
                            }
                            3 -> {
                                tempObj.currentSample = homeLearningProgressObject.grade4StartSample
                                homeLearningProgressObject.grade4StartSample
                            }
                            else -> {
                                tempObj.currentSample = homeLearningProgressObject.grade5StartSample
                                homeLearningProgressObject.grade5StartSample
                            }
                        }


                        sharedPreferences.edit().putString(
                            "studentAssessmentFlowStatus",
                            UtilityFunctions.toJson(tempObj)
                        ).apply()
                        // Built from nextGrade; with grade5StartSample 2, moving up from level 4
                        // launches "g5h_s2_v1".
                        val sessionTask = "g${nextGrade}h_s${nextBookSample}_v1"
                        finish()
                        FormManagementCommunicator.getContract().launchSpecificDataForm(
                            this,
                            sessionTask
                        )


                    }
                } else {
                    //Otherwise launch the next form of the same grade.
                    val bookSample =
                        homeLearningProgressObject.currentSample + 1
                    val currentAttempt = homeLearningProgressObject.currentAttempt + 1
                    val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
                    tempObj.currentAttempt = currentAttempt
                    tempObj.currentSample = bookSample
                    sharedPreferences.edit().putString(
                        "studentAssessmentFlowStatus",
                        UtilityFunctions.toJson(tempObj)
                    ).apply()
                    val todaysSessionTask =
                        "g${homeLearningProgressObject.currentAssessmentGrade}h_s${bookSample}_v1"
                    finish()
                    FormManagementCommunicator.getContract().launchSpecificDataForm(
                        this,
                        todaysSessionTask
                    )
                }
            }

    }

    /**
     * Launch the book which has the same grade as that of the current assessment.
     */
    private fun launchNextBookSameGrade(homeLearningProgressObject: HomeLearningProgressObject) {
        // Both counters advance by one: attempt 2 at sample 5 is saved as attempt 3 at sample 6.
        val currentAttempt = homeLearningProgressObject.currentAttempt + 1
        val bookSample = homeLearningProgressObject.currentSample + 1
        val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
        tempObj.currentAttempt = currentAttempt
        tempObj.currentSample = bookSample
        sharedPreferences.edit().putString(
            "studentAssessmentFlowStatus",
            UtilityFunctions.toJson(tempObj)
        ).apply()
        // The caller gets the subject, the unchanged level and the new sample as extras with
        // result 9709, while the full state is saved to preferences above.
        val intent = Intent()
        intent.putExtra("subject", homeLearningProgressObject.subject)
        intent.putExtra("grade", homeLearningProgressObject.currentAssessmentGrade)
        intent.putExtra("bookSample", bookSample)
        // The result is set before finish so that it is delivered to the caller when the activity
        // closes.
        setResult(9709, intent)
        finish()
    }

    /**
     * Launch the book which has the grade as passed in the parameter.
     */
    private fun launchNextGrade2Or3Book(
        homeLearningProgressObject: HomeLearningProgressObject,
        targetGrade: Int
    ) {
        // Any target other than 2 is treated as 3, and the matching start sample is chosen on the
        // next line.
        val gradeSet = if (targetGrade == 2) 2 else 3
        val bookSample =
            if (targetGrade == 2) homeLearningProgressObject.grade2StartSample else homeLearningProgressObject.grade3StartSample
        val tempObj = homeLearningProgressObject.copy(homeLearningProgressObject)
        // The attempt count restarts at 1 because a new level begins, unlike
        // launchNextBookSameGrade, which increments it.
        tempObj.currentAttempt = 1
        tempObj.currentSample = bookSample
        tempObj.currentAssessmentGrade = gradeSet
        sharedPreferences.edit().putString(
            "studentAssessmentFlowStatus",
            UtilityFunctions.toJson(tempObj)
        ).apply()
        val intent = Intent()
        // The subject is fixed to "Hindi"; in this screen the method is only called from the Hindi
        // branch of redirectionLogic.
        intent.putExtra("subject", "Hindi")
        intent.putExtra("grade", gradeSet)
        intent.putExtra("bookSample", bookSample)
        setResult(9709, intent)
        finish()
    }

    /**
     * A student passes Grade 1 when at least 5 words were read correctly in the first trial.
     */
    private fun hasStudentPassedGrade1(gradeStatus: GradeStatus): Boolean {
        // Only the first trial counts: 5 correct words pass, 4 do not.
        return gradeStatus.wordsCorrectTrial1 >= 5
    }

    /**
     * Scores fluency as words read correctly per minute: 1 when it reaches 20 for grade 2
     * or 30 for other grades, otherwise 0.
     */
    private fun fetchGrade2Score(totalTime: Int, correctWords: Int, grade: Int): Int {
        // Treats totalTime as seconds and uses integer division; a time of 0 gives 0 words per
        // minute instead of dividing by zero. Example: 40 words in 90 seconds gives 2400 / 90 =
        // 26.
        val wordsPerMinute = if (totalTime == 0) 0 else (correctWords * 60 / totalTime)
        // With 26 words per minute, grade 2 scores 1 since 26 ≥ 20, while grade 3 or any other
        // grade scores 0 since 26 < 30.
        return when {
            grade == 2 -> {
                if (wordsPerMinute >= 20) 1 else 0
            }
            else -> {
                if (wordsPerMinute >= 30) 1 else 0
            }
        }
    }

    /**
     * Checks the fluency of the first trial in words per minute against the threshold
     * of the given grade (20 for grade 2, 30 otherwise).
     */
    private fun hasStudentPassedGrade2Or3(
        gradeStatus: GradeStatus,
        targetGrade: Int
    ): Boolean {
        // Same per-minute rule as fetchGrade2Score but applied only to trial 1. Example: 25 words
        // in 60 seconds gives 25, which passes level 2 and fails level 3.
        val wordsPerMinute = if (gradeStatus.totalTimeTrial1 == 0) 0 else (gradeStatus.wordsCorrectTrial1 * 60 / gradeStatus.totalTimeTrial1)
        return when {
            targetGrade == 2 -> {
                wordsPerMinute >= 20
            }
            else -> {
                wordsPerMinute >= 30
            }
        }
    }

    private fun hasStudentPassedHigherGrades(gradeStatus: GradeStatus): Boolean {
        // Passing at the levels scored by raw points needs a first-trial score of at least 3; a
        // score of 2 keeps the student at the same level.
        return gradeStatus.scoreTrial1 >= 3
    }

    /**
     * Gives 1 point when at least 5 words were read correctly, otherwise 0.
     */
    private fun fetchGrade1Score(numberOfWords: Int): Int {
        // Example: 5 or more correct words give 1 point, and 4 or fewer give 0, so the result is
        // always 0 or 1.
        return if (numberOfWords >= 5) 1 else 0
    }

}
