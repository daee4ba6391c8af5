/*
 * Adapts the Dropbox login layout to CloudLoginBinding, with its add-account button as the login
 * button.
 */
package com.elrino.sdk.cloudfiles.utils

import android.view.View
import android.widget.Button
import com.elrino.sdk.cloudfiles.databinding.CloudLayoutDropboxLoginBinding

internal class DropboxLoginBinding(val binding: CloudLayoutDropboxLoginBinding) : CloudLoginBinding {

    override fun getButtonLogin(): Button {
        return binding.btnAddAccount
    }

    /**
     * This layout has no cancel button.
     */
    override fun getButtonCancel(): Button? = null

    override fun getRoot(): View = binding.root
}
