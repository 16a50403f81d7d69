/*
 * Lets the user pick one of two profiles, plays a spoken instruction on request, and opens the
 * home or setup activity that matches the choice. onCreate wires every clickable view to this
 * activity's onClick, creates the player, removes the stored "profile" value and saves a "device"
 * value once. Taps toggle selectedItem and the two layout backgrounds; the next button hands that
 * value to openSelectedProfile, which writes "profile" and finishes the screen. The media player
 * is released in onStop and rebuilt on each replay.
 */
package com.selvetia.parent.ui.student_learning

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.selvetia.parent.R
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.databinding.MpcLayoutProfileSelectionBinding
import com.selvetia.parent.ui.HomeScreen.HomeActivity
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity
import com.selvetia.parent.ui.studentinstall.StudentAttrScreen

class ProfileSelectionScreen : BaseActivity(), View.OnClickListener {
    var selectedItem = -1 //-1 No selection, 1 Teacher selected, 2 Student Selected
    private lateinit var binding: MpcLayoutProfileSelectionBinding
    private lateinit var media: MediaPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpcLayoutProfileSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.profileScreenTeacherLayout.setOnClickListener(this)
        binding.profileScreenStudentLayout.setOnClickListener(this)
        binding.layoutProfileMedia.setOnClickListener(this)
        binding.profileScreenNextButton.setOnClickListener(this)
        // The clip is only loaded here; nothing plays until the media layout is tapped.
        media = MediaPlayer.create(this, R.raw.profile_selection)

        //Clearing any older data
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("profile").apply()
        // Device name plus the current time in milliseconds, so a name "X" at time 1234 gives
        // "X1234".
        val deviceId = UtilityFunctions.getDeviceName() + System.currentTimeMillis()
        val storedDeviceId =
            PreferenceManager.getDefaultSharedPreferences(activityContext).getString("device", "")
        // Written only while no value is stored, so the first id survives later launches and the
        // id built on each later onCreate goes unused.
        if (storedDeviceId!!.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(activityContext)
                .edit()
                .putString("device", deviceId)
                .apply()
        }
    }

    override fun onClick(v: View) {
        // Views are told apart by id; any id not listed, which here is the media layout, falls
        // through to replayInstructionAudio.
        when (v.id) {
            R.id.profile_screen_next_button -> openSelectedProfile()
            // From -1 or 1 this selects the student; from 2 it clears both, so tapping the student
            // twice goes -1 to 2 to -1.
            R.id.profile_screen_student_layout -> if (selectedItem == -1) {
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_roundhighlighted)
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = 2
            } else if (selectedItem != 1) {
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = -1
            } else {
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_roundhighlighted)
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = 2
            }
            // Mirrors the student branch: from 1 it clears both highlights, and from -1 or 2 it
            // selects the teacher.
            R.id.profile_screen_teacher_layout -> if (selectedItem == -1) {
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_roundhighlighted)
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = 1
            } else if (selectedItem == 1) {
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = -1
            } else {
                binding.profileScreenTeacherLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_roundhighlighted)
                binding.profileScreenStudentLayout.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.inputbox_round)
                selectedItem = 1
            }
            else -> replayInstructionAudio()
        }
    }

    private fun replayInstructionAudio() {

        // Any exception from release, create or start is dropped, so a failed replay leaves the
        // screen running without sound.
        try {
            // release also stops playback and, unlike isPlaying, is allowed on the player that
            // onStop has released.
            media.release()
            // A fresh player on each tap restarts the clip from its beginning instead of resuming
            // it.
            media = MediaPlayer.create(activityContext, R.raw.profile_selection)
            media.start()
        } catch (e: Exception) {
        }
    }

    private fun openSelectedProfile() {



        // With no profile chosen (-1) the screen stays and asks for one. 1 takes the teacher path
        // and 2 the student path.
        if (selectedItem == -1) {
            Toast.makeText(this, "कृपया अपनी प्रोफ़ाइल चुनें!", Toast.LENGTH_LONG).show()
        } else if (selectedItem == 1) {

            // The profile is written before the next activity starts; finish removes this screen,
            // so back does not return to it.
            PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("profile", "Teacher").apply()
            startActivity(Intent(this, HomeActivity::class.java))
                finish()

        } else {
            // A stored district decides the student path; a missing or empty one sends the user to
            // StudentAttrScreen without writing "profile", leaving it removed as onCreate left it.
            val district =
                PreferenceManager.getDefaultSharedPreferences(activityContext).getString("STUDENT_DISTRICT", "")
            if (district != null && !district.isEmpty()) {
                PreferenceManager.getDefaultSharedPreferences(activityContext)
                    .edit()
                    .putString("profile", "Student")
                    .apply()
                startActivity(Intent(this, StudentHomeActivity::class.java))
            } else {
                startActivity(Intent(this, StudentAttrScreen::class.java))
            }
            // Runs on both student branches, so this screen closes whichever activity opens next.
            finish()
        }

    }

    override fun onStop() {
        super.onStop()
        // Released on every stop, so a later tap on the media layout relies on the recreate step
        // in replayInstructionAudio.
        media.release()
    }

    /**
     * Left empty, so this screen does no toolbar setup of its own.
     */
    override fun setupToolbar() {
    }
}
