/*
 * Runs the installation status feature from the console. The install directory comes from the
 * first argument. Each input line is sent to the component as an intent, so a line must spell an
 * InstallationStatusIntent constant exactly.
 */
package com.vc.launcher

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.vc.launcher.disk.VcPosInstallDiskDataSource
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.impl.di.installationStatusFeatureModule
import com.vc.launcher.mvi.StoreConfigurationFactory
import com.vc.launcher.process.VcPosHostProcessGateway
import java.io.File
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Builds a standalone Koin application on each call rather than a global one. It adds the install
 * directory, the process gateway and a debuggable store configuration next to the feature module,
 * then creates the component with a new lifecycle registry.
 */
fun installationStatusComponent(installDirectory: File): InstallationStatusComponent =
    koinApplication {
        modules(
            installationStatusFeatureModule,
            module {
                single { VcPosInstallDiskDataSource(installDirectory) }
                single { VcPosHostProcessGateway() }
                single { StoreConfigurationFactory(debuggable = true) }
            },
        )
    }.koin.get<InstallationStatusComponent.Factory>().create(DefaultComponentContext(LifecycleRegistry()))

fun main(args: Array<String>) {
    // A missing first argument throws before anything is wired.
    val component = installationStatusComponent(File(args[0]))
    // Reading stops at end of input, where readLine gives null. valueOf is case-sensitive and
    // throws on any other text, which ends main.
    generateSequence(::readLine).forEach { component.intent(InstallationStatusIntent.valueOf(it)) }
    Thread.sleep(1000)
}
