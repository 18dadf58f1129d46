/*
 * Points at the VcPosHost file inside the given install directory.
 */
package com.vc.launcher.disk

import java.io.File

class VcPosInstallDiskDataSource(installDirectory: File) {
    val executable = File(installDirectory, "VcPosHost")
}
