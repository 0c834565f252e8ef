/*
 * Wraps the MRI of an Assets object as a migration entity with no other data, registered under the
 * assets namespace as objectAri.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "ARI for asset objects")
data class ObjectARI(
    override val id: MRI
) : MigrationEntity(id) {
    companion object {
        val entityType = EntityType(Constants.assetsNamespace, "objectAri")
    }
}
