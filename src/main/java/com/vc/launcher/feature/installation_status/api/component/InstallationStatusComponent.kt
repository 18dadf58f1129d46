/*
 * Declares the component callers use: a Store over installation status state, intents and actions.
 * Its Factory creates it from a Decompose ComponentContext, as Main does with a fresh
 * LifecycleRegistry.
 */
package com.vc.launcher.feature.installation_status.api.component

import com.arkivanov.decompose.ComponentContext
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import pro.respawn.flowmvi.api.Store

interface InstallationStatusComponent : Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> {
    fun interface Factory {
        fun create(context: ComponentContext): InstallationStatusComponent
    }
}
