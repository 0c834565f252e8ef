/*
 * Models a template form, tied to a project MRI, as a migration entity; unlike IssueForm it
 * carries no state, and projectId, unlike issueId, has no soft dependency annotation.
 */
package com.atlassian.migration.jira.servicedesk.forms

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.servicedesk.Constants

import io.swagger.v3.oas.annotations.media.Schema

import java.time.Instant

@Schema(name = "TemplateForm", description = "Template/Project forms as in proforma.")
data class TemplateForm(
    override val id: MRI,
    val projectId: MRI,
    val formId: Long,
    val updated: Instant,
    @SoftDependency
    val publish: FormPublishing?,
    @SoftDependency
    val design: FormDesign,
    val restrictionStatus: String? = null,
    val formPermissions: List<MRI>? = emptyList(),
) : MigrationEntity(id) {
    companion object {
        /**
         * It is named templateForm in the same namespace as issueForm, so the two form kinds get
         * separate entity types.
         */
        val entityType =
            EntityType(Constants.jiraServiceDeskNamespace, "templateForm", entitiesDescription = true)
    }
}
