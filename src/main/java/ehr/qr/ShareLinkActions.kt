package ehr.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Opens the system share sheet with the text as plain text. A null text shares an empty message.
 */
fun Fragment.shareText(text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text.orEmpty())
    }
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Copies the text to the clipboard under the same label and toast as ClipboardHelper. Null or
 * blank text copies nothing.
 */
fun Fragment.copyText(text: String?) {
    val textToCopy = text.orEmpty().trim()
    if (textToCopy.isNotEmpty()) {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("HealthRecord link", textToCopy))
        Toast.makeText(requireContext(), "Link copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
