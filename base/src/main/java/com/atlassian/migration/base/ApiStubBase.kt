package com.atlassian.migration.base

/**
 * Marker for the API stubs that describe a part's migration endpoints.
 */
interface ApiStubBase
