/*
 * Registers a typed ID in steps that happen in a fixed order. The register button calls
 * registerID, the empData observer asks the user to confirm the returned employee details, and its
 * yes action calls insertUsageData. The success observer then opens a closing dialog that saves
 * the ID and finishes with a result. The enabled and clickable flags of erhmsParent, together with
 * the loader's visibility, act as a shared busy state: each request clears the flags and shows the
 * loader, and each handled reply sets them again and hides it.
 */
package com.selvetia.parent.ui.hrms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.example.assets.uielements.SamagraAlertDialog
import com.selvetia.parent.AppConstants
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.databinding.MpcHrmsRegistrationBinding
import java.text.SimpleDateFormat
import java.util.Date

class HRMSActivity : BaseActivity() {
    lateinit var binding: MpcHrmsRegistrationBinding
    lateinit var viewModel: HRMSViewModel
    override fun setupToolbar() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpcHrmsRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity, so its LiveData keeps the latest values
        // across configuration changes.
        viewModel = ViewModelProvider(this)[HRMSViewModel::class.java]
        binding.registerHrmsCta.setOnClickListener {
            // The lock on erhmsParent does not reach this button, so it is read here.
            if (!binding.erhmsParent.isEnabled) return@setOnClickListener
            UtilityFunctions.hideKeyboard(activityContext, this)
            // A text of only spaces passes this check and is sent as typed.
            if (binding.erhmsIdText.text != null && binding.erhmsIdText.text!!.isNotEmpty()) {
                if (UtilityFunctions.isNetworkConnected(activityContext)) {
                    // The form is locked before the request so that a second tap returns early at
                    // the check above.
                    binding.erhmsParent.isClickable = false
                    binding.erhmsParent.isEnabled = false
                    binding.erhmsLoader.visibility = View.VISIBLE
                    // Nothing is returned here; the reply reaches the screen through the observers
                    // set up in attachObservers.
                    viewModel.registerID(binding.erhmsIdText.text!!.toString(), AppConstants.JWTToken)
                } else {
                    Toast.makeText(
                        activityContext,
                        "अपनी मानव सम्पदा आई डी को पंजीकृत करने के लिए इंटरनेट से जुड़ें",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    activityContext,
                    "कृपया अपनी आई डी दर्ज करके फिर बटन को दबाएं",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.registerHrmsBackCta.setOnClickListener {
            this.finish()
        }
        // The observers are bound to this activity's lifecycle, so they get updates only while it
        // is started.
        attachObservers()
    }

    private fun attachObservers() {
        viewModel.empData.observe(this) { emp ->
            if (emp != null) {
                // The first line has no indent, so trimIndent removes nothing and each later line
                // keeps its one leading space.
                val message: String =
                    """कर्मचारी का नाम : ${emp.employee_name()}
 विद्यालय का नाम : ${emp.posting_school()}
 पद : ${emp.designation()}
 खंड : ${emp.reporting_block_office()}
 जनपद : ${emp.district()}""".trimIndent()
                // The form is unlocked before the dialog opens, so if the user answers no they can
                // edit the ID and try again.
                binding.erhmsParent.isClickable = true
                binding.erhmsParent.isEnabled = true
                binding.erhmsLoader.visibility = View.GONE
                SamagraAlertDialog.Builder(activityContext)
                    .setTitle("क्या निम्नलिखित विवरण सही है?")
                    .setMessage(message)
                    .setAction2("जी हाँ") { actionIndex, alertDialog ->
                        val currentTimestamp: Date = Date()
                        // The value comes from the key "device" in default preferences, with an
                        // empty string when the key is absent.
                        val deviceID =
                            PreferenceManager.getDefaultSharedPreferences(activityContext)
                                .getString("device", "")
                        // The pattern gives a four-digit year and a two-digit month and day joined
                        // by hyphens, in the device's default time zone.
                        val modifiedDate: String? =
                            SimpleDateFormat("yyyy-MM-dd").format(currentTimestamp)
                        // The form is locked again while the usage record is sent, the same as
                        // during the first request.
                        binding.erhmsParent.isClickable = false
                        binding.erhmsParent.isEnabled = false
                        binding.erhmsLoader.visibility = View.VISIBLE
                        alertDialog.dismiss()
                        viewModel.insertUsageData(
                            deviceID!!,
                            emp.erhms_code(),
                            AppConstants.JWTToken,
                            modifiedDate!!
                        )
                    }.setAction3("नहीं") { actionIndex, alertDialog ->
                        Toast.makeText(
                            activityContext,
                            "कृपया मानव सम्पदा पोर्टल पर अपना विवरण सम्पादित करके फिर प्रयास करें।",
                            Toast.LENGTH_LONG
                        ).show()
                        alertDialog.dismiss()
                    }.show()
            }
        }
        viewModel.failure.observe(this) { fail ->
            UtilityFunctions.hideKeyboard(activityContext, this)

            // Only the values "Failure" and "Empty" change the screen. Each unlocks the form and
            // shows its own long toast, and any other value is ignored.
            if (fail != null && fail == "Failure") {
                binding.erhmsParent.isClickable = true
                binding.erhmsParent.isEnabled = true
                binding.erhmsLoader.visibility = View.GONE

                Toast.makeText(
                    activityContext,
                    "आपकी आई डी का पंजीकरण नहीं हो सका, " + "कृपया कुछ समय पश्चात प्रयास करें।",
                    Toast.LENGTH_LONG
                ).show()
            } else if (fail != null && fail == "Empty") {
                binding.erhmsParent.isClickable = true
                binding.erhmsParent.isEnabled = true
                binding.erhmsLoader.visibility = View.GONE

                Toast.makeText(
                    activityContext,
                    "आपके द्वारे दर्ज की गयी आई.डी. नहीं मिल सकी, कृपया दुबारा जाँच लें।",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        viewModel.success.observe(this) { message ->
            UtilityFunctions.hideKeyboard(activityContext, this)
            if (message != null) {
                // This is a substring test, so any message that contains "Success" anywhere
                // counts.
                if (message.contains("Success")) {
                    // The registered ID is the part before the first '='
                    val empID = message.split("=")[0]
                    binding.erhmsParent.isClickable = true
                    binding.erhmsParent.isEnabled = true
                    binding.erhmsLoader.visibility = View.GONE
                    this.showDialog(empID)
                }
            }
        }
    }

    private fun showDialog(empID: String) {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
        sweetAlertDialog.setTitleText("धन्यवाद!!")
        sweetAlertDialog.setContentText(
            "आपकी मानव सम्पदा आई.डी. " + empID + " अब पंजीकृत हो गई है ।"
        )
        sweetAlertDialog.setConfirmText("होम स्क्रीन पर जाएं")
        sweetAlertDialog.setConfirmClickListener { sDialog ->
            PreferenceManager.getDefaultSharedPreferences(activityContext).edit()
                .putString("ERHMS_ID", empID).apply()

            val resultIntent = Intent()
            resultIntent.putExtra("ERHMS_ID", empID)
            // The result is set before finish so the calling activity receives code 8005 with the
            // same ID in the "ERHMS_ID" extra.
            setResult(8005, resultIntent)
            sDialog.dismissWithAnimation()
            this.finish()
        }
        sweetAlertDialog.show()
    }
}
