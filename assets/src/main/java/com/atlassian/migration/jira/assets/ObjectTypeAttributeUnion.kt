/*
 * Groups all attributes of one object type into a single migration entity, linked to that type by
 * an MRI and a sequential-ID MRI. The schema MRI may be left out, in which case it is null, and
 * the id is passed up to MigrationEntity.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType

import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "ObjectTypeAttributeUnion entity from Assets that clubs all ObjectTypeAttributes for an object type")
data class ObjectTypeAttributeUnion(
    override val id: MRI,
    val objectTypeId: MRI,
    val objectTypeSequentialId: MRI,
    val objectTypeAttributes: List<ObjectTypeAttribute>,
    val schemaId: MRI? = null
) : MigrationEntity(id) {
    companion object {
        /**
         * Kept in the companion, so every instance shares one entity type instead of each holding
         * its own.
         */
        val entityType = EntityType(Constants.assetsNamespace, "objectTypeAttributeUnion")
    }
}
