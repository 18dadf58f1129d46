/*
 * Supplies the JVM version of the platform Koin module. It registers one shared repository, built
 * from the disk data source, under the InstalledApplicationRepository interface.
 */
package com.vc.launcher.feature.installation_status.impl.di

import com.vc.launcher.disk.VcPosInstallDiskDataSource
import com.vc.launcher.feature.installation_status.impl.data.impl.JvmInstalledApplicationRepositoryImpl
import com.vc.launcher.feature.installation_status.impl.domain.repository.InstalledApplicationRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

actual val installationStatusPlatformModule: Module = module {
    // single makes Koin build the repository once and reuse it, and bind lets consumers request
    // the interface instead of the JVM class.
    single {
        JvmInstalledApplicationRepositoryImpl(
            diskDataSource = get<VcPosInstallDiskDataSource>(),
        )
    } bind InstalledApplicationRepository::class
}
