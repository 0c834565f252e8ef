package com.atlassian.migration.jira.assets

/**
 * Flags that an object schema may carry in ObjectSchema.properties.
 */
enum class ObjectSchemaProperty
{
    // Jackson writes enum constants by name by default, so renaming a constant changes the JSON it
    // reads and writes.
    PUBLIC,
    READ_ONLY,
    ARCHIVED
}
