package com.atlassian.migration.jira.core

import com.atlassian.migration.base.mri.registry.Namespace

object Constants
{
    // Shared by every Jira core entity type so they register under one namespace.
    val jiraCoreNamespace = Namespace(namespace="jira/core", description="Jira core migration entities")
}
