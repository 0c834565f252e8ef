/*
 * Models a reference as a migration entity with a required name and color. The description, schema
 * sequential-ID MRI and external id default to null when they are omitted, and the id is passed to
 * MigrationEntity.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType

import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Reference entity from Assets")
data class Reference(
    override val id: MRI,
    val name: String,
    val description: String? = null,
    val color: String,
    val objectSchemaSequentialId: MRI? = null,
    val externalId: String? = null
) : MigrationEntity(id) {
    companion object {
        val entityType = EntityType(Constants.assetsNamespace, "reference")
    }
}
