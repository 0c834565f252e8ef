/*
 * Holds one comment on an Assets object as an immutable migration entity, passing its MRI id up to
 * MigrationEntity and keeping the object and author MRIs, role, text body and timestamps.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.core.text.TextDocument
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

@Schema(description = "ObjectComment entity from Assets")
data class ObjectComment(
    override val id: MRI,
    val objectId: MRI,
    val author: MRI,
    val role: Int,
    val comment: TextDocument,
    val created: Instant,
    val updated: Instant,
    val sourceOfTruth: SourceOfTruth = SourceOfTruth.ADF,
) : MigrationEntity(id) {
    companion object {
        val entityType =
            EntityType(
                Constants.assetsNamespace,
                "objectComment",
            )
    }

    /**
     * Has exactly two values and no logic of its own; it marks which format the comment text is
     * held in.
     */
    enum class SourceOfTruth {
        ADF,
        HTML,
    }
}
