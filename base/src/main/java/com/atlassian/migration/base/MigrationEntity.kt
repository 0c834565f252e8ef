package com.atlassian.migration.base

import com.atlassian.migration.base.mri.MRI

/**
 * Base of every migration entity; id is the entity's own MRI.
 */
abstract class MigrationEntity(open val id: MRI)
