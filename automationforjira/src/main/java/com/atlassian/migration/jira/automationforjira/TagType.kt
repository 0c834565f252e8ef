/*
 * Kinds of tag that can be attached to a rule. Only the constant names are defined here.
 */
package com.atlassian.migration.jira.automationforjira

enum class TagType
{
    WEBHOOK_TOKEN,
    POLLING,
    SERVICE_LIMIT_BREACHED,
    USES_DEVOPS_INTEGRATION,
    TEMPLATE_ID,
    CREATION_TYPE,
    BILLABLE,
    IS_RULE_UPDATED,
    SAMPLE_RULE_INTENT,
    SAMPLE_RULE,
    MIGRATION_RULE_SERVER_ID,
    ORCHESTRATION
}
