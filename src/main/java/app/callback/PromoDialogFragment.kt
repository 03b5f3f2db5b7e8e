/*
 * Shows a full-screen translucent dialog that congratulates the user on a claimed promo and offers
 * a button to check their balance. The listener and the registration flag reach it through the
 * arguments bundle built by newInstance and are read back in onCreate. Label texts are supplied
 * separately through setTexts and applied once in init. onStart stretches the dialog window to
 * fill the screen.
 */
package app.callback

import android.os.Bundle
import android.view.ViewGroup
import app.databinding.PromoClaimedDialogBinding
import app.ui.base.BaseDialogFragment

class PromoDialogFragment : BaseDialogFragment<PromoClaimedDialogBinding>() {

    /**
     * Called when the check-balance button is tapped; a null listener makes the tap do nothing.
     */
    var listener: BalanceClickListener? = null
    private var isAfterRegistration = false
    /**
     * Label texts keyed by label name; a missing, null or empty entry leaves the layout's own text
     * in place.
     */
    private var texts: Map<String, String?> = HashMap()

    /**
     * Each label is overwritten only when its key has a non-empty value. The map is read once
     * here, so a later setTexts call does not refresh views that are already shown.
     */
    override fun init() {

        binding.apply {
            if (!texts["label_congratulations"].isNullOrEmpty())
                congratsText.text = texts["label_congratulations"]

            if (!texts["label_received_50_taka_reg_promo"].isNullOrEmpty())
                registrationReferenceText.text =
                    texts["label_received_50_taka_reg_promo"]

            if (!texts["label_use_doctime_balance_to_get"].isNullOrEmpty())
                promoDetailsText.text =
                    texts["label_use_doctime_balance_to_get"]

            if (!texts["label_check_my_doctime_balance"].isNullOrEmpty())
                checkBalanceButton.text =
                    texts["label_check_my_doctime_balance"]

            if (!texts["label_one_point_is_equivalent_to_one_taka"].isNullOrEmpty())
                balanceLabelText.text =
                    texts["label_one_point_is_equivalent_to_one_taka"]

            checkBalanceButton.setOnClickListener {
                listener?.onCheckMyBalanceClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        arguments?.let {
            // The listener is stored with putSerializable, so whatever is passed to newInstance
            // must be Serializable; it is read back here from the arguments.
            listener = it.getSerializable("listener") as BalanceClickListener?
            isAfterRegistration = it.getBoolean("isAfterRegistration", false)
        }

        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which makes it a translucent theme
        // with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so the full-screen layout is applied
        // here rather than in onCreate.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Only the map is kept; locale is not stored.
     */
    fun setTexts(locale: String, texts: Map<String, String?>) {
        this.texts = texts
    }

    override fun getViewBinding(): PromoClaimedDialogBinding =
        PromoClaimedDialogBinding.inflate(layoutInflater)

    override suspend fun getLocaleTextFromCache() {

    }

    override fun setLocaleToUI() {

    }

    companion object {

        /**
         * Packs both values into a Bundle so they are restored from arguments when the fragment is
         * recreated.
         */
        fun newInstance(
            listener: BalanceClickListener?,
            isAfterRegistration: Boolean = false
        ): PromoDialogFragment {

            val bundle = Bundle()
            bundle.apply {
                putSerializable("listener", listener)
                putBoolean("isAfterRegistration", isAfterRegistration)
            }
            val dialog = PromoDialogFragment()
            dialog.arguments = bundle

            return dialog
        }
    }
}
