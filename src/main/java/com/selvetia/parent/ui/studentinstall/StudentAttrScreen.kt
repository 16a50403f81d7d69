/*
 * Lets a user pick a district and then a block from lists built from a bundled JSON asset, then
 * uploads them with a device ID through StudentAttrScreenViewModel. onCreate reuses or creates the
 * device ID in default shared preferences, and initData then fills the district spinner. Picking a
 * district refills the block spinner. During the upload the root view is disabled and the loader
 * is shown. The success observer expects a "district=block" string and the failure observer
 * expects "Failure"; success stores the choice in preferences and opens StudentHomeActivity.
 */
package com.selvetia.parent.ui.studentinstall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.selvetia.ancillaryscreens.utils.SnackbarUtils
import com.selvetia.parent.AppConstants
import com.selvetia.parent.R
import com.selvetia.parent.UtilityFunctions
import com.selvetia.parent.base.BaseActivity
import com.selvetia.parent.data.models.DB
import com.selvetia.parent.data.models.DisBlock
import com.selvetia.parent.databinding.MpcStudentAttributesBinding
import com.selvetia.parent.ui.student_learning.KeyboardHandler
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class StudentAttrScreen : BaseActivity() {
    private lateinit var binding: MpcStudentAttributesBinding
    private lateinit var viewModel: StudentAttrScreenViewModel

    private lateinit var selectedBlock: String
    private lateinit var selectedDistrict: String
    private lateinit var deviceID: String
    /**
     * onNextButtonClicked compares selected items with placeholder labels that carry this prefix,
     * so the spinner lists must use the same prefix for the check to match.
     */
    private val twoSpaces = "  "
    private lateinit var keyboardHandler: KeyboardHandler
    /**
     * Holds the rows parsed from up_data.json. It is set in initData before any spinner listener
     * can run, and both level lookups read it.
     */
    private lateinit var list: ArrayList<DB>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpcStudentAttributesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(StudentAttrScreenViewModel::class.java)
        // The ID is generated only when the preference is missing or empty, so later launches
        // reuse it. For example, the device name followed by the current milliseconds.
        val device = PreferenceManager.getDefaultSharedPreferences(activityContext).getString("device", "")
        if (device.isNullOrEmpty()) {
            deviceID = UtilityFunctions.getDeviceName() + System.currentTimeMillis()
            PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("device", deviceID).apply()
        } else {
            deviceID = device
        }

        // initData must run first because it sets list and the spinner adapters. keyboardHandler
        // is only used from touch and selection callbacks, which fire after onCreate returns.
        initData()
        initializeKeyboardHandler()
        setUpObservers()
    }

    /**
     * The profile, district and block are written to preferences only when the user confirms, not
     * when the dialog appears.
     */
    private fun showDialog(district: String, block: String) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("धन्यवाद!!")
            .setContentText("आपका विवरण अब सफलतापूर्वक दर्ज हो गया है।")
            .setConfirmText("होम स्क्रीन पर जाएं")
            .setConfirmClickListener { sDialog ->
                PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("profile", "Student").apply()
                PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("STUDENT_DISTRICT", district).apply()
                PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("STUDENT_BLOCK", block).apply()
                sDialog.dismissWithAnimation()
                // finish runs before startActivity, so this screen is not left on the back stack
                // under the home screen.
                finish()
                startActivity(Intent(this, StudentHomeActivity::class.java))
            }
            .show()
    }

    /**
     * Back skips the upload but still marks the profile as Student before going home.
     */
    override fun onBackPressed() {
        PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("profile", "Student").apply()
        val intent = Intent(this, StudentHomeActivity::class.java)
        finish()
        startActivity(intent)
    }

    private fun setUpObservers() {
        // The result is split on "=". For example, "A=B" gives district A and block B, and any
        // parts after a second "=" are dropped. Values without "=" change nothing here.
        viewModel.success.observe(this, {
            UtilityFunctions.hideKeyboard(activityContext, this)
            if (it?.contains("=") == true) {
                val district = it.split("=")[0]
                val block = it.split("=")[1]
                with(binding.rootView) {
                    isClickable = true
                    isEnabled = true
                }
                binding.stuLoader.visibility = View.GONE
                showDialog(district, block)
            }
        })

        // Only the exact string "Failure" unlocks the root view and hides the loader.
        viewModel.failure.observe(this, {
            UtilityFunctions.hideKeyboard(activityContext, this)
            if (it == "Failure") {
                with(binding.rootView) {
                    isClickable = true
                    isEnabled = true
                }

                binding.stuLoader.visibility = View.GONE
                Toast.makeText(
                    activityContext,
                    "आपका विवरण का पंजीकरण नहीं हो सका, कृपया कुछ समय पश्चात प्रयास करें।",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    private fun initializeKeyboardHandler() {
        keyboardHandler = KeyboardHandler(false, false, null, this)
    }

    private fun initData() {
        // readAssetFile joins the lines without breaks, which the JSON parse tolerates.
        val data: DisBlock = UtilityFunctions.getObjectFromJson(readAssetFile(activityContext, "up_data.json"), DisBlock::class.java) as DisBlock
        list = data.response
        // Setting the adapter causes an onItemSelected call for the first entry after layout, and
        // that call fills the block spinner.
        addValuesToSpinner(binding.level1Spinner, viewModel.getLevel1Values(list))
        setListenerOnDistrictSpinner()
        setListenerOnBlockSpinner()
        binding.studentAttrRegisterCta.setOnClickListener {
            // A disabled root view does not disable the button, so the lock is read here.
            if (binding.rootView.isEnabled) onNextButtonClicked()
        }

        binding.studentAttrGoToHome.setOnClickListener {
            val intent = Intent(this, StudentHomeActivity::class.java)
            finish()
            startActivity(intent)
        }

    }

    private fun onNextButtonClicked() {
        // Both spinners must be off their placeholder entries. Otherwise a snackbar asks for a
        // selection and nothing is sent.
        if (binding.level1Spinner.selectedItem.toString() != this.twoSpaces + "जनपद का नाम" && binding.level2Spinner.selectedItem.toString() != this.twoSpaces + "खंड का नाम") {
            UtilityFunctions.hideKeyboard(activityContext, this)
            // Network is checked before the screen is locked, so an offline tap only shows a toast
            // and leaves the screen usable.
            if (UtilityFunctions.isNetworkConnected(activityContext)) {
                with(binding.rootView) {
                    isClickable = false
                    isEnabled = false
                }
                binding.stuLoader.visibility = View.VISIBLE
                val district = binding.level1Spinner.selectedItem.toString()
                val block = binding.level2Spinner.selectedItem.toString()
                // The root view stays disabled until one of the two observers re-enables it.
                viewModel.uploadInstallInfo(deviceID, district, block, AppConstants.JWTToken)
            } else {
                Toast.makeText(activityContext, "जनपद एवं खंड जमा करने के लिए इंटरनेट से जुड़ें", Toast.LENGTH_LONG).show()
            }
        } else {
            SnackbarUtils.showLongSnackbar(
                binding.rootView,
                "जमा करने से पहले अपने विद्यालय के जनपद एवं खंड का चयन करना अनिवार्य है"
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addValuesToSpinner(spinner: Spinner, list: ArrayList<String>) {
        val adapter =
            ArrayAdapter(
                activityContext,
                R.layout.simple_spinner_dropdown_item,
                list
            )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // Returning false lets the spinner still handle the touch and open its dropdown. The
        // handler only records the open spinner and hides the UDISE keyboard first.
        spinner.setOnTouchListener { _: View, _: MotionEvent ->
            keyboardHandler.spinner = spinner
            keyboardHandler.isDropDownOpen = true
            if (keyboardHandler.isUDISEKeyboardShowing) {
                keyboardHandler.closeUDISEKeyboard()
            }
            false
        }
    }

    private fun setListenerOnDistrictSpinner() {
        binding.level1Spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each district pick replaces the block adapter, so the block spinner returns to its
            // first entry.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedDistrict = parent.getItemAtPosition(position).toString()
                binding.level2Spinner.isEnabled = true
                binding.level2Spinner.isClickable = true
                keyboardHandler.spinner = null
                val blockValues = viewModel.getLevel2ValuesUnderLevel1Set(list, selectedDistrict)
                addValuesToSpinner(binding.level2Spinner, blockValues)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                makeSpinnerDefault(binding.level2Spinner)
            }
        }
    }


    private fun setListenerOnBlockSpinner() {
        binding.level2Spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                keyboardHandler.spinner = null
                selectedBlock = parent.getItemAtPosition(position).toString()
                // A block pick enables the register button even if makeSpinnerDefault disabled the
                // block spinner earlier.
                binding.studentAttrRegisterCta.isEnabled = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                makeSpinnerDefault(binding.level2Spinner)
            }
        }
    }

    /**
     * Both listeners' onNothingSelected call this on the block spinner. Only a later district
     * selection re-enables it.
     */
    fun makeSpinnerDefault(spinner: Spinner) {
        spinner.isEnabled = false
        spinner.isClickable = false
    }

    // Reads an asset file into one string; line breaks are dropped.
    @Throws(IOException::class)
    fun readAssetFile(context: Context, fileName: String): String {
        // The asset is decoded as UTF-8. The reader is closed only on the normal path, and an
        // IOException from open or readLine propagates to the caller.
        val reader = BufferedReader(InputStreamReader(context.assets.open(fileName), "UTF-8"))
        val buf = StringBuilder()
        var line = reader.readLine()
        while (line != null) {
            buf.append(line)
            line = reader.readLine()
        }
        reader.close()
        return buf.toString()
    }

    /**
     * Overrides BaseActivity's toolbar hook with no work.
     */
    override fun setupToolbar() {

    }
}
