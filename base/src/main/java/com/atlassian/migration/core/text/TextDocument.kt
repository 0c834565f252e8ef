package com.atlassian.migration.core.text

/**
 * A text body, such as a comment's.
 */
data class TextDocument(val text: String)
