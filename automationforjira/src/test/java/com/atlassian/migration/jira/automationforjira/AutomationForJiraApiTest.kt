/*
 * Reads the OpenAPI Operation annotation on AutomationForJiraApi.migrate by reflection. It checks
 * that the request body accepts any of exactly two schemas, AutomationRuleConfig and RuleLabel,
 * each with the given description.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.MigrationEntity
import io.swagger.v3.core.converter.ModelConverters
import io.swagger.v3.oas.annotations.Operation
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AutomationForJiraApiTest {

    @Test
    fun `migrate takes any of the rule config and label schemas`() {
        val operation = AutomationForJiraApi::class.java
            .getMethod("migrate", MigrationEntity::class.java)
            .getAnnotation(Operation::class.java)
        // single() fails the test if the request body declares more or fewer than one content
        // entry.
        val anyOf = operation.requestBody.content.single().schema.anyOf.map { it.java }

        // ModelConverters resolves each class to its schemas, keyed by simple name; getValue
        // throws if no schema of that name is produced.
        val descriptions = anyOf.associate { type ->
            type.simpleName to ModelConverters.getInstance().read(type).getValue(type.simpleName).description
        }

        assertEquals(
            mapOf(
                "AutomationRuleConfig" to "Automation for Jira rule configuration",
                "RuleLabel" to "Automation for Jira rule label"
            ),
            descriptions
        )
    }
}
