/*
 * Exercises the soft-reference look-ups of AutomationForJiraDependency. A Kotlin MRI of a rule
 * config yields the JSON path of its projects' ids, and a proto MRI of an aRProject yields the
 * proto field path. An entity type with no entry yields an empty list, and each answer is expected
 * to be the same whether isUnitTest is false or true.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.dependency.MRIDependencyFilter
import com.atlassian.migration.base.dependency.MissingDependencyReplacementType
import com.atlassian.migration.base.dependency.SoftReference
import com.atlassian.migration.base.mri.MRIParser
import com.atlassian.migration.base.protobuf.Mri
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AutomationForJiraDependencyTest {

    private val dependency = AutomationForJiraDependency()

    /**
     * Builds the one reference shape these tests expect: a missing target becomes a missing MRI,
     * the filter's entity-type set is empty, and a failed dependency is not allowed.
     */
    private fun reference(path: String) =
        SoftReference(path, MissingDependencyReplacementType.MissingMRI, MRIDependencyFilter(emptySet()), false)

    @Test
    fun `a rule config's projects are a soft dependency, from the classpath and the source tree`() {
        val mri = MRIParser.parse("mri:mig:jira/automationforjira:ruleConfig:42")
        val expected = listOf(reference("$.projects[*].projectId"))

        assertEquals(expected, dependency.getSoftDependency(mri, false))
        // Both values of isUnitTest must give equal lists for the same MRI.
        assertEquals(expected, dependency.getSoftDependency(mri, true))
    }

    @Test
    fun `the proto look-up gives the proto field path`() {
        // The proto MRI is built field by field because getSoftDependencyForProto takes Mri.MRI,
        // not the parsed Kotlin MRI.
        val mri = Mri.MRI.newBuilder()
            .setType(Mri.MRIType.MIGRATION)
            .setNamespace("jira/automationforjira")
            .setEntityType("aRProject")
            .setEntityId("7")
            .build()

        assertEquals(listOf(reference("$.project_id")), dependency.getSoftDependencyForProto(mri, false))
        assertEquals(listOf(reference("$.project_id")), dependency.getSoftDependencyForProto(mri, true))
    }

    @Test
    fun `an entity type without an entry has no soft dependency`() {
        val mri = MRIParser.parse("mri:mig:jira/automationforjira:ruleLabel:3")

        // ruleLabel has no soft references, and the look-up is expected to return an empty list
        // rather than null or an exception.
        assertEquals(emptyList<SoftReference>(), dependency.getSoftDependency(mri, true))
    }
}
