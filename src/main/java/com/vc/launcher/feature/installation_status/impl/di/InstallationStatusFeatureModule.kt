/*
 * Koin module that wires the installation-status feature. It registers the use cases, the MVI
 * container factory and the component factory, each in factory scope, so every resolution builds a
 * new instance. The two factory objects are also bound to their API interfaces, so callers can
 * depend on the interface type.
 */
package com.vc.launcher.feature.installation_status.impl.di

import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusContainer
import com.vc.launcher.feature.installation_status.impl.domain.usecase.CheckInstalledApplicationUseCase
import com.vc.launcher.feature.installation_status.impl.domain.usecase.LaunchInstalledApplicationUseCase
import com.vc.launcher.feature.installation_status.impl.domain.usecase.LaunchVcPosHostUseCaseImpl
import com.vc.launcher.feature.installation_status.impl.presentation.component.DefaultInstallationStatusComponent
import com.vc.launcher.feature.installation_status.impl.presentation.container.InstallationStatusContainerImpl
import com.vc.launcher.feature.installation_status.shared.usecase.LaunchVcPosHostUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Мэйн модуль фичи
 */
val installationStatusFeatureModule = module {
    // Loading this module also loads the platform module's definitions. Any type resolved here
    // with get() but not declared here, such as vcPosHostProcessGateway, must come from a loaded
    // module, or resolution fails when an instance is created.
    includes(installationStatusPlatformModule)

    /* Бизнес-логика */

    factoryOf(::CheckInstalledApplicationUseCase)
    // factoryOf resolves each constructor parameter through get() on every creation.
    factoryOf(::LaunchInstalledApplicationUseCase)

    // Registered under the interface, so callers request LaunchVcPosHostUseCase rather than the
    // implementation class.
    factory<LaunchVcPosHostUseCase> {
        LaunchVcPosHostUseCaseImpl(
            vcPosHostProcessGateway = get(),
            launchInstalledApplicationUseCase = get()
        )
    }

    /* MVI */

    factory<InstallationStatusContainerImpl.Factory> {
        // Dependencies are resolved each time the factory creates a container
        InstallationStatusContainerImpl.Factory {
            InstallationStatusContainerImpl(
                checkInstalledApplicationUseCase = get(),
                vcPosHostProcessGateway = get(),
                launchVcPosHostUseCase = get(),
                storeConfigurationFactory = get()
            )
        }
    } bind InstallationStatusContainer.Factory::class

    /* Компонент */

    factory<DefaultInstallationStatusComponent.Factory> {
        // The context comes from the caller at creation time, not from Koin, so only
        // containerFactory is resolved from the graph.
        DefaultInstallationStatusComponent.Factory { context ->
            DefaultInstallationStatusComponent(
                context,
                containerFactory = get()
            )
        }
    } bind InstallationStatusComponent.Factory::class
}
