package com.atlassian.migration.jira.servicedesk.forms

import com.fasterxml.jackson.databind.JsonNode

/**
 * The form's state, held as given.
 */
data class FormState(val state: JsonNode)
