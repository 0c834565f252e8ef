/*
 * Recognises and parses MRI strings shaped mri:<type>:<namespace>:<entityType>:<id>. The is*
 * checks only test for a known type prefix. parse splits the string into at most five
 * colon-separated tokens, checks the count and the literal "mri" prefix, and then resolves the
 * type.
 */
package com.atlassian.migration.base.mri

import java.util.Objects

object MRIParser {
    private const val MRI_TOKEN_COUNT = 5
    private val MRI_TOKEN_SPLIT_REGEX = ":".toRegex()
    private const val PREFIX_POSITION = 0
    private const val MRI_TYPE_POSITION = 1
    private const val ENTITY_NAMESPACE_POSITION = 2
    private const val ENTITY_TYPE_POSITION = 3
    private const val ENTITY_ID_POSITION = 4

    private const val MRI_PREFIX = "mri:"
    private val MIGRATION_MRI_PREFIX = MRI_PREFIX + MRIType.MIGRATION.value + ":"
    private val DELETE_MRI_PREFIX = MRI_PREFIX + MRIType.DELETE.value + ":"

    private val RESULTING_MRI_PREFIX = MRI_PREFIX + MRIType.RESULTING.value + ":"

    private val MISSING_MRI_PREFIX = MRI_PREFIX + MRIType.MISSING.value + ":"

    fun isMigrationMRI(value: String?): Boolean {
        return value != null && value.startsWith(MIGRATION_MRI_PREFIX)
    }

    fun isDeleteMRI(value: String?): Boolean {
        return value != null && value.startsWith(DELETE_MRI_PREFIX)
    }

    fun isResultingMRI(value: String?): Boolean {
        return value != null && value.startsWith(RESULTING_MRI_PREFIX)
    }

    fun isMissingMRI(value: String?): Boolean {
        return value != null && value.startsWith(MISSING_MRI_PREFIX)
    }

    /**
     * Matches any of the four known type prefixes, e.g. "mri:res:..." is true, while "mri:foo:..."
     * is false.
     */
    fun isMRI(value: String?): Boolean {
        return isMigrationMRI(value) || isResultingMRI(value) || isMissingMRI(value)|| isDeleteMRI(value)
    }

    fun parse(value: String): MRI {
        Objects.requireNonNull(value, "MRI string must not be null")
        // With limit 5 the last token keeps any further colons, so "mri:mig:jira:issue:a:b" gives
        // id "a:b"; fewer than five parts fail the size check below.
        val tokens = value.split(MRI_TOKEN_SPLIT_REGEX, limit = MRI_TOKEN_COUNT)

        if (tokens.size != MRI_TOKEN_COUNT) {
            throw IllegalArgumentException("Invalid MRI structure: $value")
        }

        if ("mri" != tokens[PREFIX_POSITION]) {
            throw IllegalArgumentException("Invalid MRI prefix: $value")
        }

        // An unknown type token makes fromValue throw IllegalArgumentException, like the two
        // checks above.
        return MRI(
            MRIType.fromValue(tokens[MRI_TYPE_POSITION]),
            tokens[ENTITY_NAMESPACE_POSITION],
            tokens[ENTITY_TYPE_POSITION],
            tokens[ENTITY_ID_POSITION]
        )
    }

    /**
     * Null, or a string without a known prefix, returns null; a known prefix with too few parts,
     * such as "mri:mig:x", still throws from parse.
     */
    fun parseIfMRI(value: String?): MRI? {
        return if (isMRI(value)) {
            parse(value!!)
        } else {
            null
        }
    }
}
