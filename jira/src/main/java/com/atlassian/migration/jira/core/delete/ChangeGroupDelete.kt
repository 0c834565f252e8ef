/*
 * Represents deleting a change group as two MRIs: its own id and the entityId it targets, both
 * passed up to the DeleteEntity constructor.
 */
package com.atlassian.migration.jira.core.delete

import com.atlassian.migration.base.DeleteEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.core.Constants
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "ChangeGroup delete entity")
data class ChangeGroupDelete(
    override val id: MRI,
    override val entityId: MRI
) : DeleteEntity(id, entityId) {
    companion object {
        /**
         * Built once, on first access to the companion, and shared by every instance, unlike id
         * and entityId.
         */
        val entityType = EntityType(Constants.jiraCoreNamespace, "changeGroupDelete", isRoot = true)
    }
}
