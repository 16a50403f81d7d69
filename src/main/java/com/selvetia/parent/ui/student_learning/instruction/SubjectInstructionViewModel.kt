/*
 * Uploads a list of start-learning events through EventDataModel, using the caller's JWT, and
 * reports the outcome through two LiveData fields. A confirmed insert posts "Success" to response.
 * Any other outcome posts the same list that was sent to failure, so observers get back the events
 * that were not confirmed. Values are set with postValue, so the listener may call back from a
 * background thread.
 */
package com.selvetia.parent.ui.student_learning.instruction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sellelor.model.InsertStartLearningEventMutation
import com.selvetia.commons.models.StartLearningEventData
import com.selvetia.parent.data.network.ApolloQueryResponseListener
import com.selvetia.parent.data.network.EventDataModel

class SubjectInstructionViewModel : ViewModel() {
    val response: MutableLiveData<String> = MutableLiveData()
    val failure: MutableLiveData<ArrayList<StartLearningEventData>> = MutableLiveData()
    fun sendData(
        jwtToken: String,
        startLearningEventData: ArrayList<StartLearningEventData>
    ) {
        val apolloManager = EventDataModel(jwtToken)
        apolloManager.uploadStartLearningEvent(
            startLearningEventData,
            object : ApolloQueryResponseListener<InsertStartLearningEventMutation.Data?> {
                override fun onResponseReceived(dataResponse: Response<InsertStartLearningEventMutation.Data?>?) {
                    // Failure covers a missing response, any GraphQL errors, missing data or
                    // insert result, and zero affected rows; only a positive row count reaches the
                    // success post.
                    if (dataResponse == null || dataResponse.errors != null || dataResponse.data == null || dataResponse.data!!.insert_start_learning_event() == null || dataResponse.data!!.insert_start_learning_event()!!.affected_rows() <= 0) {
                        failure.postValue(startLearningEventData)
                        return
                    }
                    response.postValue("Success")
                }

                override fun onFailureReceived(e: ApolloException?) {
                    failure.postValue(startLearningEventData)
                }
            })
    }
}
