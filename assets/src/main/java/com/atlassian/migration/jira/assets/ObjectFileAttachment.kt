/*
 * Holds one file attached to an Assets object as an immutable migration entity, linking by MRI to
 * its object, author and media, with file metadata; only systemFileName and comment may be null.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

@Schema(description = "ObjectFileAttachment entity from Assets")
data class ObjectFileAttachment(
    override val id: MRI,
    val objectId: MRI,
    val author: MRI,
    val fileSize: Long,
    val mimeType: String,
    val created: Instant,
    val fileName: String,
    val systemFileName: String? = null,
    val mediaId: MRI,
    val comment: String? = null
) : MigrationEntity(id) {

    companion object {
        /**
         * Shared by every instance: pairs the Assets namespace with the objectFileAttachment key.
         */
        val entityType = EntityType(Constants.assetsNamespace, "objectFileAttachment")
    }
}
