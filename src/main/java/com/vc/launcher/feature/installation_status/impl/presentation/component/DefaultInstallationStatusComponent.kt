/*
 * Builds the installation status component from a Decompose context. Lifecycle and context
 * behaviour are delegated to that context, and all store behaviour to a FlowMVI store kept in the
 * context's instance keeper, so it survives recreation of the component.
 */
package com.vc.launcher.feature.installation_status.impl.presentation.component

import com.arkivanov.decompose.ComponentContext
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusContainer
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import pro.respawn.flowmvi.api.Store
import pro.respawn.flowmvi.essenty.dsl.retainedStore

class DefaultInstallationStatusComponent(
    context: ComponentContext,
    containerFactory: InstallationStatusContainer.Factory,
) : InstallationStatusComponent,
    ComponentContext by context,
    Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> by context.retainedStore({
        /**
         * This lambda runs only when no retained store exists yet for this context, so one
         * container is created per retained lifetime rather than per component instance.
         */
        containerFactory.create()
    }) {

    // As a fun interface, the factory can be given as a lambda, and the override narrows the
    // return type to this default implementation.
    fun interface Factory : InstallationStatusComponent.Factory {
        override fun create(context: ComponentContext): DefaultInstallationStatusComponent
    }
}
