package proto.metadata

import protobuf.VersionRequirement
import protobuf.VersionRequirementTableProto

class VersionRequirementTable(
    val requirements: List<VersionRequirement>
) {
    companion object {
        val EMPTY = VersionRequirementTable(emptyList())

        fun create(table: VersionRequirementTableProto): VersionRequirementTable {
            // Every empty proto shares the single EMPTY instance.
            return if (table.requirementCount == 0) EMPTY else VersionRequirementTable(table.requirementList)
        }
    }
}
