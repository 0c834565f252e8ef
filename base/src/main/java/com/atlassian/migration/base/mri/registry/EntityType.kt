package com.atlassian.migration.base.mri.registry

/**
 * An entity type registered under a namespace; type is the entityType part of its MRIs.
 */
data class EntityType(
    val namespace: Namespace,
    val type: String,
    val isRoot: Boolean = false,
    val global: Boolean = false,
    val entitiesDescription: Boolean = false
)
