package com.atlassian.migration.example

import com.atlassian.migration.base.mri.MRIParser
import com.atlassian.migration.jira.automationforjira.AutomationForJiraDependency
import com.atlassian.migration.jira.automationforjira.RuleLabel
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * For each argument: the parsed MRI, the soft dependencies of its entity type in Automation for
 * Jira, and a RuleLabel with that id written as JSON; or that the argument is not an MRI.
 */
fun main(args: Array<String>) {
    val dependency = AutomationForJiraDependency()
    val mapper = ObjectMapper()
    for (arg in args) {
        // parseIfMRI gives null without a known prefix but throws on a known prefix with too few
        // parts; both are reported as not an MRI.
        val mri = try {
            MRIParser.parseIfMRI(arg)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (mri == null) {
            println("$arg: not an MRI")
            continue
        }
        println("$arg: type=${mri.type} namespace=${mri.namespace} entityType=${mri.entityType} entityId=${mri.entityId}")
        println("  soft dependencies: ${dependency.getSoftDependency(mri, false)}")
        println("  rule label: ${mapper.writeValueAsString(RuleLabel(mri, "label", "blue"))}")
    }
}
