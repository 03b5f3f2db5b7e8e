/*
 * Copies a TextView's trimmed text to the system clipboard as plain text and confirms with a short
 * toast.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast

object ClipboardHelper {

    fun TextView.copyTextToClipboard(context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val textToCopy = this.text.toString().trim()

        // Empty or whitespace-only text copies nothing and shows no toast.
        if (textToCopy.isNotEmpty()) {
            val clipData = ClipData.newPlainText("HealthRecord link", textToCopy)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, "Link copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }
}
