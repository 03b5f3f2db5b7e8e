package app.attachment.model

import java.io.Serializable

/**
 * A file shown in the attachment preview: its link, whether it is a PDF, and the texts shown and
 * used for the saved file.
 */
class Attachment : Serializable {
    var isPdf: Boolean = false
    var isRemote: Boolean = false
    var title: String? = null
    var url: String? = null
    var date: String? = null
    var fileName: String? = null
}
