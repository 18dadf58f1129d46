/*
 * Outcome of a launch attempt: whether launching is supported and whether it succeeded.
 */
package com.vc.launcher.feature.installation_status.impl.domain.model

data class ApplicationExecutableLaunchResult(val isMethodSupported: Boolean, val isLaunchSuccessful: Boolean)
