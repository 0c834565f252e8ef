/*
 * Models a link between an Assets object, an issue and a custom field as a MigrationEntity keyed
 * by its own MRI. The three referenced MRIs are marked @SoftDependency, and connectedFrom is
 * optional. A companion object holds the shared entity type.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "ObjectIssueConnection Entity from Assets")
data class ObjectIssueConnection (
    override val id: MRI,
    @SoftDependency
    val objectId:MRI,
    val connectedFrom: Long? = null,
    @SoftDependency
    val issueId: MRI,
    @SoftDependency
    val customFieldId: MRI,
    val issueDeleted: Boolean? = false
        ) : MigrationEntity(id = id){
            companion object {
                /**
                 * Pairs the Assets namespace constant with the fixed name objectIssueConnection,
                 * so every instance reports the same type.
                 */
                val entityType = EntityType(Constants.assetsNamespace, "objectIssueConnection")
            }
        }
