/*
 * Holds an Assets role as an immutable migration record keyed by its MRI, with optional object
 * schema and object type references and the actors attached to it.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Role & RoleActor entity from assets")
data class Role(override val id: MRI,
                val name: String,
                val objectSchemaId: MRI?=null,
                val objectTypeId: MRI?=null,
                val type: Int,
                val roleActors: List<RoleActor> = emptyList()
): MigrationEntity(id) {
  /**
   * Each actor pairs a type string with an MRI parameter.
   */
  data class RoleActor(val type: String,
                       val typeParameter: MRI)

  companion object {
    /**
     * Shared by all instances; tags roles within the assets namespace.
     */
    val entityType = EntityType(Constants.assetsNamespace, "role")
  }
}
