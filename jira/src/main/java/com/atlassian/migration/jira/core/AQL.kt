package com.atlassian.migration.jira.core

/**
 * An Assets Query Language query, kept as written.
 */
data class AQL(val query: String)
