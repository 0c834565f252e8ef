/*
 * Supplies this component's JSON and proto dependency file names to the shared dependency base.
 * The names are kept as companion constants, so other code can read them without creating an
 * instance.
 */
package com.atlassian.migration.jira.automationforjira

import com.atlassian.migration.base.dependency.DependencyBaseImpl

class AutomationForJiraDependency : DependencyBaseImpl(){
    override val JSONFileName = fileName

    override val ProtoFileName = protoFileName

    companion object {
        const val fileName = "dependency-jira-automationforjira.json"
        const val protoFileName = "dependency-jira-automationforjira-proto.json"
    }
}
