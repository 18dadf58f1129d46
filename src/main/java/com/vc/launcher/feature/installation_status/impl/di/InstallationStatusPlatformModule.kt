/*
 * Declares the feature's platform Koin module as an expect value that each target's actual
 * declaration must supply.
 */
package com.vc.launcher.feature.installation_status.impl.di

import org.koin.core.module.Module

expect val installationStatusPlatformModule: Module
