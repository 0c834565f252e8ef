/*
 * Round-trips an IssueForm through Jackson. It includes design and state held as raw JSON trees, a
 * null publish and a list of permission MRIs, and checks that issueId is written as its MRI
 * string.
 */
package com.atlassian.migration.jira.servicedesk.forms

import com.atlassian.migration.base.mri.MRIParser
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant

class IssueFormJsonTest {

    /**
     * JavaTimeModule is needed for the updated Instant.
     */
    private val mapper = jacksonObjectMapper().registerModule(JavaTimeModule())

    @Test
    fun `an issue form with its design and state is written to JSON and read back`() {
        // design and state wrap parsed JsonNode trees, so equality after reading back depends on
        // Jackson comparing the trees by content, nested answers included.
        val form = IssueForm(
            id = MRIParser.parse("mri:mig:jira/servicedesk:issueForm:9"),
            issueId = MRIParser.parse("mri:mig:jira/core:issue:10200"),
            formId = 9,
            updated = Instant.parse("2026-01-02T03:04:05Z"),
            publish = null,
            design = FormDesign(mapper.readTree("""{"questions":{"1":{"label":"Laptop model"}}}""")),
            state = FormState(mapper.readTree("""{"status":"o","answers":{"1":{"text":"X1"}}}""")),
            formPermissions = listOf(MRIParser.parse("mri:mig:jira/core:group:admins")),
        )

        val json = mapper.writeValueAsString(form)

        assertEquals("mri:mig:jira/core:issue:10200", mapper.readTree(json)["issueId"].textValue())
        // publish is null here, so the test shows that a missing publishing block is read back as
        // null.
        assertEquals(form, mapper.readValue<IssueForm>(json))
    }
}
