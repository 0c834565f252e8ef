package com.atlassian.migration.jira.servicedesk.forms

import com.fasterxml.jackson.databind.JsonNode

/**
 * The form's design, held as given.
 */
data class FormDesign(val design: JsonNode)
