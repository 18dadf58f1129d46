/*
 * Keeps the installation status state and turns each intent into a state change or a one-off
 * action. CheckInstallation looks up the executable and records its path together with whether a
 * process already runs from it. LaunchHost reads that recorded path, so it can only succeed after
 * a check has found the executable. A launch that fails, or that has no path to use, is reported
 * as a HostLaunchFailed action and leaves the state unchanged.
 */
package com.vc.launcher.feature.installation_status.impl.presentation.container

import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusContainer
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import com.vc.launcher.feature.installation_status.impl.domain.usecase.CheckInstalledApplicationUseCase
import com.vc.launcher.feature.installation_status.shared.usecase.LaunchVcPosHostUseCase
import com.vc.launcher.mvi.StoreConfigurationFactory
import com.vc.launcher.process.VcPosHostProcessGateway
import pro.respawn.flowmvi.api.ReducingStore
import pro.respawn.flowmvi.api.Store

/**
 * The dependencies are plain constructor parameters that the reducer lambda captures. The whole
 * Store interface is delegated to the ReducingStore built here.
 */
class InstallationStatusContainerImpl(
    checkInstalledApplicationUseCase: CheckInstalledApplicationUseCase,
    vcPosHostProcessGateway: VcPosHostProcessGateway,
    launchVcPosHostUseCase: LaunchVcPosHostUseCase,
    storeConfigurationFactory: StoreConfigurationFactory,
) : InstallationStatusContainer,
    Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> by ReducingStore(
        InstallationStatusState(),
        storeConfigurationFactory("InstallationStatus"),
        { intent ->
            when (intent) {
                InstallationStatusIntent.CheckInstallation -> {
                    val path = checkInstalledApplicationUseCase()
                    // Builds a new state instead of copying the old one, so a check that finds
                    // nothing also clears an earlier isHostRunning. The && skips the process scan
                    // when the path is null.
                    updateState { InstallationStatusState(path, path != null && vcPosHostProcessGateway.isRunning(path)) }
                }
                InstallationStatusIntent.LaunchHost -> {
                    // Uses the path from the last check, not a fresh lookup.
                    val path = state.value.executableAbsolutePath
                    // Example: with no check yet, or a check that found nothing, the path is null.
                    // The use case is then not called and HostLaunchFailed is sent.
                    if (path != null && launchVcPosHostUseCase(path)) updateState { copy(isHostRunning = true) }
                    else action(InstallationStatusAction.HostLaunchFailed)
                }
            }
        },
    ) {
    // A fun interface subtype of the container factory, so a lambda returning a container can
    // stand wherever this type is requested.
    fun interface Factory : InstallationStatusContainer.Factory
}
