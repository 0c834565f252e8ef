/*
 * Lists the four MRI kinds, each with the token that follows "mri:"; fromValue maps a token back
 * by exact, case-sensitive match and throws otherwise.
 */
package com.atlassian.migration.base.mri

enum class MRIType(val value: String) {
    MIGRATION("mig"),
    RESULTING("res"),
    MISSING("missing"),
    DELETE("delete")
    ;

    companion object {
        fun fromValue(value: String): MRIType {
            for (mriType in MRIType.values()) {
                if (mriType.value == value) {
                    return mriType
                }
            }

            throw IllegalArgumentException("No such MRI type: $value")
        }
    }
}
