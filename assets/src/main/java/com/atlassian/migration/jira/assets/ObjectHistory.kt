package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

/**
 * Representation of the ObjectHistory Entity in Assets
 */
@Schema(description = "ObjectHistory Entity from Assets")
data class ObjectHistory(
    override val id: MRI,
    val objectId: MRI,
    val objectTypeAttributeId: MRI?,
    val affectedAttribute: String?,
    val actorUserKey: MRI,
    val created: Instant,
    val assetVersion: String?,
    @SoftDependency val newValues: List<ObjectHistoryValue>?,
    @SoftDependency val oldValues: List<ObjectHistoryValue>?,
    val type: ObjectHistoryType
) : MigrationEntity(id) {
    /**
     * The raw value string is always present, while keyValue is optional and marked as a soft
     * dependency, so a missing referenced entity does not block migrating the history entry.
     */
    data class ObjectHistoryValue(
        val value: String,
        @SoftDependency val keyValue: ObjectHistoryKeyValue?
    )

    /**
     * Typed holder for one history value; all fields default to null, so each instance normally
     * sets only the field matching the attribute's kind. The rest stay null.
     */
    data class ObjectHistoryKeyValue(
        /** The text value */
        val textValue: String? = null,
        /** The user id */
        val userId: MRI? = null,
        /** The group id */
        val groupId: MRI? = null,
        /** The status id */
        val statusTypeSequentialId: MRI? = null,
        /** The boolean value */
        val booleanValue: Boolean? = null,
        /** The double value */
        val doubleValue: Double? = null,
        /** The date value */
        val dateValue: Long? = null,
        /** The integer value */
        val integerValue: Int? = null,
        /** Jira project ID */
        @SoftDependency val jiraProjectId: MRI? = null,
        /** The ID of the referenced Object or Object Type. */
        val referencedObjectBeanId: MRI? = null,

        /** Additional information about the value. */
        val additionalValue: String? = null
    )

    /** The history value type. */
    enum class ObjectHistoryType(val id: Int) {
        /** The object was created. */
        TYPE_CREATED(0),

        /** An attribute was added to the object */
        TYPE_ADDED_ATTRIBUTE(1),

        /** An attribute was changed */
        TYPE_CHANGED_ATTRIBUTE(2),

        /** An attribute was deleted. */
        TYPE_DELETED_ATTRIBUTE(3),

        /** A reference was added from this object. */
        TYPE_ADDED_REFERENCE(4),

        /** A reference was updated from this object. */
        TYPE_CHANGED_REFERENCE(5),

        /** A reference was deleted from this object. */
        TYPE_DELETED_REFERENCE(6),

        /** An attachment was added to this object. */
        TYPE_ADDED_ATTACHMENT(7),

        /** An attachment was deleted from this object. */
        TYPE_DELETED_ATTACHMENT(8),

        /** A user was added. */
        TYPE_ADDED_USER(9),

        /** A user was updated. */
        TYPE_CHANGED_USER(10),

        /** A user was deleted. */
        TYPE_DELETED_USER(11),

        /** A Confluence value was added. */
        TYPE_ADDED_CONFLUENCE(12),

        /** A Confluence value was updated. */
        TYPE_CHANGED_CONFLUENCE(13),

        /** A Confluence value was deleted. */
        TYPE_DELETED_CONFLUENCE(14),

        /** A group was added. */
        TYPE_ADDED_GROUP(15),

        /** A group was updated. */
        TYPE_CHANGED_GROUP(16),

        /** A group was deleted. */
        TYPE_DELETED_GROUP(17),

        /** A version was added. */
        TYPE_ADDED_VERSION(18),

        /** A version was updated. */
        TYPE_CHANGED_VERSION(19),

        /** A version was deleted. */
        TYPE_DELETED_VERSION(20),

        /** A project was added. */
        TYPE_ADDED_PROJECT(21),

        /** A project was updated. */
        TYPE_CHANGED_PROJECT(22),

        /** A project was deleted. */
        TYPE_DELETED_PROJECT(23),

        /** The object type of this object changed. */
        TYPE_CHANGED_OBJECT_TYPE(24),

        /** An avatar was added to the object. */
        TYPE_ADDED_AVATAR(25),

        /** An avatar was changed for this object. */
        TYPE_CHANGED_AVATAR(26),

        /** An avatar was deleted for this object. */
        TYPE_DELETED_AVATAR(27),

        /** A Bitbucket repository was added. */
        TYPE_ADDED_BITBUCKET_REPOSITORY(28),

        /** A Bitbucket repository was changed. */
        TYPE_CHANGED_BITBUCKET_REPOSITORY(29),

        /** A Bitbucket repository was deleted. */
        TYPE_DELETED_BITBUCKET_REPOSITORY(30),

        /** An OpsGenie team was added. */
        TYPE_ADDED_OPSGENIE_TEAM(31),

        /** An OpsGenie team was changed. */
        TYPE_CHANGED_OPSGENIE_TEAM(32),

        /** An OpsGenie team was deleted. */
        TYPE_DELETED_OPSGENIE_TEAM(33);

        companion object {
            /**
             * Built once from values(); associateBy keeps the last entry per key, so duplicate ids
             * would silently shadow earlier constants. Every id must stay unique.
             */
            private val objectHistoryTypeMap = values().associateBy { it.id }
            /**
             * Returns null for an id with no matching constant, such as -1 or 34, so callers
             * decide how to handle unknown history types. For example, fromId(24) gives
             * TYPE_CHANGED_OBJECT_TYPE.
             */
            fun fromId(id: Int): ObjectHistoryType? {
                return objectHistoryTypeMap[id]
            }
        }
    }

    /**
     * Registry key for this entity, combining the Assets namespace with the "objectHistory" name;
     * changing either string changes how these entities are identified.
     */
    companion object {
        val entityType = EntityType(
            Constants.assetsNamespace,
            "objectHistory",
        )
    }

}
