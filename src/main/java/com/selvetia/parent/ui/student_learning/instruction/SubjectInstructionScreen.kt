/*
 * Builds a new practice run for one student and subject. The go button fills a
 * HomeLearningProgressObject with random start samples for levels 1 to 5 and saves it, then
 * uploads the start event through the view model or queues it when offline. Every forward exit
 * ends in startReading, whether the upload answers, fails or is skipped.
 */
package com.selvetia.parent.ui.student_learning.instruction

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.selvetia.commons.BackEvent
import com.selvetia.commons.MainApplication
import com.selvetia.commons.models.HomeLearningProgressObject
import com.selvetia.commons.models.StartLearningEventData
import com.selvetia.parent.AppConstants
import com.selvetia.parent.R
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.data.prefs.AppPreferenceHelper
import com.selvetia.parent.data.prefs.PreferenceHelper
import com.selvetia.parent.databinding.MpcLayoutSubjectInstructionBinding
import com.selvetia.parent.helper.RemoteConfigUtils
import com.selvetia.parent.ui.student_learning.StudentInstructionGenericEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Instruction screen shown before a student's practice run, opened with grade, selectedSubject
 * and profile. Going on sets up the run, sends its start event and posts the sticky
 * StudentInstructionGenericEvent, on which the student home opens the reader; home or back posts
 * the sticky BackEvent.
 */
class SubjectInstructionScreen : BaseActivity() {

    private lateinit var binding: MpcLayoutSubjectInstructionBinding
    private lateinit var viewModel: SubjectInstructionViewModel
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var homeLearningProgressObject: HomeLearningProgressObject
    private var media: MediaPlayer? = null
    /**
     * Defaults when the extras are missing: grade 0 and an empty subject, which drawStartSample
     * treats as maths.
     */
    private var grade = 0
    private var subject = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpcLayoutSubjectInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        grade = intent.getIntExtra("grade", 0)
        subject = intent.getStringExtra("selectedSubject") ?: ""
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // application must be a MainApplication for this cast to hold.
        preferenceHelper = (application as MainApplication).applicationComponent.preferenceHelper()

        viewModel = ViewModelProvider(this).get(SubjectInstructionViewModel::class.java)
        // The run starts only once the upload has answered, so the start event is either sent
        // or queued before the reader opens.
        viewModel.response.observe(this) { startReading() }
        // The events handed back on failure are queued, and the run starts anyway.
        viewModel.failure.observe(this) { failedEvents ->
            queueStartEvents(failedEvents)
            startReading()
        }

