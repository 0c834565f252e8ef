/*
 * Data holder for one migrated custom field configuration. It links to its scheme and schema by
 * MRI, keeps optional AQL scopes, attribute name lists and two flags, and hands its id to
 * MigrationEntity.
 */
package com.atlassian.migration.jira.classic.customfield

import com.atlassian.migration.base.MigrationEntity
import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.registry.EntityType
import com.atlassian.migration.jira.classic.Constants
import com.atlassian.migration.jira.core.AQL

import io.swagger.v3.oas.annotations.media.Schema

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * three lists.
 */
@Schema(description = "Asset Connect Custom Field Configuration")
data class AssetsConnectCustomFieldConfig(
    override val id: MRI,
    val customFieldConfigSchemeId: MRI,
    val schemaId: MRI,
    val scopeAQL: AQL?,
    val issueScopeAQL: AQL?,
    val searchObjectTypeAttributeNames: List<String>,
    val displayObjectTypeAttributeNames: List<String>,
    val attributesDisplayedOnPortal: List<String>,
    val allowMultipleObjects: Boolean,
    val displayDefaultObjectCustomerPortal: Boolean,
) : MigrationEntity(id) {
    companion object {
        /**
         * Built once in the companion and shared by every instance. Its type string names a
         * scheme, not the class.
         */
        val entityType =
            EntityType(
                namespace = Constants.classicCoreNamespace,
                type = "assetsConnectCustomFieldConfigScheme",
                global = true,
            )
    }
}
