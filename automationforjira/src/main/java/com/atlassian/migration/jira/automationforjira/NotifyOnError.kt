/*
 * Choices for error notifications: on the first error, on every error, or never.
 */
package com.atlassian.migration.jira.automationforjira

enum class NotifyOnError
{
    FIRSTERROR,
    EVERYERROR,
    NEVER
}
