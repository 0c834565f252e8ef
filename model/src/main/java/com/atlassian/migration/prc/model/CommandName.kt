/*
 * Pairs each command constant with the exact string used to name it, and turns such a string back
 * into its constant by matching that string.
 */
package com.atlassian.migration.prc.model

/**
 * The strings mix snake_case, camelCase and a hyphenated form, so callers must pass them exactly
 * as written here; the constant's own name plays no part in lookup.
 */
enum class CommandName(val value: String) {
    TRIGGER_INSIGHTS("trigger_transition_insights"),
    CHECK_PREFLIGHTS("check"),
    MIGRATE("migrate"),
    REPLACE_ALL_METADATA("replace_all_metadata"),
    UPDATE_DOMAIN_RULES("update_domain_rules"),
    ALL_USER_UPLOAD("allUserUpload"),
    ALL_CUSTOMER_UPLOAD("allCustomerUpload"),
    JIRA_PROJECT_UPLOAD("jiraProjectUpload"),
    JIRA_ATTACHMENT_UPLOAD("jiraAttachmentUpload"),
    JIRA_CROSS_PROJECT_UPLOAD("jiraCrossProjectUpload"),
    ASSETS_DATA_UPLOAD("assetsDataUpload"),
    ASSETS_ATTACHMENT_UPLOAD("assetsAttachmentUpload"),
    DEEPCHECK_COMMAND("deepcheck-cmd"),
    APP_ENTITY_UPLOAD("appEntityUpload"),
    APP_DATA_PRELOAD("appDataPreload"),
    APP_DATA_PRELOAD_NOTIFICATION("appDataPreloadNotification"),
    CONFLUENCE_ATTACHMENT_UPLOAD("confluenceAttachmentUpload"),
    CONFLUENCE_SPACE_EXPORT("confluenceSpaceExport"),
    CONFLUENCE_SPACE_USERS("confluenceSpaceUsers"),
    CONFLUENCE_SPACE_UPLOAD("confluenceSpaceUpload"),
    GLOBAL_ENTITIES_EXPORT("globalEntitiesExport"),
    GLOBAL_ENTITIES_UPLOAD("globalEntitiesUpload"),
    BITBUCKET_REPOSITORY_UPLOAD("bitbucketRepositoryUpload"),
    BITBUCKET_REPOSITORY_DATA_UPLOAD("bitbucketRepositoryDataUpload"),
    BITBUCKET_REPOSITORY_PULL_REQUEST_UPLOAD("bitbucketRepositoryPullRequestUpload"),
    ENRICH_MIGRATION_DATA("enrichMigrationData"),
    INITIALIZE_MIGRATION("initializeMigration"),
    START_MIGRATION("startMigration");

    companion object {
        /**
         * Scans every constant in declaration order and compares case-sensitively, so get("check")
         * returns CHECK_PREFLIGHTS while get("CHECK") or get("CHECK_PREFLIGHTS") throws
         * NoSuchElementException from first.
         */
        fun get(value: String): CommandName {
            return CommandName.values().first { it.value == value }
        }
    }
}
