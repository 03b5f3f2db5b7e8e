/*
 * Full-screen dialog that shows a title and description passed in through arguments, with a single
 * exit button. newInstance puts both strings into the Bundle, onCreate reads them back, and init
 * copies them into the binding. The exit label is fetched from the base class's locale cache in
 * getLocaleTextFromCache and applied in setLocaleToUI. The exit button is handled by the otp
 * ActionClickListener with action code 7.
 */
package app.dialogs

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.databinding.DialogServerMaintenanceBinding
import app.subscription.otp.ActionClickListener as DialogActionClickListener
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.utilities.TextViewUtils

class TitleDescriptionDialog : BaseDialogFragment<DialogServerMaintenanceBinding>() {
    private var title: String? = null
    private var description: String? = null
    private var exitLabel: String? = null

    companion object {
        fun newInstance(
            title: String,
            description: String
        ) = TitleDescriptionDialog().apply {
            arguments = bundleOf(
                "title" to title,
                "description" to description
            )
        }
    }

    override fun getViewBinding() =
        DialogServerMaintenanceBinding.inflate(layoutInflater)

    override suspend fun getLocaleTextFromCache() {
        exitLabel = getSingleLocale("btn_exit")
    }

    override fun init() {
        binding.tvTitle.text = title
        binding.tvDescription.text = description

        binding.btnExit.setOnClickListener(DialogActionClickListener(this, 7))
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.btnExit, exitLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a key is missing, title or description stays null, and the TextView then shows empty
        // text.
        arguments?.let { args ->
            title = args.getString("title")
            description = args.getString("description")
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then, so the dialog fills
        // the screen in both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
