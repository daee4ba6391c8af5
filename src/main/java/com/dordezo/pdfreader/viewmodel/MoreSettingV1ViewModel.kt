/*
 * Empty view model that extends BaseViewModel with Any and adds no state or methods.
 */
package com.dordezo.pdfreader.viewmodel

import com.dordezo.pdfreader.view.base.BaseViewModel

class MoreSettingV1ViewModel: BaseViewModel<Any>() {
}
