/*
 * Drives the real Koin wiring against an empty target/vcpos folder. A launch there must fail;
 * after a stub executable is copied in, the host must be reported running.
 */
package com.vc.launcher

import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction.HostLaunchFailed
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent.CheckInstallation
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent.LaunchHost
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MainTest {
    @Test(timeout = 10000)
    fun launchesHostOnceInstalled() = runBlocking<Unit> {
        // Removes leftovers from earlier runs so that the first check finds no executable.
        val folder = File("target/vcpos").apply { deleteRecursively(); mkdirs() }
        val component = installationStatusComponent(folder)
        listOf(CheckInstallation, LaunchHost).forEach(component::intent)
        assertEquals(HostLaunchFailed, component.actions.first())
        // The executable flag is needed because the check requires canExecute. copyTo would throw
        // on an existing file, which the cleared folder rules out.
        File("stubs/vcpos/VcPosHost").copyTo(File(folder, "VcPosHost")).setExecutable(true)
        listOf(CheckInstallation, LaunchHost).forEach(component::intent)
        // Suspends until a state shows the running host. The 10-second timeout fails the test if
        // none comes.
        component.state.first { it.isHostRunning }
    }
}
