/*
 * Uploads a device's chosen district and block through EventDataModel, and builds the two
 * selection lists for them from DB rows. The upload result goes to success or failure as LiveData.
 * getLevel1Values lists districts and getLevel2ValuesUnderLevel1Set lists the blocks of one
 * district, each led by a fixed header entry prefixed with twoSpaces.
 */
package com.selvetia.parent.ui.studentinstall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sellelor.model.InsertStudentUsageEntryMutation
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.data.models.DB
import com.selvetia.parent.data.network.ApolloQueryResponseListener
import com.selvetia.parent.data.network.EventDataModel

class StudentAttrScreenViewModel : ViewModel() {
    private val twoSpaces = "  "
    val failure: MutableLiveData<String> = MutableLiveData<String>()
    val success: MutableLiveData<String> = MutableLiveData<String>()
    fun uploadInstallInfo(
        deviceId: String,
        district: String,
        block: String,
        jwtToken: String
    ) {
        val apolloManager = EventDataModel(jwtToken)
        apolloManager.updateStudentUsageData(
            deviceId,
            district,
            block,
            object : ApolloQueryResponseListener<InsertStudentUsageEntryMutation.Data?> {
                public override fun onResponseReceived(response: Response<InsertStudentUsageEntryMutation.Data?>?) {
                    // Failure when data or the insert result is missing or no rows were affected.
                    if (response?.data == null || (response?.data!!).insert_student_install() == null || (response?.data!!).insert_student_install()!!
                            .affected_rows() <= 0
                    ) {
                        failure.postValue("Failure")
                        return
                    }
                    // Success carries the pair as "district=block", e.g. "D=B" for district D and
                    // block B.
                    success.postValue("$district=$block")
                }

                override fun onFailureReceived(e: ApolloException?) {
                    failure.postValue("Failure")
                }
            })
    }

    fun getLevel2ValuesUnderLevel1Set(
        list: java.util.ArrayList<DB>,
        district: String
    ): ArrayList<String> {
        var blocks = ArrayList<String>()
        // For district A and rows (A,X), (B,Z), (A,Y), the loop collects [X, Y].
        for (i in list.indices) if (list[i].district == district) blocks.add(list[i].block)
        blocks = UtilityFunctions.makeUnique(blocks)
        if (blocks.size > 0) {
            // The header is added only if it is not already first, so it is never doubled; an
            // empty result still gets the header.
            if (blocks[0] != twoSpaces + "खंड का नाम") blocks.add(0, twoSpaces + "खंड का नाम")
        } else blocks.add(0, twoSpaces + "खंड का नाम")
        return blocks
    }


    fun getLevel1Values(list: java.util.ArrayList<DB>): ArrayList<String> {
        var districts = ArrayList<String>()
        // The first entry is skipped
        run { var i = 1
            while (i < list.size) {
                districts.add(list[i].district)
                i++
            }
        }
        districts = UtilityFunctions.makeUnique(districts)
        districts.add(0, twoSpaces + "जनपद का नाम")
        return districts
    }
}
