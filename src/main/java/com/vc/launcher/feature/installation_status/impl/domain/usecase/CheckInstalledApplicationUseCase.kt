/*
 * Gives the installed executable's absolute path, or null when none is found, by delegating
 * straight to the repository.
 */
package com.vc.launcher.feature.installation_status.impl.domain.usecase

import com.vc.launcher.feature.installation_status.impl.domain.repository.InstalledApplicationRepository

class CheckInstalledApplicationUseCase(
    private val installedApplicationRepository: InstalledApplicationRepository,
) {
    operator fun invoke(): String? = installedApplicationRepository.findInstalledExecutable()
}
