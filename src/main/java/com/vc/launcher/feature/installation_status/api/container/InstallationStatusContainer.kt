/*
 * Defines the feature's contract: the state, two intents, one failure action and a store with a
 * no-argument factory.
 */
package com.vc.launcher.feature.installation_status.api.container

import pro.respawn.flowmvi.api.Store

/**
 * The defaults, a null path and no running host, describe the state before any check has found the
 * executable.
 */
data class InstallationStatusState(val executableAbsolutePath: String? = null, val isHostRunning: Boolean = false)

enum class InstallationStatusIntent { CheckInstallation, LaunchHost }

enum class InstallationStatusAction { HostLaunchFailed }

interface InstallationStatusContainer : Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> {
    fun interface Factory {
        fun create(): InstallationStatusContainer
    }
}
