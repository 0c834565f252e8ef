package com.atlassian.migration.base.dependency

import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.protobuf.Mri

/**
 * Looks up the soft references of an entity type, by a Kotlin or a proto MRI.
 */
interface DependencyBase {
    /**
     * When isUnitTest is true, the definitions are read from the source tree instead of the
     * classpath.
     */
    fun getSoftDependency(id: MRI, isUnitTest: Boolean): List<SoftReference>

    /**
     * This is the same look-up, keyed by a proto MRI.
     */
    fun getSoftDependencyForProto(id: Mri.MRI, isUnitTest: Boolean): List<SoftReference>
}
