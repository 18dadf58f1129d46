/*
 * Abstracts finding the host executable's absolute path, null when none, and launching it from
 * that path.
 */
package com.vc.launcher.feature.installation_status.impl.domain.repository

import com.vc.launcher.feature.installation_status.impl.domain.model.ApplicationExecutableLaunchResult

interface InstalledApplicationRepository {
    fun findInstalledExecutable(): String?

    fun launchApplicationExecutable(executableAbsolutePath: String): ApplicationExecutableLaunchResult
}
