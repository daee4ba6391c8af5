/*
 * Sets up the app's dependency injection. A builder takes the Application. The component then
 * fills 27 provider fields, one per screen type. inject(App) gives the App a dispatching injector
 * built from a map of those providers, keyed by class. When a screen later asks to be injected,
 * the injector finds the screen's class, gets a factory from its provider, creates a subcomponent
 * for that one instance (a null target is rejected) and calls its inject method. Calls must come
 * in this order: builder(), application(...), build(), then inject(app). Every subcomponent's
 * inject body is empty, so the targets get no fields set from here.
 */
package com.dordezo.pdfreader.di.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.dordezo.pdfreader.App;
import com.dordezo.pdfreader.App_MembersInjector;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindAllFileV2Fragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindBookmarkV1Fragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindBrowseFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindConvertFileActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindConvertResultActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindDiscoverDetailActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindDiscoverFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindDiscoverLoadingFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindExitActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindHistoryFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindImageToPdfActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindLanguageActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindLanguageFirstOpen;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindLanguageFirstOpen1;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindLanguageFirstOpen2;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindListFileFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindMainAllFilesFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindMainV1Activity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindMoreSettingV1Fragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindOnboardingActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindPageFragment;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindPdfReaderActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindSearchActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindShareImageActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindSplashActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindToolsActivity;
import com.dordezo.pdfreader.di.builder.ActivityBuilder_BindToolsFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent. The map builder stores typed providers under a wildcard value type,
 * which Java generics only allow through raw casts, so unchecked and rawtypes warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // There is one provider per injectable screen type. Each is assigned once in initialize and
  // afterwards only read, when the class-keyed map is built. A provider holds no factory of its
  // own: each get() builds a new one.
  private Provider<ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent.Factory> mainV1ActivitySubcomponentFactoryProvider;

  // Read only through the PdfReaderActivity.class entry of the map; nothing else in this class
  // calls it.
  private Provider<ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent.Factory> pdfReaderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory> languageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent.Factory> shareImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent.Factory> bookmarkV1FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Factory> browseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExitActivity.ExitActivitySubcomponent.Factory> exitActivitySubcomponentFactoryProvider;

  // Stored under the BaseLFOActivity key exactly. The two LanguageFirstOpen fields below have keys
  // of their own, so each of the three types is found through a separate provider.
  private Provider<ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent.Factory> baseLFOActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent.Factory> languageFirstOpen1ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent.Factory> languageFirstOpen2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent.Factory> allFileV2FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent.Factory> discoverDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent.Factory> listFileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent.Factory> moreSettingV1FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent.Factory> toolsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent.Factory> toolsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent.Factory> convertFileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent.Factory> convertResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent.Factory> imageToPdfActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent.Factory> mainAllFilesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent.Factory> discoverLoadingFragmentSubcomponentFactoryProvider;

  // Last of the 27 fields. Its map entry is the last put call, and the expected size passed to the
  // map builder counts it.
  private Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  // Private, so the only way in is the Builder, whose build() has already checked that an
  // Application was supplied.
  private DaggerAppComponent(Application applicationParam) {
    // Assigns every provider field before the constructor returns, so inject(App) can never see a
    // null field. ImmutableMap rejects null values, so a map built before this call would throw
    // instead of injecting.
    initialize(applicationParam);

  }

  // Entry point for callers, who chain application(...) and build() on the returned Builder. Each
  // builder, and each build(), gives a separate component with its own provider fields.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds the table that the dispatching injector searches by the target's class, as a fresh
  // ImmutableMap on each call. The expected size of 27 matches the number of put calls, so storage
  // is sized once. Each key appears once, because ImmutableMap.Builder.build() throws
  // IllegalArgumentException on a duplicate key; a second entry for a class already listed would
  // fail when inject(App) runs, not when the code is compiled.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because a Provider of a specific subcomponent Factory is
    // not a subtype of Provider<AndroidInjector.Factory<?>>. The values are still the fields
    // assigned in initialize, and the order of the put calls does not change lookup.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(27).put(MainV1Activity.class, (Provider) mainV1ActivitySubcomponentFactoryProvider).put(PdfReaderActivity.class, (Provider) pdfReaderActivitySubcomponentFactoryProvider).put(LanguageActivity.class, (Provider) languageActivitySubcomponentFactoryProvider).put(ShareImageActivity.class, (Provider) shareImageActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BookmarkV1Fragment.class, (Provider) bookmarkV1FragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(BrowseFragment.class, (Provider) browseFragmentSubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(ExitActivity.class, (Provider) exitActivitySubcomponentFactoryProvider).put(BaseLFOActivity.class, (Provider) baseLFOActivitySubcomponentFactoryProvider).put(LanguageFirstOpen1Activity.class, (Provider) languageFirstOpen1ActivitySubcomponentFactoryProvider).put(LanguageFirstOpen2Activity.class, (Provider) languageFirstOpen2ActivitySubcomponentFactoryProvider).put(AllFileV2Fragment.class, (Provider) allFileV2FragmentSubcomponentFactoryProvider).put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider).put(DiscoverDetailActivity.class, (Provider) discoverDetailActivitySubcomponentFactoryProvider).put(ListFileFragment.class, (Provider) listFileFragmentSubcomponentFactoryProvider).put(MoreSettingV1Fragment.class, (Provider) moreSettingV1FragmentSubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ToolsActivity.class, (Provider) toolsActivitySubcomponentFactoryProvider).put(ToolsFragment.class, (Provider) toolsFragmentSubcomponentFactoryProvider).put(ConvertFileActivity.class, (Provider) convertFileActivitySubcomponentFactoryProvider).put(ConvertResultActivity.class, (Provider) convertResultActivitySubcomponentFactoryProvider).put(ImageToPdfActivity.class, (Provider) imageToPdfActivitySubcomponentFactoryProvider).put(MainAllFilesFragment.class, (Provider) mainAllFilesFragmentSubcomponentFactoryProvider).put(DiscoverLoadingFragment.class, (Provider) discoverLoadingFragmentSubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).build();
  }

  // Combines the class-keyed map with an empty string-keyed map, so lookup depends only on the
  // classes listed above. A new injector and a new map are built each time this runs.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // DispatchingAndroidInjector_Factory.newInstance passes both maps straight to the injector's
    // constructor; nothing is cached between calls.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Creates the 27 anonymous providers. None of them captures applicationParam or any other local
  // state. Each get() returns a newly built factory, so two lookups for the same screen type give
  // two distinct factory objects.
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // The provider for MainV1Activity. Its get() is not called here; the dispatching injector
    // calls it only when a MainV1Activity asks to be injected.
    this.mainV1ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent.Factory get() {
        return new MainV1ActivitySubcomponentFactory();
      }
    };
    // Same pattern for PdfReaderActivity: no caching, a new factory per get().
    this.pdfReaderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent.Factory get() {
        return new PdfReaderActivitySubcomponentFactory();
      }
    };
    this.languageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory get() {
        return new LanguageActivitySubcomponentFactory();
      }
    };
    this.shareImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent.Factory get() {
        return new ShareImageActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // Fragments are registered in the same single map as activities, so BookmarkV1Fragment is
    // matched by its class exactly like an activity would be.
    this.bookmarkV1FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent.Factory get(
          ) {
        return new BookmarkV1FragmentSubcomponentFactory();
      }
    };
    this.historyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.Factory get(
          ) {
        return new HistoryFragmentSubcomponentFactory();
      }
    };
    this.browseFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Factory get() {
        return new BrowseFragmentSubcomponentFactory();
      }
    };
    this.pageFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPageFragment.PageFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPageFragment.PageFragmentSubcomponent.Factory get() {
        return new PageFragmentSubcomponentFactory();
      }
    };
    this.exitActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindExitActivity.ExitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExitActivity.ExitActivitySubcomponent.Factory get() {
        return new ExitActivitySubcomponentFactory();
      }
    };
    // Matches only an instance whose runtime class is BaseLFOActivity itself. A
    // LanguageFirstOpen1Activity or LanguageFirstOpen2Activity instance is matched by the two
    // providers that follow, not by this one.
    this.baseLFOActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent.Factory get(
          ) {
        return new BaseLFOActivitySubcomponentFactory();
      }
    };
    // Gives LanguageFirstOpen1Activity its own factory, separate from the BaseLFOActivity entry
    // above.
    this.languageFirstOpen1ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent.Factory get(
          ) {
        return new LanguageFirstOpen1ActivitySubcomponentFactory();
      }
    };
    // Gives LanguageFirstOpen2Activity its own factory as well, so all three language-first-open
    // types have distinct entries.
    this.languageFirstOpen2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent.Factory get(
          ) {
        return new LanguageFirstOpen2ActivitySubcomponentFactory();
      }
    };
    this.allFileV2FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent.Factory get(
          ) {
        return new AllFileV2FragmentSubcomponentFactory();
      }
    };
    this.discoverFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory get(
          ) {
        return new DiscoverFragmentSubcomponentFactory();
      }
    };
    this.discoverDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent.Factory get(
          ) {
        return new DiscoverDetailActivitySubcomponentFactory();
      }
    };
    this.listFileFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent.Factory get(
          ) {
        return new ListFileFragmentSubcomponentFactory();
      }
    };
    this.moreSettingV1FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent.Factory get(
          ) {
        return new MoreSettingV1FragmentSubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    // ToolsActivity and ToolsFragment, assigned next, are distinct keys with distinct providers,
    // even though their names share a prefix.
    this.toolsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent.Factory get() {
        return new ToolsActivitySubcomponentFactory();
      }
    };
    this.toolsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent.Factory get() {
        return new ToolsFragmentSubcomponentFactory();
      }
    };
    this.convertFileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent.Factory get(
          ) {
        return new ConvertFileActivitySubcomponentFactory();
      }
    };
    this.convertResultActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent.Factory get(
          ) {
        return new ConvertResultActivitySubcomponentFactory();
      }
    };
    this.imageToPdfActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent.Factory get(
          ) {
        return new ImageToPdfActivitySubcomponentFactory();
      }
    };
    this.mainAllFilesFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent.Factory get(
          ) {
        return new MainAllFilesFragmentSubcomponentFactory();
      }
    };
    this.discoverLoadingFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent.Factory get(
          ) {
        return new DiscoverLoadingFragmentSubcomponentFactory();
      }
    };
    // Last assignment. Once it has run, all 27 fields are non-null, which the map builder in
    // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf relies on.
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory get(
          ) {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
  }

  // The only public injection method. It must run after build(), and each call installs a new
  // dispatching injector on the given App.
  @Override
  public void inject(App app) {
    // Delegates to injectApp. The App it returns is the same object passed in, so the result is
    // ignored.
    injectApp(app);
  }

  // Sets the App's injector member through App_MembersInjector and returns the same instance it
  // received.
  private App injectApp(App instance) {
    // The injector is built here, on demand, from the providers assigned in initialize. Calling
    // inject(App) twice gives the App a second, equivalent injector.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Holds the single required input. build() may be called more than once, and each call creates a
  // new component from the stored application.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) succeeds; build() checks this field.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
      // never reaches the field and any earlier value is kept.
      this.application = Preconditions.checkNotNull(application);
      // Returns itself so that callers can chain build() straight after.
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called,
      // since that is the only way this field can still be null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The component is created only after the check, so its constructor never receives a null
      // Application.
      return new DaggerAppComponent(application);
    }
  }

  // Creates the MainV1Activity subcomponent on each request, using the instance the dispatching
  // injector is handling.
  private final class MainV1ActivitySubcomponentFactory implements ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent create(
        MainV1Activity activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainV1ActivitySubcomponentImpl(activity);
    }
  }

  // A subcomponent for one MainV1Activity instance. It keeps no fields, so nothing carries over
  // from one injection to the next.
  private final class MainV1ActivitySubcomponentImpl implements ActivityBuilder_BindMainV1Activity.MainV1ActivitySubcomponent {
    private MainV1ActivitySubcomponentImpl(MainV1Activity activity) {
    }

    /**
     * Empty body: a MainV1Activity passed here leaves with its fields as they were.
     */
    @Override
    public void inject(MainV1Activity activity) {
    }
  }

  // Reached from the PdfReaderActivity.class map entry. It makes a new subcomponent per
  // PdfReaderActivity being injected.
  private final class PdfReaderActivitySubcomponentFactory implements ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent create(
        PdfReaderActivity activity) {
      // Enforces the create contract shared by every factory in this class: the target must be
      // non-null.
      Preconditions.checkNotNull(activity);
      return new PdfReaderActivitySubcomponentImpl(activity);
    }
  }

  private final class PdfReaderActivitySubcomponentImpl implements ActivityBuilder_BindPdfReaderActivity.PdfReaderActivitySubcomponent {
    private PdfReaderActivitySubcomponentImpl(PdfReaderActivity activity) {
    }

    /**
     * Performs no assignments, so PdfReaderActivity gets nothing from this component.
     */
    @Override
    public void inject(PdfReaderActivity activity) {
    }
  }

  // Creates a subcomponent for each LanguageActivity that requests injection. This type is
  // unrelated to the language-first-open entries further down.
  private final class LanguageActivitySubcomponentFactory implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent create(
        LanguageActivity activity) {
      // Rejects a null LanguageActivity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new LanguageActivitySubcomponentImpl(activity);
    }
  }

  private final class LanguageActivitySubcomponentImpl implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent {
    private LanguageActivitySubcomponentImpl(LanguageActivity activity) {
    }

    @Override
    public void inject(LanguageActivity activity) {
    }
  }

  // Serves ShareImageActivity; as with the other factories, this inner class can only be
  // instantiated by a DaggerAppComponent instance.
  private final class ShareImageActivitySubcomponentFactory implements ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent create(
        ShareImageActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each call returns a new subcomponent; none are reused across ShareImageActivity instances.
      return new ShareImageActivitySubcomponentImpl(activity);
    }
  }

  private final class ShareImageActivitySubcomponentImpl implements ActivityBuilder_BindShareImageActivity.ShareImageActivitySubcomponent {
    private ShareImageActivitySubcomponentImpl(ShareImageActivity activity) {
    }

    @Override
    public void inject(ShareImageActivity activity) {
    }
  }

  // Serves SplashActivity through the same check-then-construct steps as the other factories.
  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    /**
     * Empty body, so injecting a SplashActivity has no effect on it.
     */
    @Override
    public void inject(SplashActivity activity) {
    }
  }

  // The first fragment factory. It behaves the same as the activity ones: check for null, then
  // construct.
  private final class BookmarkV1FragmentSubcomponentFactory implements ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent create(
        BookmarkV1Fragment fragment) {
      // A null BookmarkV1Fragment throws here rather than producing a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new BookmarkV1FragmentSubcomponentImpl(fragment);
    }
  }

  private final class BookmarkV1FragmentSubcomponentImpl implements ActivityBuilder_BindBookmarkV1Fragment.BookmarkV1FragmentSubcomponent {
    private BookmarkV1FragmentSubcomponentImpl(BookmarkV1Fragment fragment) {
    }

    @Override
    public void inject(BookmarkV1Fragment fragment) {
    }
  }

  // Serves HistoryFragment; it is reached only through the HistoryFragment.class key.
  private final class HistoryFragmentSubcomponentFactory implements ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent create(
        HistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HistoryFragmentSubcomponentImpl implements ActivityBuilder_BindHistoryFragment.HistoryFragmentSubcomponent {
    private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {
    }

    /**
     * Leaves the HistoryFragment unchanged.
     */
    @Override
    public void inject(HistoryFragment fragment) {
    }
  }

  // Serves BrowseFragment and creates one subcomponent per fragment instance.
  private final class BrowseFragmentSubcomponentFactory implements ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent create(
        BrowseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BrowseFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BrowseFragmentSubcomponentImpl implements ActivityBuilder_BindBrowseFragment.BrowseFragmentSubcomponent {
    private BrowseFragmentSubcomponentImpl(BrowseFragment fragment) {
    }

    @Override
    public void inject(BrowseFragment fragment) {
    }
  }

  // Serves PageFragment. Every PageFragment instance that requests injection triggers a new
  // factory and a new subcomponent.
  private final class PageFragmentSubcomponentFactory implements ActivityBuilder_BindPageFragment.PageFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPageFragment.PageFragmentSubcomponent create(PageFragment fragment) {
      // The null check runs before construction, so the Impl constructor never receives null.
      Preconditions.checkNotNull(fragment);
      return new PageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PageFragmentSubcomponentImpl implements ActivityBuilder_BindPageFragment.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(PageFragment fragment) {
    }

    @Override
    public void inject(PageFragment fragment) {
    }
  }

  // Serves ExitActivity.
  private final class ExitActivitySubcomponentFactory implements ActivityBuilder_BindExitActivity.ExitActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindExitActivity.ExitActivitySubcomponent create(ExitActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExitActivitySubcomponentImpl(activity);
    }
  }

  private final class ExitActivitySubcomponentImpl implements ActivityBuilder_BindExitActivity.ExitActivitySubcomponent {
    private ExitActivitySubcomponentImpl(ExitActivity activity) {
    }

    /**
     * No members are assigned to ExitActivity here.
     */
    @Override
    public void inject(ExitActivity activity) {
    }
  }

  // Handles only an exact BaseLFOActivity. The factories for LanguageFirstOpen1Activity and
  // LanguageFirstOpen2Activity are separate classes below.
  private final class BaseLFOActivitySubcomponentFactory implements ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent create(
        BaseLFOActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseLFOActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for a BaseLFOActivity. Its inject method accepts only that declared type.
  private final class BaseLFOActivitySubcomponentImpl implements ActivityBuilder_BindLanguageFirstOpen.BaseLFOActivitySubcomponent {
    private BaseLFOActivitySubcomponentImpl(BaseLFOActivity activity) {
    }

    @Override
    public void inject(BaseLFOActivity activity) {
    }
  }

  // Serves LanguageFirstOpen1Activity through its own map key.
  private final class LanguageFirstOpen1ActivitySubcomponentFactory implements ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent create(
        LanguageFirstOpen1Activity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguageFirstOpen1ActivitySubcomponentImpl(activity);
    }
  }

  private final class LanguageFirstOpen1ActivitySubcomponentImpl implements ActivityBuilder_BindLanguageFirstOpen1.LanguageFirstOpen1ActivitySubcomponent {
    private LanguageFirstOpen1ActivitySubcomponentImpl(LanguageFirstOpen1Activity activity) {
    }

    @Override
    public void inject(LanguageFirstOpen1Activity activity) {
    }
  }

  // Serves LanguageFirstOpen2Activity through its own map key.
  private final class LanguageFirstOpen2ActivitySubcomponentFactory implements ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent create(
        LanguageFirstOpen2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguageFirstOpen2ActivitySubcomponentImpl(activity);
    }
  }

  private final class LanguageFirstOpen2ActivitySubcomponentImpl implements ActivityBuilder_BindLanguageFirstOpen2.LanguageFirstOpen2ActivitySubcomponent {
    private LanguageFirstOpen2ActivitySubcomponentImpl(LanguageFirstOpen2Activity activity) {
    }

    @Override
    public void inject(LanguageFirstOpen2Activity activity) {
    }
  }

  // Serves AllFileV2Fragment.
  private final class AllFileV2FragmentSubcomponentFactory implements ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent create(
        AllFileV2Fragment fragment) {
      // Null fragments are rejected with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AllFileV2FragmentSubcomponentImpl(fragment);
    }
  }

  private final class AllFileV2FragmentSubcomponentImpl implements ActivityBuilder_BindAllFileV2Fragment.AllFileV2FragmentSubcomponent {
    private AllFileV2FragmentSubcomponentImpl(AllFileV2Fragment fragment) {
    }

    @Override
    public void inject(AllFileV2Fragment fragment) {
    }
  }

  // Serves DiscoverFragment. DiscoverLoadingFragment and DiscoverDetailActivity have separate
  // factories.
  private final class DiscoverFragmentSubcomponentFactory implements ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent create(
        DiscoverFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DiscoverFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DiscoverFragmentSubcomponentImpl implements ActivityBuilder_BindDiscoverFragment.DiscoverFragmentSubcomponent {
    private DiscoverFragmentSubcomponentImpl(DiscoverFragment fragment) {
    }

    @Override
    public void inject(DiscoverFragment fragment) {
    }
  }

  // Serves DiscoverDetailActivity.
  private final class DiscoverDetailActivitySubcomponentFactory implements ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent create(
        DiscoverDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiscoverDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class DiscoverDetailActivitySubcomponentImpl implements ActivityBuilder_BindDiscoverDetailActivity.DiscoverDetailActivitySubcomponent {
    private DiscoverDetailActivitySubcomponentImpl(DiscoverDetailActivity activity) {
    }

    @Override
    public void inject(DiscoverDetailActivity activity) {
    }
  }

  // Serves ListFileFragment.
  private final class ListFileFragmentSubcomponentFactory implements ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent create(
        ListFileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListFileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ListFileFragmentSubcomponentImpl implements ActivityBuilder_BindListFileFragment.ListFileFragmentSubcomponent {
    private ListFileFragmentSubcomponentImpl(ListFileFragment fragment) {
    }

    @Override
    public void inject(ListFileFragment fragment) {
    }
  }

  // Serves MoreSettingV1Fragment.
  private final class MoreSettingV1FragmentSubcomponentFactory implements ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent create(
        MoreSettingV1Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreSettingV1FragmentSubcomponentImpl(fragment);
    }
  }

  private final class MoreSettingV1FragmentSubcomponentImpl implements ActivityBuilder_BindMoreSettingV1Fragment.MoreSettingV1FragmentSubcomponent {
    private MoreSettingV1FragmentSubcomponentImpl(MoreSettingV1Fragment fragment) {
    }

    @Override
    public void inject(MoreSettingV1Fragment fragment) {
    }
  }

  // Serves SearchActivity.
  private final class SearchActivitySubcomponentFactory implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(
        SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {
    }

    @Override
    public void inject(SearchActivity activity) {
    }
  }

  // Serves ToolsActivity. It is a different key and factory from ToolsFragment below.
  private final class ToolsActivitySubcomponentFactory implements ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent create(
        ToolsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ToolsActivitySubcomponentImpl(activity);
    }
  }

  private final class ToolsActivitySubcomponentImpl implements ActivityBuilder_BindToolsActivity.ToolsActivitySubcomponent {
    private ToolsActivitySubcomponentImpl(ToolsActivity activity) {
    }

    @Override
    public void inject(ToolsActivity activity) {
    }
  }

  // Serves ToolsFragment.
  private final class ToolsFragmentSubcomponentFactory implements ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent create(
        ToolsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ToolsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ToolsFragmentSubcomponentImpl implements ActivityBuilder_BindToolsFragment.ToolsFragmentSubcomponent {
    private ToolsFragmentSubcomponentImpl(ToolsFragment fragment) {
    }

    @Override
    public void inject(ToolsFragment fragment) {
    }
  }

  // Serves ConvertFileActivity, which is keyed by its class regardless of the package it comes
  // from.
  private final class ConvertFileActivitySubcomponentFactory implements ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent create(
        ConvertFileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConvertFileActivitySubcomponentImpl(activity);
    }
  }

  private final class ConvertFileActivitySubcomponentImpl implements ActivityBuilder_BindConvertFileActivity.ConvertFileActivitySubcomponent {
    private ConvertFileActivitySubcomponentImpl(ConvertFileActivity activity) {
    }

    @Override
    public void inject(ConvertFileActivity activity) {
    }
  }

  // Serves ConvertResultActivity.
  private final class ConvertResultActivitySubcomponentFactory implements ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent create(
        ConvertResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConvertResultActivitySubcomponentImpl(activity);
    }
  }

  private final class ConvertResultActivitySubcomponentImpl implements ActivityBuilder_BindConvertResultActivity.ConvertResultActivitySubcomponent {
    private ConvertResultActivitySubcomponentImpl(ConvertResultActivity activity) {
    }

    @Override
    public void inject(ConvertResultActivity activity) {
    }
  }

  // Serves ImageToPdfActivity.
  private final class ImageToPdfActivitySubcomponentFactory implements ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent create(
        ImageToPdfActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageToPdfActivitySubcomponentImpl(activity);
    }
  }

  private final class ImageToPdfActivitySubcomponentImpl implements ActivityBuilder_BindImageToPdfActivity.ImageToPdfActivitySubcomponent {
    private ImageToPdfActivitySubcomponentImpl(ImageToPdfActivity activity) {
    }

    @Override
    public void inject(ImageToPdfActivity activity) {
    }
  }

  // Serves MainAllFilesFragment, which is registered as a fragment key even though it sits among
  // the activity packages.
  private final class MainAllFilesFragmentSubcomponentFactory implements ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent create(
        MainAllFilesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainAllFilesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MainAllFilesFragmentSubcomponentImpl implements ActivityBuilder_BindMainAllFilesFragment.MainAllFilesFragmentSubcomponent {
    private MainAllFilesFragmentSubcomponentImpl(MainAllFilesFragment fragment) {
    }

    @Override
    public void inject(MainAllFilesFragment fragment) {
    }
  }

  // Serves DiscoverLoadingFragment.
  private final class DiscoverLoadingFragmentSubcomponentFactory implements ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent create(
        DiscoverLoadingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DiscoverLoadingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DiscoverLoadingFragmentSubcomponentImpl implements ActivityBuilder_BindDiscoverLoadingFragment.DiscoverLoadingFragmentSubcomponent {
    private DiscoverLoadingFragmentSubcomponentImpl(DiscoverLoadingFragment fragment) {
    }

    @Override
    public void inject(DiscoverLoadingFragment fragment) {
    }
  }

  // Serves OnboardingActivity, the last of the 27 types in the map.
  private final class OnboardingActivitySubcomponentFactory implements ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      // A null OnboardingActivity stops here with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  private final class OnboardingActivitySubcomponentImpl implements ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent {
    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
    }

    /**
     * Empty body, so OnboardingActivity gets nothing set by this component.
     */
    @Override
    public void inject(OnboardingActivity activity) {
    }
  }
}
