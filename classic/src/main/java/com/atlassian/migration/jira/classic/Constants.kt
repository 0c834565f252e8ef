package com.atlassian.migration.jira.classic

import com.atlassian.migration.base.mri.registry.Namespace

/**
 * Each namespace string becomes the second segment of its entities' MRIs.
 */
object Constants
{
    // Shared by every classic Jira entity type so they register under one namespace.
    val classicCoreNamespace = Namespace(namespace="jira/classic", description="Classic Jira migration entities")
}
