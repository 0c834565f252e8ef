package com.atlassian.migration.base.mri.registry

/**
 * The namespace part of an MRI, such as "jira/core".
 */
data class Namespace(val namespace: String, val description: String)
