/*
 * Round-trips an ObjectSchema through Jackson. The test checks that the id is written as its MRI
 * string, and that reading the JSON back gives an object equal to the original, property flag set
 * included.
 */
package com.atlassian.migration.jira.assets

import com.atlassian.migration.base.mri.MRIParser
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant
import java.util.EnumSet

class ObjectSchemaJsonTest {

    /**
     * JavaTimeModule is registered because created and updated are Instant values, which the plain
     * Kotlin mapper cannot write or read.
     */
    private val mapper = jacksonObjectMapper().registerModule(JavaTimeModule())

    @Test
    fun `a schema with its property flags is written to JSON and read back`() {
        val schema = ObjectSchema(
            id = MRIParser.parse("mri:mig:jira/assets:objectSchema:5"),
            name = "IT assets",
            key = "ITA",
            sequentialId = "5",
            created = Instant.parse("2026-01-02T03:04:05Z"),
            updated = Instant.parse("2026-02-03T04:05:06Z"),
            properties = EnumSet.of(ObjectSchemaProperty.PUBLIC, ObjectSchemaProperty.ARCHIVED),
        )

        val json = mapper.writeValueAsString(schema)

        assertEquals("mri:mig:jira/assets:objectSchema:5", mapper.readTree(json)["id"].textValue())
        // Whole-object equality covers both instants and the EnumSet of flags as well as the id,
        // so each of them must survive the round trip.
        assertEquals(schema, mapper.readValue<ObjectSchema>(json))
    }
}
