/*
 * Fixed set of workflow transition condition kinds. The constants carry no data, and valueOf
 * lookups must match the exact spelling or throw IllegalArgumentException.
 */
package com.atlassian.migration.jira.classic.workflow.transition

/**
 * Ordinals follow declaration order, so inserting or reordering constants changes ordinal and
 * compareTo results for code that stores or sorts by them.
 */
enum class ConditionSubType {
    ConnectCondition,
    UserInAnyGroupCondition,
    InAnyProjectRoleCondition,
    AllowOnlyReporter,
    InGroupCFCondition,
    InProjectRoleCondition,
    AlwaysFalseCondition,
    RemoteOnlyCondition,
    PermissionCondition,
    AllowOnlyAssignee,
    PreviousStatusCondition,
    SeparationOfDutiesCondition,
    NonInteractiveCondition,
    UserIsInCustomFieldCondition,
    ValueFieldCondition,
    UserIsInAnyGroupsCondition,
    UserIsInAnyRolesCondition,
    BlockInProgressApprovalCondition,
    BlockTransitionUntilApprovalCondition,
    CodeCommittedCondition,
    HideTransitionFromUserCondition,
    NoOpenReviewsCondition,
    OnlyReporterCondition,
    SubTaskBlockingCondition,
    UnreviewedCodeCondition,
    UserIsInGroupCustomFieldCondition,
    UserInGroupCondition,
    UserIsInProjectRoleCondition,
}
