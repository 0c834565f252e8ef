/*
 * Round-trips an AssetsConnectCustomFieldConfig through Jackson. Its MRIs, AQL wrappers, name
 * lists and flags must be read back into an equal object, and schemaId is checked to be written as
 * the MRI string.
 */
package com.atlassian.migration.jira.classic.customfield

import com.atlassian.migration.base.mri.MRIParser
import com.atlassian.migration.jira.core.AQL
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AssetsConnectCustomFieldConfigJsonTest {

    /**
     * No JavaTimeModule is registered, unlike in the other round-trip tests; none of the values
     * set here is a java.time type.
     */
    private val mapper = jacksonObjectMapper()

    @Test
    fun `a custom field config with its AQL is written to JSON and read back`() {
        // issueScopeAQL is null and attributesDisplayedOnPortal is empty, so the round trip covers
        // a missing query and an empty name list as well as filled ones.
        val config = AssetsConnectCustomFieldConfig(
            id = MRIParser.parse("mri:mig:jira/classic:assetsConnectCustomFieldConfigScheme:1"),
            customFieldConfigSchemeId = MRIParser.parse("mri:mig:jira/core:fieldConfigScheme:10100"),
            schemaId = MRIParser.parse("mri:mig:jira/assets:objectSchema:5"),
            scopeAQL = AQL("objectType = Laptop"),
            issueScopeAQL = null,
            searchObjectTypeAttributeNames = listOf("Name"),
            displayObjectTypeAttributeNames = listOf("Name", "Owner"),
            attributesDisplayedOnPortal = emptyList(),
            allowMultipleObjects = true,
            displayDefaultObjectCustomerPortal = false,
        )

        val json = mapper.writeValueAsString(config)

        assertEquals("mri:mig:jira/assets:objectSchema:5", mapper.readTree(json)["schemaId"].textValue())
        // Equality of the whole object also checks that the order of
        // displayObjectTypeAttributeNames is kept.
        assertEquals(config, mapper.readValue<AssetsConnectCustomFieldConfig>(json))
    }
}
