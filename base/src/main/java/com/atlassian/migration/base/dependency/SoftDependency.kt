/*
 * Runtime-retained annotation marking a property, parameter or field as a soft dependency; by
 * default it uses a MissingMRI replacement, empty entity-type and map-key arrays, and
 * allowFailedDependency false.
 */
package com.atlassian.migration.base.dependency

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SoftDependency(
    val replacement: MissingDependencyReplacementType = MissingDependencyReplacementType.MissingMRI,
    val mriEntityTypeFilter: Array<String> = [],
    val mapKeyName: Array<String> = [],
    val allowFailedDependency: Boolean = false)
