package app.dialogs

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.constants.BooleanFlag
import app.data.local.LocalDataRepository
import app.databinding.DialogBasicAlertBinding
import app.listeners2.ItemClickListener
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.ImageLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's shared alert dialogs. One dialog shows at a time; dismissDialog closes it, and the
 * button listeners call dismissDialog themselves when they are done.
 */
object DialogHelper {

    /** Basic dialog with an OK button and a close icon. */
    const val TYPE_SINGLE_BUTTON = 103

    /** Basic dialog with OK and Cancel buttons. */
    const val TYPE_TWO_BUTTONS = 104

    /** Basic dialog with one Update button that can't be cancelled. */
    const val TYPE_UPDATE = 105

    @JvmField
    val instance: DialogHelper = this

    /**
     * Listener of the custom dialog on screen; its buttons report TRUE (primary) or FALSE
     * (secondary) to it.
     */
    @JvmField
    var listener: ItemClickListener? = null

    internal var dialog: Dialog? = null

    /**
     * Buttons of a basic dialog. The request code given to showBasicDialog comes back here.
     */
    interface DialogClickListener {
        fun onPrimaryClick(requestCode: Int)
        fun onSecondaryClick(requestCode: Int)
    }

    /**
     * Buttons of a basic dialog shown for an item; the request code and item come back here.
     */
    interface ClickListener {
        fun onPrimaryClick(requestCode: Int, item: Any?)
        fun onSecondaryClick(requestCode: Int, item: Any?)
    }

    interface OnDialogButtonClickListener : ClickListener

    @JvmStatic
    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        dialog = null
    }

    /**
     * type is TYPE_SINGLE_BUTTON, TYPE_TWO_BUTTONS or TYPE_UPDATE. Without a listener the
     * buttons only close the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showBasicDialog(
        context: Context?,
        header: String?,
        body: String?,
        type: Int,
        requestCode: Int,
        listener: DialogClickListener? = null
    ) {
        if (context == null) return
        CoroutineScope(Dispatchers.Main).launch(
            block = BasicDialogCoroutine(
                context, header ?: "", body ?: "", type, requestCode,
                listener ?: DismissListener
            )
        )
    }

    /**
     * One-button dialog for an item: the OK button and the close icon report requestCode and
     * item to the listener.
     */
    @JvmStatic
    fun showBasicDialog(
        context: Context?,
        header: String?,
        body: String?,
        requestCode: Int,
        listener: ClickListener,
        item: Any?
    ) {
        if (context == null) return
        CoroutineScope(Dispatchers.Main).launch {
            basicDialogExt(context, header ?: "", body ?: "", requestCode, listener, item)
        }
    }

    /**
     * Dialog with one OK button that only closes it; the button text is read in the user's
     * language first.
     */
    @JvmStatic
    fun showBasicDialogWithoutListener(context: Context?, title: String?, message: String?) {
        if (context == null) return
        CoroutineScope(Dispatchers.IO).launch(
            block = BasicDialogWithoutListenerLoader(context, title ?: "", message ?: "")
        )
    }

    /**
     * Shows layoutId as a dialog. texts maps a TextView id to its text. images maps an ImageView
     * id to a drawable id or an image URL. The primary button reports BooleanFlag.TRUE and the
     * secondary one (when given) BooleanFlag.FALSE to the listener, after closing the dialog.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context?,
        layoutId: Int,
        listener: ItemClickListener,
        primaryButtonId: Int,
        secondaryButtonId: Int?,
        texts: Map<Int, Any>?,
        images: Map<Int, Any>?
    ) {
        if (context == null) return
        CoroutineScope(Dispatchers.Main).launch(
            block = CustomDialogCoroutine(
                context, layoutId, listener, primaryButtonId, secondaryButtonId,
                texts?.mapValues { it.value.toString() }, images
            )
        )
    }

    /**
     * type 1 shows the terms, type 2 the privacy policy, any other the payment terms.
     */
    @JvmStatic
    fun showLegalsDialog(context: Context, type: Int, option: Int) {
        CoroutineScope(Dispatchers.IO).launch(block = LegalsDialogLoader(context, type, option))
    }

    @JvmStatic
    fun showEmergencyDialog(context: Context) {
        CoroutineScope(Dispatchers.Main).launch(block = EmergencyDialogCoroutine(context))
    }

    /**
     * The details of a drug's generic (the e-prescription's generic info): its name as the title
     * and each other detail on a line of its own.
     */
    @JvmStatic
    fun showGenericDetailsDialog(context: Context, details: String) {
        val json = org.json.JSONObject(details)
        val lines = json.keys().asSequence().filter { it != "name" && it != "ref" }
            .joinToString("\n\n") { it.replace('_', ' ').replaceFirstChar(Char::uppercase) + ": " + json.optString(it) }
        showBasicDialogWithoutListener(context, json.optString("name"), lines)
    }

    private object DismissListener : DialogClickListener {
        override fun onPrimaryClick(requestCode: Int) = dismissDialog()
        override fun onSecondaryClick(requestCode: Int) = dismissDialog()
    }
}

