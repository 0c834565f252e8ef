/*
 * CommandName.get looks constants up by their wire string, not by enum name; any unmatched string,
 * even a constant's own name, throws NoSuchElementException.
 */
package com.atlassian.migration.prc.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CommandNameTest {

    @Test
    fun `get matches the wire value, not the constant name`() {
        assertEquals(CommandName.MIGRATE, CommandName.get("migrate"))
        assertEquals(CommandName.DEEPCHECK_COMMAND, CommandName.get("deepcheck-cmd"))
        assertThrows<NoSuchElementException> { CommandName.get("MIGRATE") }
    }
}
