/*
 * Checks MRIParser against the mri:type:namespace:entityType:entityId form. parse splits a string
 * into an MRI and toString rebuilds the same string. parseIfMRI gives null when the type prefix is
 * not a known one, and malformed or incomplete strings throw IllegalArgumentException.
 */
package com.atlassian.migration.base.mri

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class MRIParserTest {

    @Test
    fun `parses an MRI into its parts and prints it back`() {
        val value = "mri:mig:jira/automationforjira:ruleConfig:42"
        val mri = MRIParser.parse(value)

        assertEquals(MRI(MRIType.MIGRATION, "jira/automationforjira", "ruleConfig", "42"), mri)
        assertEquals(value, mri.toString())
        // Colons after the fourth separator stay in the entity id, so "mri:res:jira:issue:a:b"
        // gives entityId "a:b".
        assertEquals("a:b", MRIParser.parse("mri:res:jira:issue:a:b").entityId)
    }

    @Test
    fun `parseIfMRI gives null for a string without an MRI type prefix`() {
        assertNull(MRIParser.parseIfMRI("ruleConfig 42"))
        // "migration" is not accepted as a type prefix even though the constant is MIGRATION; the
        // short form "mig" from the first test is.
        assertNull(MRIParser.parseIfMRI("mri:migration:jira:issue:1"))
        assertEquals(MRIType.DELETE, MRIParser.parseIfMRI("mri:delete:jira:issue:1")?.type)
    }

    @Test
    fun `malformed MRIs throw`() {
        assertThrows<IllegalArgumentException> { MRIParser.parse("urn:mig:jira:issue:1") }
        assertThrows<IllegalArgumentException> { MRIParser.parse("mri:mig:jira:issue") }
        assertThrows<IllegalArgumentException> { MRIParser.parse("mri:unknown:jira:issue:1") }
        // parseIfMRI gives null only for an unknown prefix; a known prefix with too few parts
        // still throws.
        assertThrows<IllegalArgumentException> { MRIParser.parseIfMRI("mri:mig:jira") }
    }
}
