/*
 * A screen with one way forward and three ways out, each of which posts a single sticky event and
 * then finishes, so whichever screen resumes next learns the choice from EventBus, not from an
 * activity result.
 */
package com.selvetia.parent.ui.prernalakshya

import android.os.Bundle
import com.selvetia.commons.BackEvent
import com.selvetia.commons.utils.GenericEvent
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.databinding.GoogleBoloDisclaimerBinding
import org.greenrobot.eventbus.EventBus

/**
 * Explains the reading app before the teacher's reading assessment. Proceeding posts the sticky
 * GenericEvent, on which HomeActivity opens the reader; closing or going back posts the sticky
 * BackEvent, on which HomeActivity clears its choice.
 */
class GoogleReadAlongDisclaimer : BaseActivity() {

    private lateinit var binding: GoogleBoloDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoogleBoloDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.proceedToAssessmentPlaystore.setOnClickListener {
            // Sticky, so EventBus keeps it for a subscriber that registers only after this screen
            // has finished.
            EventBus.getDefault().postSticky(GenericEvent())
            finish()
        }
        binding.goBackHomeSummaryBolo.setOnClickListener { goBack() }
        binding.closeCrossBoloScreen.setOnClickListener { goBack() }
    }

    /**
     * Overridden so the system back key takes the same path as the two close buttons.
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
