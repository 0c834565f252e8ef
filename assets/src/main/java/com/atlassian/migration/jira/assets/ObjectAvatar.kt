/*
 * Holds one Assets avatar as an immutable migration entity: the MRI id goes up to MigrationEntity,
 * while the file name, media and object MRIs, schema key and update stamp stay here.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Avatar entity from Assets")
data class ObjectAvatar(
    override val id: MRI,
    val fileName: String,
    val mediaId: MRI,
    val objectSequentialId: MRI,
    val schemaKey: String,
    val lastUpdate: Long,
) : MigrationEntity(id) {
    companion object {
        /**
         * One type tag shared by all instances, built from the Assets namespace and the
         * "objectAvatar" name.
         */
        val entityType =
            EntityType(
                Constants.assetsNamespace,
                "objectAvatar",
            )
    }
}
