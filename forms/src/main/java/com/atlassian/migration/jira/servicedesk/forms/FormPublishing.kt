package com.atlassian.migration.jira.servicedesk.forms

import com.fasterxml.jackson.databind.JsonNode

/**
 * The form's publishing, held as given.
 */
data class FormPublishing(val publishing: JsonNode)
