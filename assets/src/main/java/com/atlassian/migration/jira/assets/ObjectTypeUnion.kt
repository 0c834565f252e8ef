/*
 * Collects the object types of one schema into a single migration entity, linked to the schema by
 * both an MRI and a sequential-ID MRI. The id is passed up to the MigrationEntity constructor.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType

import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "ObjectTypeUnion entity from Assets")
data class ObjectTypeUnion(
    override val id: MRI,
    val objectSchemaId: MRI,
    val schemaSequentialId: MRI,
    val objectTypes: List<ObjectType>
) : MigrationEntity(id) {
    companion object {
        val entityType = EntityType(Constants.assetsNamespace, "objectTypeUnion")
    }
}
