/*
 * Shows a bottom sheet asking the patient to accept updated legal documents, choosing the title,
 * the message and the linked phrases by which documents the payload lists as updated. The payload
 * comes in as a parcelable argument from newInstance and is stored on the view model, while
 * display strings come from setTexts, with string resources used when a key is missing or empty.
 * Link taps go to the host through Callbacks, which the host must implement by attach time. While
 * the view is started, view model actions are collected: dismiss asks the view model to agree,
 * success clears the activity's reference and closes the sheet, and retry opens the logout dialog
 * on a PatientActivity.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.PrivacyPolicyBottomSheetBinding
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.StyleRes
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.dialogs.PrivacyPolicyAction
import com.alsatix.doctime.ui.dialogs.PrivacyPolicyBottomSheetViewModel
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.makeLinks
import kotlinx.coroutines.launch
import timber.log.Timber

class PrivacyPolicyBottomSheet :
    PrivacyPolicyBottomSheetHiltBase<PrivacyPolicyBottomSheetBinding>(LayoutIds.fragment_privacy_policy_bottom_sheet) {

    /**
     * Set in onAttach from the host. Only PRIVACY_POLICY and TERMS_AND_CONDITIONS are sent from
     * this class.
     */
    var callbacks: Callbacks? = null
    private val viewModel: PrivacyPolicyBottomSheetViewModel by viewModels()
    /**
     * Read only in onViewCreated, so setTexts must run before the view is created. It is a plain
     * field rather than an argument, so a recreated fragment starts with this empty map and shows
     * resource strings.
     */
    private var texts: Map<String, String> = HashMap()

    /**
     * Both flags are recomputed from the payload in every onViewCreated.
     */
    var hasPrivacyPolicyUpdate = false
    var hasTermsUpdate = false

    fun setTexts(texts: Map<String, String>) {
        this.texts = texts
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copying the host property into a local lets the type check below smart-cast it.
        val host = host
        if (host !is Callbacks) {
            // Fails at attach time rather than later, when a link tap would have no receiver.
            throw AssertionError("Host does not implement Callbacks!")
        } else {
            callbacks = host
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModel

        arguments?.let {
            // The "data" key must match the one used in newInstance.
            viewModel.agreeLegalsPayload = it.getParcelable("data")
            Timber.d("viewModel.agreeLegalsPayload ==     ${viewModel.agreeLegalsPayload}")
        }

        // The comparison with true turns a null payload or a null list into false. For example,
        // agreedLegals named only "privacy_policy" gives true here and false for terms, which
        // selects the privacy-only branch.
        hasPrivacyPolicyUpdate = viewModel.agreeLegalsPayload?.agreedLegals?.any {
            it?.name == "privacy_policy"
        } == true

        hasTermsUpdate = viewModel.agreeLegalsPayload?.agreedLegals?.any {
            it?.name == "terms_for_patient"
        } == true


        Timber.d("generatePairs() called-------->")

        TextViewUtils.setLocaleText(mBinding.cancelButton, texts["btn_logout"])
        TextViewUtils.setLocaleText(mBinding.confirmButton, texts["btn_accept"])

        // The combined case is checked first. The final else handles terms-only and also the case
        // where neither flag is set.
        if (hasPrivacyPolicyUpdate && hasTermsUpdate) {
            mBinding.titleText.text = when {
                // A missing or empty server text falls back to the bundled string resource, and
                // every title and message below follows the same rule.
                texts["label_we_ve_updated_our_legal_terms_amp_privacy_policy"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.label_we_ve_updated_our_legal_terms_amp_privacy_policy
                )
                else -> texts["label_we_ve_updated_our_legal_terms_amp_privacy_policy"]
            }

            mBinding.messageText.text = when {
                texts["message_privacy_policy_terms_and_conditions_update_dialog"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.message_privacy_policy_terms_and_conditions_update_dialog
                )
                else -> texts["message_privacy_policy_terms_and_conditions_update_dialog"]
            }

            // The link phrases always come from string resources, never from texts, and each is
            // paired with the Choice its tap reports.
            makeLinks(
                mBinding.messageText,
                Pair(
                    first = getString(StringResourceIds.label_terms_and_conditions),
                    second = View.OnClickListener {
                        callbacks?.onClick(Choice.TERMS_AND_CONDITIONS)
                    }
                ),
                Pair(
                    first = getString(StringResourceIds.label_privacy_policy),
                    second = View.OnClickListener {
                        callbacks?.onClick(Choice.PRIVACY_POLICY)
                    })
            )

        } else if (hasPrivacyPolicyUpdate) {
            mBinding.titleText.text = when {
                texts["label_we_ve_updated_our_privacy_policy"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.label_we_ve_updated_our_privacy_policy
                )
                else -> texts["label_we_ve_updated_our_privacy_policy"]
            }

            mBinding.messageText.text = when {
                texts["message_privacy_policy_update_dialog"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.message_privacy_policy_update_dialog
                )
                else -> texts["message_privacy_policy_update_dialog"]
            }

            makeLinks(
                mBinding.messageText,
                Pair(
                    first = getString(StringResourceIds.label_privacy_policy),
                    second = View.OnClickListener {
                        callbacks?.onClick(Choice.PRIVACY_POLICY)
                    })
            )
        } else {
            mBinding.titleText.text = when {
                texts["label_we_ve_updated_our_terms_amp_conditions"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.label_we_ve_updated_our_terms_amp_conditions
                )
                else -> texts["label_we_ve_updated_our_terms_amp_conditions"]
            }

            mBinding.messageText.text = when {
                texts["message_terms_and_conditions_update_dialog"].isNullOrEmpty() -> requireContext().getString(
                    StringResourceIds.message_terms_and_conditions_update_dialog
                )
                else -> texts["message_terms_and_conditions_update_dialog"]
            }

            makeLinks(
                mBinding.messageText,
                Pair(
                    first = getString(StringResourceIds.label_terms_and_conditions),
                    second = View.OnClickListener {
                        callbacks?.onClick(Choice.TERMS_AND_CONDITIONS)
                    }
                ))
        }

        // Collect bottom sheet actions while the view lifecycle is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so actions are handled only while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    viewModel.privacyPolicyBottomSheetActions.collect { action ->
                        when (action) {
                            is PrivacyPolicyAction.RetryAction -> {
                                val activity = requireActivity()

                                // For any other activity type, a retry does nothing.
                                when (activity) {
                                    is PatientActivity -> activity.loadLogoutDialog()
                                }

                            }

                            is PrivacyPolicyAction.DismissAction -> {
                                // The sheet stays open here and closes only when the view model
                                // later emits AgreeLegalsSuccessAction.
                                viewModel.agreeLegals()
                            }

                            is PrivacyPolicyAction.AgreeLegalsSuccessAction -> {
                                (requireActivity() as PatientActivity).setPrivacyPolicyBottomSheet(null)
                                // The activity's stored reference to this sheet is cleared before
                                // the sheet is dismissed.
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        // Applies the bottom sheet dialog style in place of the default theme.
        return StyleRes.BottomSheetDialogTheme
    }

    interface Callbacks {
        fun onClick(choice: Choice)
    }

    enum class Choice {
        PRIVACY_POLICY, TERMS_AND_CONDITIONS, CONFIRM, LOGOUT
    }

    companion object {
        /**
         * Putting the payload in the arguments bundle lets onViewCreated read it from arguments
         * rather than from a field set on the instance.
         */
        fun newInstance(payload: AgreeLegalsPayload): PrivacyPolicyBottomSheet {
            val fragment = PrivacyPolicyBottomSheet()
            val args = Bundle().apply {
                putParcelable("data", payload)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
