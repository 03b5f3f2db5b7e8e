/*
 * Models the two kinds of entry an add-item list can hold: a button known only by its icon value,
 * or an attached file with its id, name, Uri, File, size and type text. Both subclasses write
 * toString, equals and hashCode by hand, so separate instances with matching fields compare equal
 * and hash alike.
 */
package app.model

import android.net.Uri
import java.io.File

sealed class AddItemState {
    class AddItemButton(val icon: Int): AddItemState() {
        override fun toString(): String {
            return "AddItemBtn(icon=$icon)"
        }

        /**
         * Equality rests on icon alone, matching hashCode, which returns icon itself; two buttons
         * built with icon 5 are equal and both hash to 5.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddItemButton) return false

            if (icon != other.icon) return false

            return true
        }

        override fun hashCode(): Int {
            return icon
        }
    }
    class AttachmentItem(
        val id: Int,
        val fileName: String,
        val uri: Uri,
        val file: File,
        val size: String,
        val type: String): AddItemState() {
        override fun toString(): String {
            return "AttachmentItem(id=$id, fileName=$fileName, uri=$uri, file=$file, size=$size, type=$type)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttachmentItem) return false

            if (id != other.id) return false
            if (fileName != other.fileName) return false
            if (uri != other.uri) return false
            if (file != other.file) return false
            if (size != other.size) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Starts from id and, for each later field in the order equals checks them, multiplies by
         * 31 and adds that field's hash, so every compared field shapes the result.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + fileName.hashCode()
            result = 31 * result + uri.hashCode()
            result = 31 * result + file.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }
}
