/*
 * Describes one service menu entry: its ServiceMenuItem type, an image value of any type, a title,
 * an unread count and a message.
 */
package app.model

import app.constants.ServiceMenuItem

/**
 * serviceTitle alone has no default and must be passed; unReadCount starts at 0, not null.
 */
data class MyDocTime(
    val type: ServiceMenuItem? = null,
    val serviceImgUrl: Any? = null,
    val serviceTitle: String?,
    val unReadCount: Int? = 0,
    val serviceMessage: String? = null) {
    override fun toString(): String {
        return "ModelMyDocTime(" +
                "type=$type, serviceImgUrl=$serviceImgUrl, serviceTitle=$serviceTitle, " +
                "unReadCount=$unReadCount, " +
                "serviceMessage=$serviceMessage" +
                ")"
    }
}
