package app.attachment

import app.attachment.model.Attachment
import app.dialogs.AttachmentDialog
import app.model.ParcelableItem

/**
 * Opens an Attachment in the attachment dialog: tag carries the link, checked marks a PDF, title
 * names the saved file and url the heading.
 */
object AttachmentPreviewDialog {
    fun newInstance(attachment: Attachment): AttachmentDialog {
        val item = ParcelableItem()
        item.title = attachment.fileName
        item.url = attachment.title
        item.subtitle = attachment.date
        item.tag = attachment.url
        item.checked = attachment.isPdf
        return AttachmentDialog.newInstance(item)
    }
}
