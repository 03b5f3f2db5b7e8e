/*
 * Shows a full-screen, translucent confirmation dialog after a lab order, with localized labels
 * and the lab partner's logo and name. newInstance stores the lab model and a route string in the
 * fragment arguments. setTexts supplies the label map, which init then reads along with the
 * arguments to fill the views. The two locale overrides do nothing because labels come only from
 * that map.
 */
package ui.dialogs.lab

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isGone

import app.databinding.DiagnosticSuccessDialogBinding
import app.ui.base.BaseDialogFragment

import com.bumptech.glide.Glide
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.utilities.TextViewUtils

class LabSuccessDialog : BaseDialogFragment<DiagnosticSuccessDialogBinding>() {
    override fun getViewBinding(): DiagnosticSuccessDialogBinding =
        DiagnosticSuccessDialogBinding.inflate(layoutInflater)

    override fun setLocaleToUI() = Unit
    override suspend fun getLocaleTextFromCache() = Unit
    /**
     * Starts empty, so every label lookup yields null until setTexts replaces it. It is kept only
     * in a field, so a dialog recreated by the system comes back with this empty default.
     */
    private var texts: Map<String, String> = HashMap()

    override fun init() {
        with(binding) {
            with(TextViewUtils) {
                thankYouText
                    .setLocaleText(texts["label_thank_you"])
                orderSuccessText
                    .setLocaleText(texts["label_successfully_placed_samples"])
                nextStepsText
                    .setLocaleText(texts["label_now_whats_next"])
                diagnosticPartnerText
                    .setLocaleText(texts["label_our_diagnostic_partner"])
                willCallText
                    .setLocaleText(texts["label_will_call_you_soon_to_confirm"])
                questionsText
                    .setLocaleText(texts["label_if_you_have_any_questions"])
                btnGreat
                    .setLocaleText(texts["btn_great"])
            }


            arguments?.let {
                // The arguments must hold a "lab" entry, as newInstance provides; if it is
                // missing, the cast to a non-null type throws.
                val ml = it.getSerializable("lab") as ModelLabsList
                // The !! makes a missing "route" entry crash here.
                val route = it.getString("route")!!
                // With no partner, the partner image and text keep whatever the layout defines.
                if (ml.lab?.partner != null) {
                    // Hide the partner logo when none is provided
                    if (ml.lab!!.partner!!.logo == null) {
                        partnerImage.isGone = true
                    } else {
                        Glide.with(requireContext()).load(ml.lab!!.partner!!.logo).into(partnerImage)
                    }
                    partnerText.text = ml.lab!!.partner!!.name
                }
                btnGreat.setOnClickListener {
                    dismiss()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the translucent
        // no-title theme to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so the full-screen size is applied
        // here. Without this, the dialog would keep the theme's default window size.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * This only stores the map; labels are filled from it in init, so it must be called before
     * init runs.
     */
    fun setTexts(texts: Map<String, String>) {
        this.texts = texts
    }

    companion object {
        /**
         * The lab goes in through putSerializable, so ModelLabsList must be Serializable. init
         * reads both keys back under the same names.
         */
        fun newInstance(lab: ModelLabsList, route: String): LabSuccessDialog =
            LabSuccessDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("lab", lab)
                    putString("route", route)
                }
            }
    }
}
