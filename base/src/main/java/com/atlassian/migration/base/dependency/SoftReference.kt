package com.atlassian.migration.base.dependency

/**
 * One soft reference of an entity type: where the MRI sits (path) and how a missing target is
 * handled.
 */
data class SoftReference(
    val path: String,
    val replacementType: MissingDependencyReplacementType,
    val mriDependencyFilter: MRIDependencyFilter,
    val allowFailedDependency: Boolean
)
