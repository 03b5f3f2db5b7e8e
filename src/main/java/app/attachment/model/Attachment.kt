package app.attachment.model

import java.io.Serializable

/**
 * A file shown in the attachment preview: its link, whether it is a PDF, and the texts shown and
 * used for the saved file.
 */
class Attachment : Serializable {
    @JvmField var id: Int = 0
    @JvmField var isPdf: Boolean = false
    @JvmField var isRemote: Boolean = false
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var date: String? = null
    @JvmField var fileName: String? = null
    @JvmField var name: String? = null
    @JvmField var fromPatient: Boolean = false
    /** A PDF the patient picked on the device: its size as shown ("1.2 MB") and where it is. */
    @JvmField var size: String? = null
    @Transient @JvmField var uri: android.net.Uri? = null
}
