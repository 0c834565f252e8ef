/*
 * Models one attribute of an Assets object type as a migration entity keyed by an MRI and linked
 * to its object type and, optionally, to a referenced object type. Two nested enums turn stored
 * integer ids into constants through lookup maps built once from their values. The companion
 * exposes the EntityType that pairs the assets namespace with the type name objectTypeAttribute.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.core.AQL
import com.fasterxml.jackson.annotation.JsonProperty
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

@Schema(description = "ObjectTypeAttribute entity from Assets")
data class ObjectTypeAttribute(
    override val id: MRI,
    val objectTypeSequentialId: MRI,
    val externalId: String? = null,
    val name: String,
    val description: String? = null,
    val position: Int,
    val created: Instant,
    val updated: Instant,
    @get:JsonProperty("isHidden")
    val isHidden: Boolean,
    @get:JsonProperty("isUnique")
    val isUnique: Boolean,
    val includeChildObjectTypes: Boolean?,
    val regexValidation: String?,
    val suffix: String?,
    val summable: Boolean,
    val options: String?,
    val maxCardinality: Int,
    val minCardinality: Int,
    val label: Boolean,
    val removable: Boolean,
    val referencedObjectTypeSequentialId: MRI?,
    val referenceId: MRI?,
    val additionalValue: String?,
    val defaultTypeId: DefaultAttributeType,
    val type: AttributeType,
    val typeValue: List<MRI>?,
    val aql: AQL? = null,
) : MigrationEntity(id) {
    enum class DefaultAttributeType(val id: Int) {
        /**
         * NONE uses -1, so it never collides with the non-negative ids.
         */
        NONE(-1),
        TEXT(0),
        INTEGER(1),
        BOOLEAN(2),
        DOUBLE(3),
        DATE(4),
        TIME(5),
        DATE_TIME(6),
        URL(7),
        EMAIL(8),
        TEXTAREA(9),
        SELECT(10),
        IPADDRESS(11),
        ;

        companion object {
            /**
             * associateBy keeps the last constant for a repeated id, so ids must stay distinct.
             */
            private val defaultAttributeTypeMap = DefaultAttributeType.values().associateBy(DefaultAttributeType::id)

            /**
             * Returns null for unknown ids, for example fromId(12), and NONE for -1.
             */
            fun fromId(id: Int) = defaultAttributeTypeMap[id]
        }
    }
    enum class AttributeType(val id: Int) {
        DEFAULT(0),
        REFERENCED_OBJECT(1),
        USER(2),
        CONFLUENCE(3),
        GROUP(4),
        VERSION(5),
        PROJECT(6),
        STATUS(7),
        BITBUCKET_REPO(8),
        OPSGENIE_TEAM(9),
        ;

        companion object {
            private val attributeTypeMap = AttributeType.values().associateBy(AttributeType::id)

            /**
             * Returns null for ids outside 0..9, for example fromId(10).
             */
            fun fromId(id: Int) = attributeTypeMap[id]
        }
    }

    companion object {
        val entityType = EntityType(
            namespace = Constants.assetsNamespace,
            type = "objectTypeAttribute",
        )
    }
}
