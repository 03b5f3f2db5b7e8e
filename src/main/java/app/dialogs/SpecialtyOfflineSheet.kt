/*
 * Bottom sheet that tells the user doctors of a given specialty are offline, with confirm and back
 * buttons. newInstance puts the specialty name and a Serializable ItemClickListener into the
 * arguments, and onCreate reads them back. onCreateView fills the title and details from the texts
 * map and string resource ids, formatted with the specialty name. It then wires the confirm button
 * to ItemYesNoClickListener with code 0 and the back button with code 1.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ExpertOfflineBottomSheetBinding
import app.listeners2.ItemClickListener
import app.resources2.StringResourceIds
import app.resources2.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alsatix.doctime.utilities.TextViewUtils
import java.util.HashMap

class SpecialtyOfflineSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ExpertOfflineBottomSheetBinding
    /**
     * Locale strings keyed by name. The map is empty until setTexts is called, and a lookup for a
     * missing key returns null.
     */
    private var texts: Map<String, String> = HashMap()
    @JvmField var listener: ItemClickListener? = null

    private var specialtyName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The arguments must hold a listener, because a null here fails the cast to the
            // non-null type.
            listener = getSerializable(LISTENER) as ItemClickListener
            specialtyName = getString(SPECIALTY_NAME)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExpertOfflineBottomSheetBinding.inflate(inflater, container, false)
        // specialtyName!! needs the SPECIALTY_NAME argument, which newInstance always sets.
        TextViewUtils.setFmtText(
            binding.tvTitle,
            texts["fmt_currently_all_experienced_doctors_are_offline"],
            StringResourceIds.fmt_currently_all_experienced_doctors_are_offline,
            specialtyName!!
        )
        TextViewUtils.setFmtText(
            binding.tvDetails,
            texts["FMT_CURRENTLY_ALL_EXPERIENCED_DOCTORS_ARE_OFFLINE"],
            StringResourceIds.fmt_all_our_experienced_doctors_offline_but_general_physicians,
            specialtyName!!
        )
        TextViewUtils.setLocaleText(binding.btnBack, texts["btn_back"])
        TextViewUtils.setLocaleText(binding.btnConfirm, texts["btn_confirm"])

        binding.btnConfirm.setOnClickListener(
            ItemYesNoClickListener(
                this,
                0
            )
        )
        binding.btnBack.setOnClickListener(ItemYesNoClickListener(this, 1))
        return binding.root
    }

    /**
     * Only text set in a later onCreateView picks this up, because the map is read there and
     * nowhere else.
     */
    fun setTexts(texts: Map<String, String>) {
        this.texts = texts
    }


    companion object {
        val LISTENER: String = "listener"
        val SPECIALTY_NAME: String = "specialty_name"

        fun newInstance(
            specialty: String,
            listener: ItemClickListener
        ): SpecialtyOfflineSheet {
            val args = Bundle()
            val fragment = SpecialtyOfflineSheet()
            // Storing the listener as Serializable means it is restored with the arguments when
            // the sheet is re-created.
            args.putSerializable(LISTENER, listener)
            args.putString(SPECIALTY_NAME, specialty)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return StyleRes.BottomSheetDialogTheme
    }
}
