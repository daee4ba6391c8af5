/*
 * Empty view model that gives BrowseFragment a type for its base class.
 */
package com.dordezo.pdfreader.viewmodel;

import com.dordezo.pdfreader.view.base.BaseViewModel;

public class BrowswViewModel  extends BaseViewModel {
}
