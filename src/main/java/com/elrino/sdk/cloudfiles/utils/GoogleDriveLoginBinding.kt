/*
 * Adapts the Google Drive login layout to CloudLoginBinding, exposing its continue-connect button
 * for login and its cancel-access button.
 */
package com.elrino.sdk.cloudfiles.utils

import android.view.View
import android.widget.Button
import com.elrino.sdk.cloudfiles.databinding.CloudLayoutGoogleDriveLoginBinding

internal class GoogleDriveLoginBinding(val binding: CloudLayoutGoogleDriveLoginBinding) : CloudLoginBinding {

    override fun getButtonLogin(): Button = binding.btnContinueConnect

    override fun getButtonCancel(): Button = binding.btnCancelAccess

    override fun getRoot(): View = binding.root
}
