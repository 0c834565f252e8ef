/*
 * Models a named, coloured label for automation rules as a migration entity. Its MRI id overrides
 * the base id property and is also passed to MigrationEntity.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema

@Schema(description = "Automation for Jira rule label")
data class RuleLabel(
    override val id: MRI,
    val name: String,
    val color: String
) : MigrationEntity(id) {

    companion object {
        val entityType = EntityType(namespace = Constants.jiraAutomationForJiraNamespace, type = "ruleLabel")
    }
}
