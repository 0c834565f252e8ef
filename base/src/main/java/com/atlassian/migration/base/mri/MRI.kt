package com.atlassian.migration.base.mri

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Parsed form of mri:type:namespace:entityType:entityId. In JSON it is written and read as that
 * string.
 */
data class MRI(
    val type: MRIType,
    val namespace: String,
    val entityType: String,
    val entityId: String
) {
    /**
     * The output has the form MRIParser reads, so parsing then calling toString gives
     * mri:mig:jira/assets:objectSchema:5 again.
     */
    @JsonValue
    override fun toString(): String = "mri:${type.value}:$namespace:$entityType:$entityId"

    companion object {
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromString(value: String): MRI = MRIParser.parse(value)
    }
}
