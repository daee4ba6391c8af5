/*
 * Binds the main activity's views to typed fields through ViewDataBinding. A static table maps
 * four included sub-layouts and nine id'd views to slots in an 18-entry bindings array, and the
 * constructor hands those slots to the superclass. Four nested bindings (the top menu, two
 * banner-control layouts and the settings menu) are tracked here. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to each of them. A single long of
 * dirty flags records which nested binding changed, and executeBindings clears it before running
 * them.
 */
package com.dordezo.pdfreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordezo.pdfreader.R;

public class ActivityMainV1BindingImpl extends ActivityMainV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the array length passed to mapBindings. Each setIncludes call
        // says that the view in slot 1, 2, 3 or 4 hosts one included layout, whose binding is
        // stored in slot 7, 8, 9 or 10 respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_top_v2_layout"},
            new int[] {7},
            new int[] {R.layout.view_top_v2_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_banner_control"},
            new int[] {8},
            new int[] {R.layout.layout_banner_control});
        sIncludes.setIncludes(3, 
            new String[] {"layout_banner_control"},
            new int[] {9},
            new int[] {R.layout.layout_banner_control});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_menu_settings"},
            new int[] {10},
            new int[] {R.layout.fragment_menu_settings});
        // These entries place the remaining id'd views in slots 5, 6 and 11 to 17. Slot 0 is the
        // root, and slots 1 to 4 are the hosts of the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_request_permission, 5);
        sViewsWithIds.put(R.id.viewDiscover, 6);
        sViewsWithIds.put(R.id.drawer, 11);
        sViewsWithIds.put(R.id.fr_main, 12);
        sViewsWithIds.put(R.id.main_navigation, 13);
        sViewsWithIds.put(R.id.vTutorial, 14);
        sViewsWithIds.put(R.id.vLineBanner, 15);
        sViewsWithIds.put(R.id.imgBannerCross, 16);
        sViewsWithIds.put(R.id.background, 17);
    }
    // views
    @NonNull
    private final com.dordezo.pdfreader.databinding.LayoutBannerControlBinding mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and uses both static tables to fill an 18-entry
        // array. The private constructor then reads that array strictly by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Slots 5 and 6 are wrapped with bind only when a view was found, so those two fields can
        // be null.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , bindings[5] != null ? com.dordezo.pdfreader.databinding.LayoutRequestAllFilePermissionBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.dordezo.pdfreader.databinding.FragmentMenuSettingsBinding) bindings[10]
            , (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , bindings[6] != null ? com.dordezo.pdfreader.databinding.LayoutTooltipDiscoverBinding.bind((android.view.View) bindings[6]) : null
            , (com.dordezo.pdfreader.databinding.ViewTopV2LayoutBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.flBannerCross.setTag(null);
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The banner include hosted in slot 2 is held only in this class. setContainedBinding
        // links it, like the three nested bindings below, so it rebinds together with this
        // binding.
        this.mboundView2 = (com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.navMenu.setTag(null);
        setContainedBinding(this.navSetting);
        setContainedBinding(this.shimmerBanner);
        setContainedBinding(this.viewTopMenu);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which maps to no nested binding. Setting it alone keeps
                // hasPendingBindings true until executeBindings runs, and each nested binding is
                // also invalidated so all four rebind.
                mDirtyFlags = 0x8L;
        }
        viewTopMenu.invalidateAll();
        mboundView2.invalidateAll();
        shimmerBanner.invalidateAll();
        navSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each nested binding in turn, and returns
            // true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopMenu.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        if (navSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all four nested bindings so they share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTopMenu.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        shimmerBanner.setLifecycleOwner(lifecycleOwner);
        navSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is viewTopMenu, 1 is shimmerBanner and 2 is
        // navSetting. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopMenu((com.dordezo.pdfreader.databinding.ViewTopV2LayoutBinding) object, fieldId);
            case 1 :
                return onChangeShimmerBanner((com.dordezo.pdfreader.databinding.LayoutBannerControlBinding) object, fieldId);
            case 2 :
                return onChangeNavSetting((com.dordezo.pdfreader.databinding.FragmentMenuSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopMenu(com.dordezo.pdfreader.databinding.ViewTopV2LayoutBinding ViewTopMenu, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true so the base class schedules a
        // rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerBanner(com.dordezo.pdfreader.databinding.LayoutBannerControlBinding ShimmerBanner, int fieldId) {
        // Same rule as for the top menu, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavSetting(com.dordezo.pdfreader.databinding.FragmentMenuSettingsBinding NavSetting, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the nested bindings run, so a change that arrives during
            // the run sets fresh bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopMenu);
        executeBindingsOn(mboundView2);
        executeBindingsOn(shimmerBanner);
        executeBindingsOn(navSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTopMenu
        flag 1 (0x2L): shimmerBanner
        flag 2 (0x4L): navSetting
        flag 3 (0x8L): null
    flag mapping end*/
}
