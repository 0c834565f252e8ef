package com.atlassian.migration.jira.servicedesk

import com.atlassian.migration.base.mri.registry.Namespace

object Constants
{
    // Shared by every Jira Service Desk entity type so they register under one namespace.
    val jiraServiceDeskNamespace = Namespace(namespace="jira/servicedesk", description="Jira Service Desk migration entities")
}
