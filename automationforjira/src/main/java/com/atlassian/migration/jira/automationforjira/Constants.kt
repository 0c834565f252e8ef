/*
 * Holds the namespace that this package's entity types register under.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.mri.registry.Namespace

object Constants
{
    val jiraAutomationForJiraNamespace = Namespace(namespace="jira/automationforjira", description="Automation for Jira migration entities")
}
