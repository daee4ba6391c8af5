/*
 * Callback that, when invoked, asks its MainV1Activity to navigate to the folder activity.
 */
package com.dordezo.pdfreader.view.activity

internal class NavigateFolderAction(
    private val activity: MainV1Activity,
) : () -> Unit {

    override fun invoke() {
        navigateToFolder()
    }

    private fun navigateToFolder() {
        activity.navigateFolderActivity()
    }
}
