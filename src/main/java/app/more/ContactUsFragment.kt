/*
 * Shows a contact form prefilled from the stored user, with a tappable support phone number,
 * localized labels and a submit button. getLocaleTextFromCache reads each string by key into a
 * field. setLocaleToUI then pushes those fields into the views and falls back to string resources
 * for some hints. init fills in the user's details, attaches the click listeners and the message
 * watcher, and passes this fragment to each helper.
 */
package app.more

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.R
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.TextViewUtils
import app.constants.InputCharset
import app.constants.SupportContactType
import app.databinding.ContactUsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network2.AppPreferences

class ContactUsFragment: BaseViewBindingFragment<ContactUsBinding>() {
    /**
     * Each label starts empty and keeps that value until getLocaleTextFromCache assigns it from
     * its locale key.
     */
    var contactUsLabel = ""
    var submitButtonText = ""
    var messageLabel = ""
    var subjectHint = ""
    var firstNameHint = ""
    var lastNameHint = ""
    var emailHint = ""
    var questionsText = ""
    @JvmField var firstNameError = ""
    @JvmField var lastNameError = ""
    @JvmField var emailError = ""
    @JvmField var subjectError = ""
    @JvmField var messageHint = ""

    override suspend fun getLocaleTextFromCache() {
        contactUsLabel = getSingleLocale("label_contact_us")
        submitButtonText = getSingleLocale("contact_submit")
        messageLabel = getSingleLocale("label_message")
        subjectHint = getSingleLocale("hint_subject")
        firstNameHint = getSingleLocale("hint_first_name")
        lastNameHint = getSingleLocale("hint_last_name")
        emailHint = getSingleLocale("hint_email")
        questionsText = getSingleLocale("label_if_you_have_any_questions_contact_with_us")
        firstNameError = getSingleLocale("label_enter_your_first_name")
        lastNameError = getSingleLocale("label_enter_your_last_name")
        emailError = getSingleLocale("label_enter_your_email_address")
        subjectError = getSingleLocale("error_enter_subject")
        messageHint = getSingleLocale("label_write_your_message")
    }

    override fun init() {
        // The fields are prefilled only when a stored user exists; otherwise they stay blank.
        AppPreferences.getUser(mContext)?.let {
            binding.metFirstName.setText(it.firstName)
            binding.metLastName.setText(it.lastName)
            binding.metEmail.setText(it.email)
        }

        // The flags are ORed together, so the underline is added and the existing paint flags are
        // kept.
        binding.txtPhoneNumber.paintFlags = binding.txtPhoneNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // All three views share one listener class, and the integer code (0, 1 or 2) is what tells
        // the submit, phone and back views apart.
        binding.btnSubmit.setOnClickListener(ContactUsClickListener(this, 0))
        binding.txtPhoneNumber.setOnClickListener(ContactUsClickListener(this, 1))
        binding.imgBackButton.setOnClickListener(ContactUsClickListener(this, 2))

        // The watcher receives this fragment, so it can reach the fragment's state as the message
        // text changes.
        binding.etMessage.addTextChangedListener(MessageTextWatcher(this))
    }

    /**
     * Returns true after popping the back stack when a fragment manager is present, and false
     * otherwise.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.also {
            parentFragmentManager.popBackStack()
            return true
        }

        return false
    }

    override fun setLocaleToUI() {
        // The support number comes from CommonUtil; if that returns null, the bundled resource
        // string is shown instead.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.txtPhoneNumber.text =
                CommonUtil.getSupportNumber(mContext, SupportContactType.PATIENT_SUPPORT_PHONE)
                    ?: mContext?.getString(R.string.label_support_number)
        }

        TextViewUtils.setLocaleText(binding.txtTitle, contactUsLabel)
        TextViewUtils.setLocaleHint(binding.tilMessage, messageLabel)
        TextViewUtils.setLocaleText(binding.btnSubmit, submitButtonText)

        // If the cached first-name hint is empty, the string resource is used instead; the
        // last-name and email hints below work the same way.
        binding.metFirstName.setupEdittext(
            firstNameHint.ifEmpty { mContext!!.getString(R.string.hint_first_name) },
            true, InputCharset.DIGIT_NAME
        )
        binding.metLastName.setupEdittext(
            lastNameHint.ifEmpty { mContext!!.getString(R.string.hint_last_name) },
            true, InputCharset.DIGIT_NAME
        )
        binding.metEmail.setupEdittext(
            emailHint.ifEmpty { mContext!!.getString(R.string.hint_email) },
            true, InputCharset.DIGIT_EMAIL
        )
        // The subject hint has no resource fallback, so an empty cached value leaves the hint
        // empty.
        binding.metSubject.setupEdittext(subjectHint, true, InputCharset.DIGIT_FREE_TEXT)

        TextViewUtils.setLocaleText(binding.txtIfYouHaveAnyQuestions, questionsText)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactUsBinding =
        ContactUsBinding.inflate(inflater, container, false)

    /**
     * mContext!! throws if the fragment has no context when the number is tapped.
     */
    fun onClickSupportNumber() {
        CommonUtil.makePhoneCall(mContext!!, SupportContactType.PATIENT_SUPPORT_PHONE)
    }

    companion object {
        /**
         * The arguments Bundle is empty but non-null, so reading arguments on the new fragment
         * does not return null.
         */
        fun newInstance(): ContactUsFragment {
            val args = Bundle()
            val fragment = ContactUsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
