/*
 * Represents an attribute set on an Assets object: the object type attribute it fills, by MRI,
 * plus a list of values, with the list and the project reference marked with SoftDependency.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.util.Date

@Schema(description = "Object attribute entity from Assets")
data class ObjectAttribute(
    override val id: MRI,
    val objectTypeAttributeId: MRI,

    @SoftDependency
    val values: List<ObjectAttributeValue>
) : MigrationEntity(id) {

    /**
     * Every field defaults to null, so a value sets only those matching its kind, and nothing here
     * checks that only one is set.
     */
    data class ObjectAttributeValue(
        val textValue: String? = null,
        val booleanValue: Boolean? = null,
        val doubleValue: Double? = null,
        val dateValue: Date? = null,
        val integerValue: Int? = null,
        val additionalValue: String? = null,
        val statusSequentialId: MRI? = null,
        val userId: MRI? = null,
        val groupId: MRI? = null,
        @SoftDependency
        val jiraProjectId: MRI? = null
    )

    companion object {
        /**
         * Type tag for object attributes in the assets namespace.
         */
        val entityType = EntityType(Constants.assetsNamespace, "objectAttribute")
    }
}
