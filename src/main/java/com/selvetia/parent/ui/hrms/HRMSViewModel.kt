/*
 * Looks up an employee by ID and records a device usage entry through EventDataModel, turning each
 * asynchronous listener callback into a value posted on one of three LiveData fields. A found
 * employee goes to empData and a stored usage entry to success. Both calls share the failure
 * field, so an observer sees the same "Failure" text whichever request failed.
 */
package com.selvetia.parent.ui.hrms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sellelor.model.FindEmployeeQuery
import com.sellelor.model.InsertEmployeeUsageEntryMutation
import com.selvetia.parent.data.network.ApolloQueryResponseListener
import com.selvetia.parent.data.network.EventDataModel

class HRMSViewModel : ViewModel() {

    /**
     * Holds "Failure" for a transport error or missing data, and "Empty" when the lookup returns
     * no employee; postValue delivers it on the main thread.
     */
    val failure = MutableLiveData<String>()
    val success = MutableLiveData<String>()
    val empData = MutableLiveData<FindEmployeeQuery.Employee>()

    /**
     * Builds a fresh EventDataModel with the given token on every call; when several employees
     * match, only the first in the list is published.
     */
    fun registerID(empID: String, jwtToken: String) {

        val eventDataModel = EventDataModel(jwtToken)
        eventDataModel.fetchEmployeeDetails(empID, object : ApolloQueryResponseListener<FindEmployeeQuery.Data> {
            override fun onFailureReceived(e: ApolloException?) {
                failure.postValue("Failure")
            }

            override fun onResponseReceived(response: Response<FindEmployeeQuery.Data>?) {
                if (response?.data != null && response.data!!.employees() != null && response.data!!.employees().size > 0)
                    empData.postValue(response.data!!.employees().get(0))
                else if (response?.data != null && response.data!!.employees() != null && response.data!!.employees().size == 0)
                    failure.postValue("Empty")
                else
                    failure.postValue("Failure")

            }

        })


    }

    fun insertUsageData(
        deviceID: String,
        erhmsCode: String,
        jwtToken: String,
        modifiedDate: String
    ) {
        val eventDataModel = EventDataModel(jwtToken)
        eventDataModel.updateEmployeeDetails(deviceID, erhmsCode, modifiedDate, object :
            ApolloQueryResponseListener<InsertEmployeeUsageEntryMutation.Data> {
            override fun onFailureReceived(e: ApolloException?) {
                failure.postValue("Failure")
            }

            override fun onResponseReceived(response: Response<InsertEmployeeUsageEntryMutation.Data>?) {
                // An update that touched no row is a failure: nothing was stored.
                if (response?.data != null && response.data!!.update_employees() != null
                    && response.data!!.update_employees()!!.affected_rows() > 0) {
                    // The message carries the code, for example "E17=Success", so an observer can
                    // tell which entry was stored.
                    success.postValue("${erhmsCode}=Success")
                } else
                    failure.postValue("Failure")
            }

        })

    }


}
