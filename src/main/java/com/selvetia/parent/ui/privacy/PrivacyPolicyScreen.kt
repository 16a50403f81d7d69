/*
 * Shows a bundled HTML privacy policy in a scrollable text view and requires the user to tick a
 * checkbox before continuing. On accept, it stores a read flag in default shared preferences and
 * opens the next screen based on the stored "profile" value. The policy text is loaded once in
 * onCreate, and everything else happens in click listeners.
 */
package com.selvetia.parent.ui.privacy

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.selvetia.commons.utils.AlertDialogUtils
import com.selvetia.grove.logging.Grove
import com.selvetia.parent.R
import com.selvetia.parent.databinding.PrivacyPolicyViewBinding
import com.selvetia.parent.ui.HomeScreen.HomeActivity
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity

class PrivacyPolicyScreen : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding gives typed access to the views declared in privacy_policy_view.
        val binding = DataBindingUtil.setContentView<PrivacyPolicyViewBinding>(this, R.layout.privacy_policy_view)

        try {
            // API 24 added the flags overload of Html.fromHtml, so older devices use the
            // single-argument form; both branches read the same raw resource.
            if (Build.VERSION.SDK_INT >= 24) {
                val stream = resources.openRawResource(R.raw.privay_policy_pl_app)
                // The buffer is sized from available() on the raw resource stream and filled by
                // one read call, and use closes the stream afterwards.
                val bytes = ByteArray(stream.available())
                stream.use { it.read(bytes) }
                val inText = String(bytes, Charsets.UTF_8)
                binding.privacyPolicyView.text=Html.fromHtml(inText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                val stream = resources.openRawResource(R.raw.privay_policy_pl_app)
                val bytes = ByteArray(stream.available())
                stream.use { it.read(bytes) }
                val inText = String(bytes, Charsets.UTF_8)
                binding.privacyPolicyView.text=Html.fromHtml(inText)
            }
        } catch (e: Exception) {
            // Errors while loading the policy text are ignored
        }
        // Tapping privacyScroller jumps the scroll view to the bottom of the policy.
        binding.privacyScroller.setOnClickListener {
            binding.privacySv.fullScroll(View.FOCUS_DOWN)
        }

        // Tapping the accept label toggles the checkbox, so the text behaves as part of the
        // control.
        binding.iAcceptText.setOnClickListener{
            binding.privacyCheck.isChecked=!binding.privacyCheck.isChecked
        }

        binding.acceptPolicy.setOnClickListener {
            if(binding.privacyCheck.isChecked){
                // The flag is written before any navigation, and apply saves it asynchronously.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isPrivacyPolicyRead",true).apply()
                Grove.d("Redirecting to Home screen from Splash screen >>> ")
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                val profile = sharedPreferences.getString("profile","")
                // A missing or empty profile opens ProfileSelectionScreen, exactly "Student" opens
                // StudentHomeActivity, and any other non-empty value opens HomeActivity. Every
                // route finishes this activity, so Back does not return here.
                if (profile.isNullOrEmpty()) {
                    val intent = Intent(this, ProfileSelectionScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    Grove.d("Closing Splash Screen")
                    finish()
                }
                else if(PreferenceManager.getDefaultSharedPreferences(this).getString("profile","").equals("Student")){
                    val intent = Intent(this, StudentHomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    Grove.d("Closing Splash Screen")
                    finish()
                }
                else
                {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    Grove.d("Closing Splash Screen")
                    finish()
                }
            }
            else{
                // If the box is unticked, nothing is saved and an error dialog asks the user to
                // tick the checkbox first.
                val alertDialog = AlertDialogUtils.createErrorDialog(this,"ऐप का उपयोग करने के लिए आपको गोपनीयता नीति के नियमों और शर्तों को स्वीकार करने के लिए चेकबॉक्स पर क्लिक करना होगा।", false)
                AlertDialogUtils.showDialog(alertDialog,this)
            }
        }

    }


}
