package com.vc.launcher.feature.installation_status.shared.usecase

interface LaunchVcPosHostUseCase {
    /** True when the host runs afterwards. */
    suspend operator fun invoke(executableAbsolutePath: String): Boolean
}
