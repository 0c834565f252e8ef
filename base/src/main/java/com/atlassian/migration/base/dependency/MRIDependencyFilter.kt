package com.atlassian.migration.base.dependency

/**
 * Entity types, lowercased, that a soft reference is limited to; empty means any.
 */
data class MRIDependencyFilter(val entityTypeFilter: Set<String>)
