/*
 * Describes an Assets object schema as a MigrationEntity keyed by its MRI, with a name, key,
 * sequential id, created and updated Instants and an EnumSet of ObjectSchemaProperty flags.
 * Description and externalId default to null.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant
import java.util.EnumSet

@Schema(description = "Object Schema entity from Assets")
data class ObjectSchema (
  override val id: MRI,
  val name: String,
  val key: String,
  val description: String? = null,
  val externalId: String? = null,
  val sequentialId: String,
  val created: Instant,
  val updated: Instant,
  val properties: EnumSet<ObjectSchemaProperty>
): MigrationEntity(id = id) {
    companion object {
        /**
         * Built from the same Assets namespace constant as ObjectIssueConnection, with the name
         * objectSchema.
         */
        val entityType = EntityType(Constants.assetsNamespace, "objectSchema")
    }
}
