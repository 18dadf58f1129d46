/*
 * Builds named store configurations that all share one debuggable flag.
 */
package com.vc.launcher.mvi

import pro.respawn.flowmvi.api.StoreConfiguration

class StoreConfigurationFactory(private val debuggable: Boolean) {
    operator fun invoke(name: String) = StoreConfiguration(name, debuggable)
}
