/*
 * Runs a screen where the user picks one of two subjects, Hindi or Maths, by tapping their
 * layouts, and returns that choice to the screen that launched it. The choice is kept in
 * selectedItem, and the chosen layout gets the highlighted background. The confirm button saves
 * the subject to the default shared preferences and finishes with result 9002, carrying the grade
 * and the subject. Back and home both finish with 9003 and no data. Taps on the profile media view
 * replay an instruction sound, and onStop releases that sound's player.
 */
package com.selvetia.parent.ui.student_learning

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.selvetia.parent.R
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.databinding.MpcLayoutSubjectSelectionBinding

class SubjectSelectionScreen : BaseActivity(), View.OnClickListener {
    private lateinit var binding: MpcLayoutSubjectSelectionBinding
    /**
     * Holds "" when nothing is chosen, or else "Hindi" or "Maths". onClick compares against these
     * exact strings, and returnSelectedSubject treats any value other than "Hindi" as Maths.
     */
    var selectedItem = ""
    /**
     * Stays 0 until onResume reads it from the launching intent, and is handed back unchanged in
     * the result intent.
     */
    private var grade = 0
    private lateinit var media: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpcLayoutSubjectSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subjectSelectionHindiLayout.setOnClickListener(this)
        binding.subjectSelectionMathLayout.setOnClickListener(this)
        binding.studentGoToSubject.setOnClickListener(this)
        binding.subjectSelectionGoToHome.setOnClickListener(this)
        binding.subjectSelectionLayoutProfileMedia.setOnClickListener(this)
        // The player is only created here, not started. Playback starts only in
        // replayInstructionAudio.
        media = MediaPlayer.create(this, R.raw.subject_selection)
        // This replaces the listener set above and hands taps on the profile media view on to
        // onClick, which plays the instruction sound.
        binding.subjectSelectionLayoutProfileMedia.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) { this@SubjectSelectionScreen.onClick(v) }
        })
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume. A launching intent without the "grade" extra gives 0.
        grade = intent.getIntExtra("grade", 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true keeps the default back handling from running, so the result is always
        // 9003, the same as the home button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(9003)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View?) {
        val hindiLayout = binding.subjectSelectionHindiLayout
        val mathLayout = binding.subjectSelectionMathLayout
        // A null view throws here. Any id not matched below, including the profile media view,
        // falls to the else branch and replays the audio.
        when (view!!.id) {
            // Tapping Hindi while Maths is selected switches to Hindi. Tapping Hindi while it is
            // already selected clears the selection, as Maths does.
            R.id.subject_selection_hindi_layout -> {
                when (selectedItem) {
                    "Hindi" -> {
                        hindiLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        mathLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        selectedItem = ""
                    }
                    "" -> {
                        hindiLayout.background = ContextCompat.getDrawable(
                            this, R.drawable.inputbox_roundhighlighted
                        )
                        mathLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        selectedItem = "Hindi"
                    }
                    else -> {
                        hindiLayout.background = ContextCompat.getDrawable(
                            this, R.drawable.inputbox_roundhighlighted
                        )
                        mathLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        selectedItem = "Hindi"
                    }
                }
            }
            // Tapping Maths while Hindi is selected switches to Maths. The else branch is reached
            // only when selectedItem is "Maths", so a second tap on Maths resets both backgrounds
            // and clears the choice.
            R.id.subject_selection_math_layout -> {
                when (selectedItem) {
                    "Hindi" -> {
                        mathLayout.background = ContextCompat.getDrawable(
                            this, R.drawable.inputbox_roundhighlighted
                        )
                        hindiLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        selectedItem = "Maths"
                    }
                    "" -> {
                        mathLayout.background = ContextCompat.getDrawable(
                            this, R.drawable.inputbox_roundhighlighted
                        )
                        hindiLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        selectedItem = "Maths"
                    }
                    else -> {
                        hindiLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.inputbox_round)
                        mathLayout.background = ContextCompat.getDrawable(
                            this, R.drawable.inputbox_round
                        )
                        selectedItem = ""
                    }
                }
            }
            // With no subject chosen, a long toast is shown and the screen stays open.
            R.id.student_go_to_subject -> if (selectedItem == "") {
                Toast.makeText(
                    this,
                    "कृपया किसी विषय का चयन करें!",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                returnSelectedSubject()
            }
            R.id.subject_selection_go_to_home -> {
                setResult(9003)
                finish()
            }
            else -> replayInstructionAudio()
        }
    }

    private fun replayInstructionAudio() {
        // Any exception here is ignored. release also stops playback and, unlike isPlaying, is
        // allowed on the player that onStop has released.
        try {
            media.release()
            media = MediaPlayer.create(this, R.raw.subject_selection)
            media.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Only reached from the confirm button once selectedItem is non-empty. The subject is stored
     * under STUDENT_SUBJECT with apply, which commits in memory at once and writes to disk in the
     * background. The same subject goes into the result intent next to the grade.
     */
    private fun returnSelectedSubject() {
        val intent = Intent()
        intent.putExtra("grade", grade)
        if (selectedItem == "Hindi") {
            PreferenceManager .getDefaultSharedPreferences(getActivityContext())
                .edit().putString("STUDENT_SUBJECT", "Hindi").apply()
            intent.putExtra("selectedSubject", "Hindi")
        } else {
            PreferenceManager .getDefaultSharedPreferences(getActivityContext())
                .edit().putString("STUDENT_SUBJECT", "Maths").apply()
            intent.putExtra("selectedSubject", "Maths")
        }
        // 9002 marks a confirmed choice, while 9003 from back or home marks leaving without one.
        setResult(9002, intent)
        finish()
    }

    override fun onStop() {
        // The player is released every time the screen stops. A later tap on the profile media
        // view builds a new one in replayInstructionAudio.
        super.onStop()
        media.release()
    }

    /**
     * This screen sets up no toolbar.
     */
    override fun setupToolbar() {}
}