typealias ClickActionListener = DialogHelper.DialogClickListener

typealias ItemActionListener = DialogHelper.ClickListener

// Texts in the user's language, read by the loaders before their dialog shows. Null (or empty)
// falls back to the string resource.
var btnOkText: String? = null
var btnCloseText: String? = null
var signUpTermsText: String? = null
var signUpPrivacyText: String? = null
var paymentTermsText: String? = null

/**
 * The text stored for key in the user's language ("en" when none is stored).
 */
fun getSingleLocale(localRepository: LocalDataRepository, key: String, context: Context): String? =
    localRepository.fetchSingleLocaleValue(key, AppPreferences.getLocale(context) ?: "en")

private fun textOr(text: String?, context: Context, resourceId: Int): String =
    if (text.isNullOrEmpty()) context.getString(resourceId) else text

private fun show(dialog: Dialog) {
    DialogHelper.dismissDialog()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    DialogHelper.dialog = dialog
    dialog.show()
}

private fun basicBinding(context: Context, title: String, message: String): DialogBasicAlertBinding {
    val binding = DialogBasicAlertBinding.inflate(LayoutInflater.from(context))
    binding.cvBanner.visibility = View.GONE
    binding.ivClose.visibility = View.GONE
    binding.cvAlert.visibility = View.VISIBLE
    binding.txtTitle.text = title
    binding.txtBody.text = message
    return binding
}

fun basicDialogExt(
    context: Context,
    title: String,
    message: String,
    type: Int,
    requestCode: Int,
    listener: ClickActionListener
) {
    val binding = basicBinding(context, title, message)
    val cancelable = type != DialogHelper.TYPE_UPDATE
    when (type) {
        DialogHelper.TYPE_TWO_BUTTONS -> {
            binding.btnPrimary.text = textOr(btnOkText, context, StringResourceIds.btn_ok)
            binding.btnSecondary.text = context.getString(StringResourceIds.btn_cancel)
            binding.btnSecondary.visibility = View.VISIBLE
        }
        DialogHelper.TYPE_UPDATE -> {
            binding.btnPrimary.text = context.getString(StringResourceIds.btn_update)
            binding.btnSecondary.visibility = View.GONE
            binding.ivCloseDialog.visibility = View.GONE
        }
        else -> {
            binding.btnPrimary.text = textOr(btnOkText, context, StringResourceIds.btn_ok)
            binding.btnSecondary.visibility = View.GONE
        }
    }
    binding.btnPrimary.setOnClickListener { listener.onPrimaryClick(requestCode) }
    binding.btnSecondary.setOnClickListener { listener.onSecondaryClick(requestCode) }
    binding.ivCloseDialog.setOnClickListener { listener.onSecondaryClick(requestCode) }

    val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(cancelable).create()
    show(dialog)
}

fun basicDialogExt(
    context: Context,
    title: String,
    message: String,
    requestCode: Int,
    listener: ItemActionListener,
    item: Any?
) {
    val binding = basicBinding(context, title, message)
    binding.btnPrimary.text = textOr(btnOkText, context, StringResourceIds.btn_ok)
    binding.btnSecondary.visibility = View.GONE
    binding.btnPrimary.setOnClickListener { listener.onPrimaryClick(requestCode, item) }
    binding.ivCloseDialog.setOnClickListener { listener.onSecondaryClick(requestCode, item) }

    show(AlertDialog.Builder(context).setView(binding.root).create())
}

