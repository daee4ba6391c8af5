/*
 * Declares which activities and fragments can take field injection through Dagger's Android
 * support, and which module each one's injector uses. Every abstract method marked
 * @ContributesAndroidInjector makes Dagger build a subcomponent for its return type and put that
 * subcomponent's factory into a map keyed by the class, as the ActivityBuilder_Bind classes in
 * this package show. The methods are never called; only their return types and module lists
 * matter. Several screens share a module: ToolsModule backs five, LanguageActivtyModule and
 * LoadFileViewModule four each, and DiscoverModule and MainActivityModule three each.
 */
package com.dordezo.pdfreader.di.builder;

import com.dordezo.pdfreader.module.BookmarkModule;
import com.dordezo.pdfreader.module.BrowseModule;
import com.dordezo.pdfreader.module.DiscoverModule;
import com.dordezo.pdfreader.module.ExitingModule;
import com.dordezo.pdfreader.module.HistoryModule;
import com.dordezo.pdfreader.module.ImageToPdfModule;
import com.dordezo.pdfreader.module.LanguageActivtyModule;
import com.dordezo.pdfreader.module.LoadFileViewModule;
import com.dordezo.pdfreader.module.MainActivityModule;
import com.dordezo.pdfreader.module.OnboardingModule;
import com.dordezo.pdfreader.module.PageModule;
import com.dordezo.pdfreader.module.SplashActivityModule;
import com.dordezo.pdfreader.module.ToolsModule;
import com.dordezo.pdfreader.view.activity.ExitActivity;
import com.dordezo.pdfreader.view.activity.LanguageActivity;
import com.dordezo.pdfreader.view.activity.MainV1Activity;
import com.dordezo.pdfreader.view.activity.PdfReaderActivity;
import com.dordezo.pdfreader.view.activity.SearchActivity;
import com.dordezo.pdfreader.view.activity.ShareImageActivity;
import com.dordezo.pdfreader.view.activity.SplashActivity;
import com.dordezo.pdfreader.view.activity.discover.DiscoverDetailActivity;
import com.dordezo.pdfreader.view.activity.languagefirstopen.BaseLFOActivity;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen1Activity;
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen2Activity;
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity;
import com.dordezo.pdfreader.view.activity.tool.ConvertResultActivity;
import com.dordezo.pdfreader.view.activity.tool.ToolsActivity;
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertFileActivity;
import com.dordezo.pdfreader.view.activity.tool.folder.allfiles.MainAllFilesFragment;
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity.ImageToPdfActivity;
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment;
import com.dordezo.pdfreader.view.fragment.BookmarkV1Fragment;
import com.dordezo.pdfreader.view.fragment.BrowseFragment;
import com.dordezo.pdfreader.view.fragment.DiscoverFragment;
import com.dordezo.pdfreader.view.fragment.DiscoverLoadingFragment;
import com.dordezo.pdfreader.view.fragment.HistoryFragment;
import com.dordezo.pdfreader.view.fragment.ListFileFragment;
import com.dordezo.pdfreader.view.fragment.MoreSettingV1Fragment;
import com.dordezo.pdfreader.view.fragment.PageFragment;
import com.dordezo.pdfreader.view.fragment.ToolsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    /**
     * Bindings SplashActivity needs beyond SplashActivityModule must come from the parent
     * component.
     */
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = BookmarkModule.class)
    abstract BookmarkV1Fragment bindBookmarkV1Fragment();

    /**
     * DiscoverModule serves this fragment, DiscoverLoadingFragment and DiscoverDetailActivity;
     * each gets its own subcomponent built from that module.
     */
    @ContributesAndroidInjector(modules = DiscoverModule.class)
    abstract DiscoverFragment bindDiscoverFragment();

    @ContributesAndroidInjector(modules = DiscoverModule.class)
    abstract DiscoverLoadingFragment bindDiscoverLoadingFragment();

    @ContributesAndroidInjector(modules = DiscoverModule.class)
    abstract DiscoverDetailActivity bindDiscoverDetailActivity();

    /**
     * Five screens use ToolsModule, each through its own subcomponent: the two tool screens, the
     * files fragment and both convert activities.
     */
    @ContributesAndroidInjector(modules = ToolsModule.class)
    abstract ToolsFragment bindToolsFragment();

    @ContributesAndroidInjector(modules = ToolsModule.class)
    abstract ToolsActivity bindToolsActivity();

    @ContributesAndroidInjector(modules = ToolsModule.class)
    abstract MainAllFilesFragment bindMainAllFilesFragment();

    @ContributesAndroidInjector(modules = ToolsModule.class)
    abstract ConvertResultActivity bindConvertResultActivity();

    @ContributesAndroidInjector(modules = ToolsModule.class)
    abstract ConvertFileActivity bindConvertFileActivity();

    @ContributesAndroidInjector(modules = OnboardingModule.class)
    abstract OnboardingActivity bindOnboardingActivity();

    /**
     * LanguageActivtyModule, spelled as it stands, backs this activity and the three first-open
     * entries below.
     */
    @ContributesAndroidInjector(modules = LanguageActivtyModule.class)
    abstract LanguageActivity bindLanguageActivity();

    /**
     * Injector lookup goes by the exact runtime class, so this entry does not cover classes that
     * extend BaseLFOActivity; each needs its own method.
     */
    @ContributesAndroidInjector(modules = LanguageActivtyModule.class)
    abstract BaseLFOActivity bindLanguageFirstOpen();

    @ContributesAndroidInjector(modules = LanguageActivtyModule.class)
    abstract LanguageFirstOpen1Activity bindLanguageFirstOpen1();

    @ContributesAndroidInjector(modules = LanguageActivtyModule.class)
    abstract LanguageFirstOpen2Activity bindLanguageFirstOpen2();


    /**
     * MainActivityModule also backs PdfReaderActivity and ShareImageActivity below.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainV1Activity bindMainV1Activity();

    /**
     * LoadFileViewModule is shared by this fragment, MoreSettingV1Fragment, SearchActivity and
     * ListFileFragment.
     */
    @ContributesAndroidInjector(modules = LoadFileViewModule.class)
    abstract AllFileV2Fragment bindAllFileV2Fragment();

    @ContributesAndroidInjector(modules = LoadFileViewModule.class)
    abstract MoreSettingV1Fragment bindMoreSettingV1Fragment();

    @ContributesAndroidInjector(modules = LoadFileViewModule.class)
    abstract SearchActivity bindSearchActivity();

    @ContributesAndroidInjector(modules = LoadFileViewModule.class)
    abstract ListFileFragment bindListFileFragment();

    /**
     * PageModule appears only here.
     */
    @ContributesAndroidInjector(modules = PageModule.class)
    abstract PageFragment bindPageFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract PdfReaderActivity bindPdfReaderActivity();

    /**
     * BrowseFragment and HistoryFragment each have a module of their own.
     */
    @ContributesAndroidInjector(modules = BrowseModule.class)
    abstract BrowseFragment bindBrowseFragment();

    @ContributesAndroidInjector(modules = HistoryModule.class)
    abstract HistoryFragment bindHistoryFragment();

    /**
     * ImageToPdfActivity and ExitActivity each use a module no other screen shares.
     */
    @ContributesAndroidInjector(modules = ImageToPdfModule.class)
    abstract ImageToPdfActivity bindImageToPdfActivity();

    @ContributesAndroidInjector(modules = ExitingModule.class)
    abstract ExitActivity bindExitActivity();

    /**
     * A third MainActivityModule user, injected separately from MainV1Activity.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract ShareImageActivity bindShareImageActivity();
}
