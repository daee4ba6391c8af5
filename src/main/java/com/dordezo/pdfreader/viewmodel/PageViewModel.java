/*
 * Empty view model; PageFragment's getViewModel returns null instead of an instance.
 */
package com.dordezo.pdfreader.viewmodel;

import com.dordezo.pdfreader.view.base.BaseViewModel;

public class PageViewModel extends BaseViewModel {
}
