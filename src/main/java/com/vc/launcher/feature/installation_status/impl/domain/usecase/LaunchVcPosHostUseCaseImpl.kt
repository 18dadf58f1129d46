/*
 * Makes sure the host runs, launching it only when no running process matches the path.
 */
package com.vc.launcher.feature.installation_status.impl.domain.usecase

import com.vc.launcher.feature.installation_status.shared.usecase.LaunchVcPosHostUseCase
import com.vc.launcher.process.VcPosHostProcessGateway

class LaunchVcPosHostUseCaseImpl(
    private val vcPosHostProcessGateway: VcPosHostProcessGateway,
    private val launchInstalledApplicationUseCase: LaunchInstalledApplicationUseCase,
) : LaunchVcPosHostUseCase {
    /**
     * The || short-circuits, so a host that is already running is not started again. Otherwise the
     * answer is the launch result's isLaunchSuccessful flag.
     */
    override suspend fun invoke(executableAbsolutePath: String): Boolean =
        vcPosHostProcessGateway.isRunning(executableAbsolutePath) ||
            launchInstalledApplicationUseCase(executableAbsolutePath).isLaunchSuccessful
}
