/*
 * Shows a refer-and-earn dialog whose five texts come from a map with resource fallbacks, and
 * forwards its two clicks to a ReferralListener. The builder is the only way to pass texts and
 * listener. init binds the texts and click handlers, and onStart stretches the dialog to match its
 * parent.
 */
package app.consultation.dialog

import app.databinding.DialogReferNowBinding
import app.dialogs.BaseBindingDialogFragment
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.TextViewUtils

/**
 * The builder passes texts and listener. When the system re-creates this dialog, both are null and
 * the resource texts are shown.
 */
class ReferralDialog private constructor(
    private val texts: Map<String, String>?,
    private val listener: ReferralListener?
) : BaseBindingDialogFragment<DialogReferNowBinding>() {

    /**
     * Public no-argument constructor, which the fragment framework uses when it re-creates the
     * dialog.
     */
    constructor() : this(null, null)

    override fun init() {
        val texts = texts.orEmpty()
        binding.apply {
            // A null map, as after re-creation, is treated as empty. A missing key still passes
            // null to setLocaleText, along with the resource id.
            TextViewUtils.setLocaleText(
                thankYouText,
                texts["label_thank_you_for_using_doctime"],
                StringResourceIds.label_thank_you_for_using_doctime
            )

            TextViewUtils.setLocaleText(
                referAndEarnText,
                texts["label_refer_amp_earn"],
                StringResourceIds.label_refer_and_earn
            )

            TextViewUtils.setLocaleText(
                friendGetText,
                texts["label_each_of_your_friend_get_200"],
                StringResourceIds.label_each_of_your_friend_get_200
            )

            TextViewUtils.setLocaleText(
                referRewardText,
                texts["label_200_plus_200"],
                StringResourceIds.label_200_plus_200
            )

            TextViewUtils.setLocaleText(
                referNowButton,
                texts["label_refer_now"],
                StringResourceIds.label_refer_now
            )

            // With a null listener, as after re-creation, both buttons do nothing when tapped.
            referNowButton.setOnClickListener {
                listener?.onReferNowClicked()
            }

            // The close icon only notifies the listener; nothing here dismisses the dialog itself.
            closeIcon.setOnClickListener {
                listener?.onDismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, after super.onStart, so the size is set again whenever the dialog
        // comes back.
        setDialogHeightWidthMatchParent()
    }

    override fun getViewBinding(): DialogReferNowBinding =
        DialogReferNowBinding.inflate(layoutInflater)

    class ReferralDialogBuilder {

        private var listener: ReferralListener? = null
        // Starts empty rather than null.
        private var texts: Map<String, String> = mapOf()

        fun listener(listener: ReferralListener) =
            this.also { this.listener = listener }

        // A null or empty map becomes an empty map, so build never passes null texts; a non-empty
        // map is kept as given.
        fun setTexts(texts: Map<String, String>?) =
            this.also { this.texts = if (!texts.isNullOrEmpty()) texts else mapOf() }

        fun build(): ReferralDialog {
            return ReferralDialog(texts, listener)
        }
    }
}
