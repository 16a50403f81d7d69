/*
 * Holds the assessment status for the score card in a LiveData: init posts it asynchronously, and
 * the getter hands out the same mutable instance to observers.
 */
package com.selvetia.parent.ui.prernalakshya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvetia.commons.AssessmentFlowStatus

class EndResultScoreCardViewModel : ViewModel() {

    private val testStatusObject = MutableLiveData<AssessmentFlowStatus>()

    fun init(testStatus: AssessmentFlowStatus?) {
        testStatusObject.postValue(testStatus)
    }

    fun getTestStatusObject(): MutableLiveData<AssessmentFlowStatus> {
        return testStatusObject
    }

}
