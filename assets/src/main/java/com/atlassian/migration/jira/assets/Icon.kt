/*
 * Models an Assets icon as a migration entity keyed by an MRI, with a required name and optional
 * media, object schema, external id and file name. The getter annotation keeps the default flag's
 * JSON field named isDefault.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.fasterxml.jackson.annotation.JsonProperty
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Icon entity from Assets")
data class Icon(
    override val id: MRI,
    val name: String,
    val mediaUUID: MRI? = null,
    val objectSchemaSequentialId: MRI? = null,
    val externalId: String? = null,
    val fileName: String? = null,
    @get:JsonProperty("isDefault")
    val isDefault: Boolean = false
) : MigrationEntity(id) {
    companion object {
        /**
         * Type tag for icons in the assets namespace.
         */
        val entityType = EntityType(Constants.assetsNamespace, "icon")
    }
}
