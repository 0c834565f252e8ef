package com.atlassian.migration.base.dependency

/**
 * What takes the place of a soft reference whose target is missing.
 */
enum class MissingDependencyReplacementType {
    /**
     * Dependency files are parsed with valueOf, so their replacementType names must match this
     * constant exactly.
     */
    MissingMRI
}
