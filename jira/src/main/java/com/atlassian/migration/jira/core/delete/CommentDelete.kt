/*
 * Represents deleting a comment as two MRIs: its own id and the entityId it targets, both passed
 * up to the DeleteEntity constructor.
 */
package com.atlassian.migration.jira.core.delete

import com.atlassian.migration.base.DeleteEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.core.Constants
import io.swagger.v3.oas.annotations.media.Schema

/**
 * As a data class, equals, hashCode and copy work on id and entityId only; the annotation sets
 * just the OpenAPI schema description.
 */
@Schema(description = "Comment delete entity")
data class CommentDelete(
    override val id: MRI,
    override val entityId: MRI
) : DeleteEntity(id, entityId) {
    companion object {
        val entityType = EntityType(Constants.jiraCoreNamespace, "commentDelete", isRoot = true)
    }
}
