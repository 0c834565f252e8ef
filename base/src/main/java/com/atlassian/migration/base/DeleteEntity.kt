/*
 * Abstract base for delete entities: it passes its own MRI up to MigrationEntity and also carries
 * the MRI of the entity to delete.
 */
package com.atlassian.migration.base

import com.atlassian.migration.base.mri.MRI

import io.swagger.v3.oas.annotations.media.Schema

abstract class DeleteEntity(
    @Schema(description = "Unique identifier for the delete entity")
    override val id: MRI,

    @Schema(description = "Original identifier of the entity to be deleted")
    open val entityId: MRI
) : MigrationEntity(id)
