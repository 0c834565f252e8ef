/*
 * Round-trips an AutomationRuleConfig through Jackson. The rule carries a trigger, a branch
 * component with a nested action, a project, a label and a tag, so nested components, MRIs inside
 * lists and null fields all have to survive. The test checks that each project id is written as
 * its MRI string and that the rule read back equals the original.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.mri.MRIParser
import com.atlassian.migration.jira.automationforjira.AutomationRuleConfig.ARProject
import com.atlassian.migration.jira.automationforjira.AutomationRuleConfig.AutomationRuleComponentConfig
import com.atlassian.migration.jira.automationforjira.AutomationRuleConfig.RuleTag
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant

class AutomationRuleConfigJsonTest {

    private val mapper = jacksonObjectMapper().registerModule(JavaTimeModule())

    /**
     * Only id, type and children vary between components; the other positional values are fixed,
     * except one that is derived from the id, so component("branch", ...) gets "jira.branch".
     */
    private fun component(id: String, type: ComponentType, children: List<AutomationRuleComponentConfig> = emptyList()) =
        AutomationRuleComponentConfig(id, type, null, null, "42", 1, 0, "jira.$id", null, children)

    @Test
    fun `a rule with a component tree is written to JSON and read back`() {
        // description and updated are null, so the round trip also covers absent optional values,
        // not just filled ones.
        val rule = AutomationRuleConfig(
            id = MRIParser.parse("mri:mig:jira/automationforjira:ruleConfig:42"),
            clientKey = "client",
            name = "Close stale issues",
            state = RuleState.ENABLED,
            description = null,
            canOtherRuleTrigger = false,
            authorAccountId = MRIParser.parse("mri:mig:jira/core:user:u1"),
            actorAccountId = MRIParser.parse("mri:mig:jira/core:user:u2"),
            created = Instant.parse("2026-01-02T03:04:05Z"),
            updated = null,
            trigger = component("scheduled", ComponentType.TRIGGER),
            components = listOf(
                component("branch", ComponentType.BRANCH, listOf(component("transition", ComponentType.ACTION)))
            ),
            projects = listOf(ARProject(MRIParser.parse("mri:mig:jira/core:project:10000"), ProjectType.SOFTWARE)),
            labels = listOf(MRIParser.parse("mri:mig:jira/automationforjira:ruleLabel:3")),
            tags = listOf(RuleTag(1, TagType.TEMPLATE_ID, "t1")),
        )

        val json = mapper.writeValueAsString(rule)

        // Projects are written as objects whose projectId is the MRI string, the place that the
        // soft-reference path $.projects[*].projectId in AutomationForJiraDependencyTest points
        // at.
        assertEquals("mri:mig:jira/core:project:10000", mapper.readTree(json)["projects"][0]["projectId"].textValue())
        assertEquals(rule, mapper.readValue<AutomationRuleConfig>(json))
    }
}
