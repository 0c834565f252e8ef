/*
 * Groups entity type names as compile-time string constants; REQUEST_TYPE is the one name without
 * the ENTITY_TYPE_NAME suffix.
 */
package com.atlassian.migration.base

object Constants {
  const val PROJECT_ENTITY_TYPE_NAME = "project"
  const val CUSTOM_FIELD_OPTION_ENTITY_TYPE_NAME:String = "customFieldOption"
  const val SCREEN_ENTITY_TYPE_NAME = "screen"
  const val PROJECT_ROLE_ENTITY_TYPE_NAME = "projectRole"
  const val PROJECT_VERSION_ENTITY_TYPE_NAME = "projectVersion"
  const val REQUEST_TYPE = "requestType"
  const val CUSTOMER_ORGANIZATION_ENTITY_TYPE_NAME = "customerOrganization"
  const val SPRINT_ENTITY_TYPE_NAME = "sprint"
  const val OBJECT_ARI_ENTITY_TYPE_NAME = "objectAri"
}
