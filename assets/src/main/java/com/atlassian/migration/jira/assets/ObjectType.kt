/*
 * Models one Assets object type as a migration entity, passing its MRI id to the MigrationEntity
 * base and exposing one shared EntityType key in the Assets namespace.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.fasterxml.jackson.annotation.JsonProperty
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

/**
 * The getter JsonProperty annotations keep the isAbstract and isInherited JSON names, which
 * Jackson bean naming would otherwise shorten by dropping the is prefix.
 */
@Schema(description = "ObjectType entity from Assets")
data class ObjectType(
    override val id: MRI,
    val sequentialId: String,
    val name: String,
    val description: String? = null,
    val iconId: MRI,
    val position: Int,
    val created: Instant,
    val updated: Instant,
    val parent: Long?,
    @get:JsonProperty("isAbstract")
    val isAbstract: Boolean = false,
    @get:JsonProperty("isInherited")
    val isInherited: Boolean = false,
    val processingOrder: Int,
    val externalId: String? = null,
) : MigrationEntity(id) {

    companion object {
        val entityType = EntityType(Constants.assetsNamespace, "objectType")
    }
}