        binding.subjectInstructionLayoutProfileMedia.setOnClickListener { replayInstruction() }
        binding.instructionGoToHome.setOnClickListener { goHome() }
        binding.subjectInstructionStudentGoToSubject.setOnClickListener { startPractice() }
    }

    /**
     * Plays the instruction audio from the start.
     */
    private fun replayInstruction() {
        // Releasing first stops any earlier playback and frees its player, so repeated taps do not
        // stack players.
        media?.release()
        media = MediaPlayer.create(this, R.raw.subject_selection)
        media?.start()
    }

    /**
     * The run begins at level 1, attempt 1, on level 1's start sample. The device, user and time
     * are recorded the same way the result screen records them.
     */
    private fun startPractice() {
        // A stored ERHMS_ID marks the user as a teacher below; when it is missing, the empty
        // string is used.
        val erhmsId = sharedPreferences.getString("ERHMS_ID", "")!!
        // Uses the device's default time zone and locale; the run and the event share this one
        // string.
        val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // An empty remote config string falls back to the copy kept in preferences; either one is
        // parsed as an array of AssessmentRangeConfig-shaped entries.
        val rangeConfig = JSONArray(RemoteConfigUtils.getAssessmentRangeConfig().ifEmpty { preferenceHelper.fetchAssessmentRangeConfig() })

        homeLearningProgressObject = HomeLearningProgressObject()
        // actualGrade keeps the student's grade while the level below starts at 1, so a grade 4
        // student still begins on level 1 samples.
        homeLearningProgressObject.actualGrade = grade
        homeLearningProgressObject.subject = subject
        homeLearningProgressObject.currentAssessmentGrade = 1
        homeLearningProgressObject.currentAttempt = 1
        homeLearningProgressObject.grade1StartSample = drawStartSample(rangeConfig, 1)
        homeLearningProgressObject.grade2StartSample = drawStartSample(rangeConfig, 2)
        homeLearningProgressObject.grade3StartSample = drawStartSample(rangeConfig, 3)
        homeLearningProgressObject.grade4StartSample = drawStartSample(rangeConfig, 4)
        homeLearningProgressObject.grade5StartSample = drawStartSample(rangeConfig, 5)
        homeLearningProgressObject.currentSample = homeLearningProgressObject.grade1StartSample
        homeLearningProgressObject.deviceID = sharedPreferences.getString("device", "")!!
        homeLearningProgressObject.isUserTeacher = erhmsId.isNotEmpty()
        // With no ERHMS_ID, the code is set to a dash and the user counts as a student.
        homeLearningProgressObject.hrmsCode = if (erhmsId.isEmpty()) "-" else erhmsId
        homeLearningProgressObject.pushTime = startTime
        // Saved before any upload, so the run is kept even if the upload later fails.
        preferenceHelper.updateStudentAssessmentFlowStatus(homeLearningProgressObject)

        val startEvent = StartLearningEventData()
        startEvent.subject = subject
        startEvent.grade = grade
        startEvent.deviceID = homeLearningProgressObject.deviceID
        startEvent.isUserTeacher = homeLearningProgressObject.isUserTeacher
        startEvent.erhms_code = homeLearningProgressObject.hrmsCode
        startEvent.strDate = startTime
        val startEvents = arrayListOf(startEvent)

        // Online, the observers set up in onCreate finish the flow once the view model answers;
        // offline, the event is queued and the run starts at once.
        if (UtilityFunctions.isNetworkConnected(activityContext)) {
            viewModel.sendData(AppConstants.JWTToken, startEvents)
        } else {
            queueStartEvents(startEvents)
            startReading()
        }
    }

    /**
     * Draws a level's first book at random from the subject's sample range for that grade, as the
     * teacher flow draws its samples, leaving room in the range for every attempt of the level:
     * five books at level 1, four above. A level missing from the config starts at sample 1.
     */
    private fun drawStartSample(rangeConfig: JSONArray, level: Int): Int {
        // Any subject other than exactly Hindi reads the maths keys.
        val prefix = if (subject == "Hindi") "hindi" else "maths"
        for (i in 0 until rangeConfig.length()) {
            val entry = rangeConfig.getJSONObject(i)
            // The first entry with this grade wins; it must carry both of the subject's keys, or
            // getInt throws.
            if (entry.getInt("grade") == level) {
                val startIndex = entry.getInt("${prefix}_start_index")
                // Example: level 1 with hindi 1 to 20 gives lastStart 16 and a draw from 1 to 16,
                // so five books fit; level 2 with 21 to 40 gives 37, leaving four books. A range
                // that is too short, say 5 to 7 at level 2, gives 4, and maxOf pins the draw to 5.
                val lastStart = entry.getInt("${prefix}_end_index") - (if (level == 1) 4 else 3)
                return (startIndex..maxOf(startIndex, lastStart)).random()
            }
        }
        // An empty config also lands here, giving sample 1.
        return 1
    }

    /**
     * Adds the events to those already waiting for upload, which the student home sends on its
     * next opening.
     */
    private fun queueStartEvents(events: ArrayList<StartLearningEventData>) {
        // The list is read, extended and written back whole, so events queued earlier stay ahead
        // of the new ones.
        val queued = preferenceHelper.fetchHomeLearningStartEventList()
        queued.addAll(events)
        sharedPreferences.edit()
            .putString(AppPreferenceHelper.PREF_KEY_START_ASSESSMENT_EVENT_LIST, Gson().toJson(queued))
            .apply()
    }

    /**
     * Reads homeLearningProgressObject, which only startPractice sets, so this must not run before
     * a practice has started.
     */
    private fun startReading() {
        EventBus.getDefault().postSticky(StudentInstructionGenericEvent(subject, homeLearningProgressObject))
        finish()
    }

    private fun goHome() {
        EventBus.getDefault().postSticky(BackEvent())
        finish()
    }

    override fun onBackPressed() {
        goHome()
    }

    /**
     * Released and cleared on stop, so a later replay builds a new player.
     */
    override fun onStop() {
        super.onStop()
        media?.release()
        media = null
    }

    override fun setupToolbar() {}
}
