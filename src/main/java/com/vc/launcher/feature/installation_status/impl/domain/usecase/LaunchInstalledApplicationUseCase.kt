/*
 * Launches an installed application's executable through the repository on the IO dispatcher. Any
 * failure other than cancellation is turned into a result rather than an exception.
 */
package com.vc.launcher.feature.installation_status.impl.domain.usecase

import com.vc.launcher.feature.installation_status.impl.domain.model.ApplicationExecutableLaunchResult
import com.vc.launcher.feature.installation_status.impl.domain.repository.InstalledApplicationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Запуск исполняемого файла установленного приложения на диске.
 */
class LaunchInstalledApplicationUseCase(
    private val installedApplicationRepository: InstalledApplicationRepository,
) {
    /**
     * The path is passed to the repository unchanged, and the repository's own result is returned
     * as is when no exception occurs.
     */
    suspend operator fun invoke(
        executableAbsolutePath: String,
    ): ApplicationExecutableLaunchResult =
        withContext(Dispatchers.IO) {
            // Cancellation is propagated, any other failure yields an unsuccessful result
            try {
                installedApplicationRepository.launchApplicationExecutable(executableAbsolutePath)
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working, since the broad catch below
                // would otherwise turn a cancelled launch into an ordinary failed result.
                throw e
            } catch (e: Throwable) {
                // The failure is reported by setting both flags to false instead of carrying the
                // exception, so its cause is not passed on to callers.
                ApplicationExecutableLaunchResult(
                    isMethodSupported = false,
                    isLaunchSuccessful = false,
                )
            }
        }
}
