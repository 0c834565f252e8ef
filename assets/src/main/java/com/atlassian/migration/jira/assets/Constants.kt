package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.mri.registry.Namespace

/**
 * A single object, so every entity type refers to the same Namespace instance.
 */
object Constants
{
    // Shared by every Assets entity type so they register under one namespace.
    val assetsNamespace = Namespace(namespace="jira/assets", description="Assets migration entities")
}