fun dialogWithoutListenerExt(context: Context, title: String, message: String) {
    val binding = basicBinding(context, title, message)
    binding.btnPrimary.text = textOr(btnOkText, context, StringResourceIds.btn_ok)
    binding.btnSecondary.visibility = View.GONE
    binding.btnPrimary.setOnClickListener { DialogHelper.dismissDialog() }
    binding.ivCloseDialog.setOnClickListener { DialogHelper.dismissDialog() }

    show(AlertDialog.Builder(context).setView(binding.root).create())
}

fun customDialogExt(
    context: Context,
    layoutId: Int,
    listener: ItemClickListener,
    primaryButtonId: Int,
    secondaryButtonId: Int?,
    texts: Map<Int, String>?,
    images: Map<Int, Any>?
) {
    DialogHelper.listener = listener
    val view = LayoutInflater.from(context).inflate(layoutId, null)

    texts?.forEach { (viewId, text) ->
        view.findViewById<TextView>(viewId)?.text = text
    }
    images?.forEach { (viewId, image) ->
        view.findViewById<ImageView>(viewId)?.let { imageView ->
            if (image is Int) imageView.setImageResource(image)
            else ImageLoader.loadImage(context, imageView, image)
        }
    }

    view.findViewById<View>(primaryButtonId)?.setOnClickListener {
        DialogHelper.dismissDialog()
        DialogHelper.listener?.onItemClicked(BooleanFlag.TRUE)
    }
    secondaryButtonId?.let { id ->
        view.findViewById<View>(id)?.setOnClickListener {
            DialogHelper.dismissDialog()
            DialogHelper.listener?.onItemClicked(BooleanFlag.FALSE)
        }
    }

    val dialog = AlertDialog.Builder(context).setView(view).create()
    dialog.setOnDismissListener {
        if (DialogHelper.listener === listener) DialogHelper.listener = null
    }
    show(dialog)
}

/**
 * Asks the user to call the emergency number 999 instead when it is an emergency.
 */
fun emergencyDialogExtension(context: Context) {
    val dialog = AlertDialog.Builder(context)
        .setTitle(StringResourceIds.heading_check_it_is_not_an_emergency)
        .setPositiveButton(StringResourceIds.heading_999) { _, _ ->
            DialogHelper.dismissDialog()
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:999")))
        }
        .setNegativeButton(StringResourceIds.btn_close) { _, _ -> DialogHelper.dismissDialog() }
        .create()
    DialogHelper.dismissDialog()
    DialogHelper.dialog = dialog
    dialog.show()
}

/**
 * Loads the legal text from the local database and shows it in a web view. type 1 shows the terms
 * (option 0 the doctors', any other the patients'), type 2 the privacy policy, any other the payment terms.
 */
suspend fun legalsDialogExtension(context: Context, type: Int, option: Int) {
    val legalRepository = LocalDataRepository(context.applicationContext as Application)
    val html = Ref.ObjectRef<String>()
    val title: String
    when {
        type == 2 -> {
            title = textOr(signUpPrivacyText, context, StringResourceIds.sign_up_privacy_policy)
            PrivacyPolicyHtmlLoader(html, legalRepository).loadHtml()
        }
        type == 1 -> {
            title = textOr(signUpTermsText, context, StringResourceIds.sign_up_terms_and_condition)
            DoctorPatientTermsHtmlLoader(html, option, legalRepository).loadHtml()
        }
        else -> {
            title = textOr(paymentTermsText, context, StringResourceIds.label_payment_terms)
            if (AppPreferences.getUser(context) != null) {
                PaymentTermsHtmlLoader(html, context, legalRepository).loadHtml()
            } else {
                // Nobody signed in yet (login screen): the patient payment terms.
                html.element = "<html><head>" +
                        "<style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head>" +
                        "<body>" + legalRepository.getLegalByName("payment_terms_for_patient")?.content + "</body></html>"
            }
        }
    }

    val webView = WebView(context)
    webView.loadDataWithBaseURL(null, html.element ?: "", "text/html", "utf-8", null)

    val dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setView(webView)
        .setPositiveButton(textOr(btnCloseText, context, StringResourceIds.btn_close)) { _, _ ->
            DialogHelper.dismissDialog()
        }
        .create()
    DialogHelper.dismissDialog()
    DialogHelper.dialog = dialog
    dialog.show()
}
