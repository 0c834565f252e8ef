/*
 * Kinds of building block a rule component can be classified as.
 */
package com.atlassian.migration.jira.automationforjira

enum class ComponentType
{
    TRIGGER,
    CONDITION,
    ACTION,
    BRANCH,
    CONDITION_BLOCK
}
