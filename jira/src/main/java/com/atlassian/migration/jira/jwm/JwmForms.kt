/*
 * Describes one form as a migration entity keyed by its MRI. It ties the form to a project, an
 * issue type and an update author through MRIs, and lists its fields as FormField values.
 */
package com.atlassian.migration.jira.jwm

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.core.Constants
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

@Schema(description = "Jwm Forms")
data class JwmForms(
    override val id: MRI,
    val issueTypeId: MRI,
    val description: String,
    val projectId: MRI,
    val bannerColor: String,
    val enabled: Boolean,
    @SoftDependency val fields: List<FormField>,
    val updateAuthor: MRI,
    val accessLevel: String,
    val updated: Instant,
) : MigrationEntity(id) {
    companion object {
        /**
         * Kept in the companion object, so one entity type value, built from the Jira core
         * namespace and "jwmForms", serves all instances.
         */
        val entityType = EntityType(Constants.jiraCoreNamespace, "jwmForms")
    }
}
