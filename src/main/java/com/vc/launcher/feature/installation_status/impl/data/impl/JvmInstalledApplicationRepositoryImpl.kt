/*
 * Finds and starts the host executable on the JVM. The file counts as installed only when this
 * process can execute it, and it is launched with ProcessBuilder.
 */
package com.vc.launcher.feature.installation_status.impl.data.impl

import com.vc.launcher.disk.VcPosInstallDiskDataSource
import com.vc.launcher.feature.installation_status.impl.domain.model.ApplicationExecutableLaunchResult
import com.vc.launcher.feature.installation_status.impl.domain.repository.InstalledApplicationRepository

class JvmInstalledApplicationRepositoryImpl(
    private val diskDataSource: VcPosInstallDiskDataSource,
) : InstalledApplicationRepository {
    /**
     * Gives null when the file is missing or not executable for this JVM, otherwise its absolute
     * path.
     */
    override fun findInstalledExecutable(): String? =
        diskDataSource.executable.takeIf { it.canExecute() }?.absolutePath

    /**
     * Reports success whenever start returns and drops the Process. A failed start throws an
     * IOException instead of giving a false result.
     */
    override fun launchApplicationExecutable(executableAbsolutePath: String) =
        ProcessBuilder(executableAbsolutePath).start()
            .let { ApplicationExecutableLaunchResult(isMethodSupported = true, isLaunchSuccessful = true) }
}
