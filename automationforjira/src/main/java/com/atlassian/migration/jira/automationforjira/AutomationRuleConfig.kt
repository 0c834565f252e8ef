/*
 * Describes one automation rule as a migration entity keyed by an MRI, holding its trigger, its
 * components, the projects it applies to, labels and tags. Components nest through their own
 * children and conditions lists, while parentId, conditionParentId and ruleConfigId point at other
 * records by plain string ids rather than MRIs.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import io.swagger.v3.oas.annotations.media.Schema
import java.time.Instant

@Schema(description = "Automation for Jira rule configuration")
data class AutomationRuleConfig(
  override val id: MRI,
  val clientKey: String,
  val name: String,
  val state: RuleState,
  val description: String?,
  val canOtherRuleTrigger: Boolean?,
  val notifyOnError: NotifyOnError = NotifyOnError.FIRSTERROR,
  val authorAccountId: MRI,
  val actorAccountId: MRI,
  val created: Instant,
  val updated: Instant?,
  val trigger: AutomationRuleComponentConfig,
  val components: List<AutomationRuleComponentConfig>,
  @field:SoftDependency val projects: List<ARProject>,
  val labels: List<MRI>,
  val tags: List<RuleTag>
) : MigrationEntity(id) {
  /**
   * One trigger or component node; children and conditions default to empty, so a leaf needs
   * neither list, and value may be null.
   */
  data class AutomationRuleComponentConfig(
    val id: String,
    val component: ComponentType,
    val conditionParentId: String?,
    val parentId: String?,
    val ruleConfigId: String,
    val schemaVersion: Int,
    val sequence: Int,
    val type: String,
    val value: String?,
    val children: List<AutomationRuleComponentConfig> = emptyList(),
    val conditions: List<AutomationRuleComponentConfig> = emptyList()
  )

  data class RuleTag(val id: Long, val tagType: TagType, val tagValue: String?)

  data class ARProject(
    @field:SoftDependency val projectId: MRI,
    val projectTypeKey: ProjectType
  )

  companion object {
    /**
     * Identifies this entity type by the automation namespace and the name ruleConfig.
     */
    val entityType = EntityType(Constants.jiraAutomationForJiraNamespace, "ruleConfig")
  }
}
