/*
 * Declares the OpenAPI contract for migrating Automation for Jira entities. It is a single migrate
 * operation that takes a MigrationEntity as a JSON request body.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.ApiStubBase
import com.atlassian.migration.base.MigrationEntity
import io.swagger.v3.oas.annotations.OpenAPIDefinition
import io.swagger.v3.oas.annotations.Operation
import io.swagger.v3.oas.annotations.info.Info
import io.swagger.v3.oas.annotations.media.Content
import io.swagger.v3.oas.annotations.media.Schema
import io.swagger.v3.oas.annotations.parameters.RequestBody

@OpenAPIDefinition(
    info = Info(title = "Automation for Jira Component API", description = "Automation for Jira entities migration format definition")
)
interface AutomationForJiraApi: ApiStubBase {

    /**
     * The body schema is declared as anyOf AutomationRuleConfig or RuleLabel. This is narrower
     * than the MigrationEntity parameter type that the Kotlin signature accepts.
     */
    @Operation(
        requestBody = RequestBody(content=
            arrayOf(Content(mediaType = "application/json",
                            schema= Schema(
                                    anyOf = arrayOf(
                                        AutomationRuleConfig::class,
                                        RuleLabel::class
    )))))
    )
    fun migrate(@RequestBody entity: MigrationEntity)
}
