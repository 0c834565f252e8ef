/*
 * Holds one Assets object as an immutable migration entity: the MRI id goes up to MigrationEntity,
 * while the type and schema MRIs, keys, timestamps, avatar flag and attribute list stay here.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

/**
 * Only name, objectKey and externalId may be null, and externalId is null unless given; attributes
 * carries the SoftDependency marker.
 */
@Schema(description = "Object entity from Assets")
data class ObjectEntity(
    override val id: MRI,
    val sequentialId: String,
    val name: String?,
    val label: String,
    val objectTypeId: MRI,
    val objectKey: String?,
    val created: Instant,
    val updated: Instant,
    val hasAvatar: Boolean,
    @SoftDependency
    val attributes: List<ObjectAttribute>,
    val externalId: String? = null,
    val objectSchemaId: MRI,
) : MigrationEntity(id) {
    companion object {
        /**
         * Shared type tag built from the Assets namespace and the "objectEntity" name.
         */
        val entityType =
            EntityType(
                Constants.assetsNamespace,
                "objectEntity",
            )
    }
}
