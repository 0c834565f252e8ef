/*
 * Holds an Assets status as an immutable migration record keyed by its MRI, with a numeric
 * category and optional description and schema reference.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Status entity from Assets")
data class Status(
  override val id: MRI,
  val statusSequentialId: String,
  val name: String,
  val description: String?=null,
  val category: Int,
  val schemaSequentialId: MRI?=null
): MigrationEntity(id) {
  companion object {
    /**
     * Shared by all instances; tags statuses within the assets namespace.
     */
    val entityType = EntityType(Constants.assetsNamespace, "status")
  }
}
