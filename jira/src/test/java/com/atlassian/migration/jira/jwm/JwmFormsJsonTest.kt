/*
 * Round-trips a JwmForms through Jackson with one FormField, an issue type, a project and an
 * update author, all as MRIs. It checks that the field's MRI is written as a string under fieldId,
 * and that the form read back equals the original.
 */
package com.atlassian.migration.jira.jwm

import com.atlassian.migration.base.mri.MRIParser
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant

class JwmFormsJsonTest {

    /**
     * JavaTimeModule is registered for the updated Instant.
     */
    private val mapper = jacksonObjectMapper().registerModule(JavaTimeModule())

    @Test
    fun `a form with its fields is written to JSON and read back`() {
        // The MRI in fields sits inside a nested object in a list, so it is checked apart from the
        // top-level ids.
        val form = JwmForms(
            id = MRIParser.parse("mri:mig:jira/core:jwmForms:1"),
            issueTypeId = MRIParser.parse("mri:mig:jira/core:issueType:10001"),
            description = "Request a laptop",
            projectId = MRIParser.parse("mri:mig:jira/core:project:10000"),
            bannerColor = "#0052CC",
            enabled = true,
            fields = listOf(FormField(MRIParser.parse("mri:mig:jira/core:field:summary"), "Title", "What is needed", true)),
            updateAuthor = MRIParser.parse("mri:mig:jira/core:user:u1"),
            accessLevel = "open",
            updated = Instant.parse("2026-01-02T03:04:05Z"),
        )

        val json = mapper.writeValueAsString(form)

        // fields[0].fieldId must be the plain MRI string, not an object of its parts.
        assertEquals("mri:mig:jira/core:field:summary", mapper.readTree(json)["fields"][0]["fieldId"].textValue())
        assertEquals(form, mapper.readValue<JwmForms>(json))
    }
}
