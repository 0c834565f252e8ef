/*
 * Holds one form field entry: an MRI pointing at the field, plus its alias, description and
 * required flag.
 */
package com.atlassian.migration.jira.jwm

import com.atlassian.migration.base.dependency.SoftDependency
import com.atlassian.migration.base.mri.MRI

    data class FormField(
        @SoftDependency val fieldId: MRI,
        val alias: String,
        val description: String,
        val isRequired: Boolean,
    )
