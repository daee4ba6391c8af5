/*
 * Wraps a lambda as a Function0 that simply runs it when invoked.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

class ShowInterViewFileAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
