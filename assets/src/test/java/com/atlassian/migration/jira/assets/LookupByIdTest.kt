/*
 * Checks the fromId look-ups on three enums nested in ObjectHistory and ObjectTypeAttribute. Each
 * must return the constant with the matching id, and null rather than an exception when no
 * constant has that id.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.jira.assets.ObjectHistory.ObjectHistoryType
import com.atlassian.migration.jira.assets.ObjectTypeAttribute.AttributeType
import com.atlassian.migration.jira.assets.ObjectTypeAttribute.DefaultAttributeType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class LookupByIdTest {

    @Test
    fun `fromId finds the constant with that id and null for an unknown id`() {
        assertEquals(ObjectHistoryType.TYPE_CHANGED_OBJECT_TYPE, ObjectHistoryType.fromId(24))
        assertNull(ObjectHistoryType.fromId(34))
        // -1 is a valid id in DefaultAttributeType but not in AttributeType, so the same value is
        // expected to hit in one enum and miss in the other.
        assertEquals(DefaultAttributeType.NONE, DefaultAttributeType.fromId(-1))
        assertNull(DefaultAttributeType.fromId(12))
        assertEquals(AttributeType.OPSGENIE_TEAM, AttributeType.fromId(9))
        assertNull(AttributeType.fromId(-1))
    }
}
