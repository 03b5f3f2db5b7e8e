/*
 * Turns an index into the qualified-name table into a readable class name by following parent
 * links and looking up each part's text in the string table. Package parts are joined with slashes
 * and class parts with dots.
 */
package proto.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import java.util.LinkedList

class ProtoNameResolver(
    val strings: ProtoBuf.StringTable,
    val qualifiedNames: ProtoBuf.QualifiedNameTable
) : NameResolver {

    override fun getQualifiedClassName(index: Int): String {
        val className = resolveNameParts(index)
        val packageParts = className.first
        val classNames = className.second.joinToString(separator = ".")

        return if (packageParts.isNotEmpty()) {
            "${packageParts.joinToString(separator = "/")}/$classNames"
        } else {
            classNames
        }
    }

    /**
     * Walks from index up the parent chain until -1 and puts each part at the front, so the
     * outermost comes first; for example C→B→b→a gives packages [a, b] and classes [B, C], which
     * getQualifiedClassName renders as a/b/B.C.
     */
    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        var next = index
        var local = false
        val packageParts = LinkedList<String>()
        val classNames = LinkedList<String>()
        while (next != -1) {
            val qualifiedName = qualifiedNames.getQualifiedName(next)
            val partName = strings.getString(qualifiedName.shortName)

            // Kind by ordinal: 0 = class part, 1 = package part, 2 = local class part
            when (qualifiedName.kind!!.ordinal) {
                0 -> classNames.addFirst(partName)
                1 -> packageParts.addFirst(partName)
                2 -> {
                    classNames.addFirst(partName)
                    local = true
                }
            }

            next = qualifiedName.parentQualifiedName
        }

        return Triple(packageParts, classNames, local)
    }

    /**
     * Walks the whole chain again on every call.
     */
    override fun isLocalClassName(index: Int): Boolean =
        resolveNameParts(index).third

    override fun getString(index: Int): String =
        strings.getString(index)

}
