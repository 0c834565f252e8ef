/*
 * Represents one link between an automation rule and a Jira project as a migration entity. The
 * project's MRI is also passed to MigrationEntity as the entity's id.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Automation for Jira rule to project association")
data class ARProject(

        // The Jira project id
        @SoftDependency
        val projectId: MRI,
        val projectTypeKey: ProjectType
) : MigrationEntity(projectId) {

    companion object {
        /**
         * Registers the type under the shared Constants namespace. The type string is used exactly
         * as written.
         */
        val entityType = EntityType(namespace = Constants.jiraAutomationForJiraNamespace, type = "aRProject")
    }
}
