/*
 * Models a form attached to an issue as a migration entity, with its form id, update instant and
 * references to the issue, publishing, design and state.
 */
package com.atlassian.migration.jira.servicedesk.forms

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.servicedesk.Constants

import io.swagger.v3.oas.annotations.media.Schema

import java.time.Instant

/**
 * An omitted restrictionStatus stays null and an omitted formPermissions becomes an empty list;
 * both still accept an explicit null.
 */
@Schema(name = "IssueForm", description = "Issue forms as in proforma.")
data class IssueForm(
    override val id: MRI,
    @SoftDependency
    val issueId: MRI,
    val formId: Long,
    val updated: Instant,
    @SoftDependency
    val publish: FormPublishing?,
    @SoftDependency
    val design: FormDesign,
    @SoftDependency
    val state: FormState,
    val restrictionStatus: String? = null,
    val formPermissions: List<MRI>? = emptyList(),
) : MigrationEntity(id) {
    /**
     * The companion holds one entity type for the whole class, under the service desk namespace.
     */
    companion object {
        val entityType =
            EntityType(Constants.jiraServiceDeskNamespace, "issueForm", entitiesDescription = true)
    }
}
