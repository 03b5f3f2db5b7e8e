/*
 * Wraps a list of version requirements and reuses one shared empty table.
 */
package proto.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirementTable(
    val requirements: List<ProtoBuf.VersionRequirement>
) {
    companion object {
        val EMPTY = VersionRequirementTable(emptyList())

        fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
            // A count of zero returns the shared EMPTY instance instead of a new table.
            return if (table.requirementCount == 0) EMPTY else VersionRequirementTable(table.requirementList)
        }
    }
}
