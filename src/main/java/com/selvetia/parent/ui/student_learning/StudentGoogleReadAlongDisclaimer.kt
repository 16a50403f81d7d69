/*
 * Uses the same binding and flow as GoogleReadAlongDisclaimer but proceeds with
 * StudentGenericEvent; every exit posts exactly one sticky event and then finishes, so nothing
 * comes back as an activity result.
 */
package com.selvetia.parent.ui.student_learning

import android.os.Bundle
import com.selvetia.commons.BackEvent
import com.selvetia.commons.utils.StudentGenericEvent
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.databinding.GoogleBoloDisclaimerBinding
import org.greenrobot.eventbus.EventBus

/**
 * Shown to a student when the reading app is not installed. Proceeding posts the sticky
 * StudentGenericEvent, on which StudentHomeActivity checks for the reader again; closing or going
 * back posts the sticky BackEvent, on which it clears its choice.
 */
class StudentGoogleReadAlongDisclaimer : BaseActivity() {

    private lateinit var binding: GoogleBoloDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoogleBoloDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.proceedToAssessmentPlaystore.setOnClickListener {
            // Sticky, so the event outlives this screen and reaches a subscriber that registers
            // after it has finished.
            EventBus.getDefault().postSticky(StudentGenericEvent())
            finish()
        }
        binding.goBackHomeSummaryBolo.setOnClickListener { goBack() }
        binding.closeCrossBoloScreen.setOnClickListener { goBack() }
    }

    /**
     * Back goes through goBack, so it posts the same event as both close buttons.
     */
    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        EventBus.getDefault().postSticky(BackEvent())
        finish()
    }

    override fun setupToolbar() {}
}
