/*
 * Treats the host as running when any visible process's command line contains the executable path.
 */
package com.vc.launcher.process

class VcPosHostProcessGateway {
    fun isRunning(executableAbsolutePath: String): Boolean =
        ProcessHandle.allProcesses().anyMatch { executableAbsolutePath in it.info().commandLine().orElse("") }
}
