/*
 * Wraps the inflated storage screen layout, whose root is a StorageFragment view, so callers reach
 * its holders, labels, size texts and progress indicators through typed final fields instead of
 * repeated findViewById calls. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required child in a fixed order and calls the private constructor only
 * once all of them are found. The first missing child stops the lookup and becomes a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commons.views.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.activity.tool.folder.StorageFragment;

/**
 * Instances come only from bind, because the constructor is private, so every public field points
 * at a view found under the same root.
 */
public final class StorageFragmentBinding implements ViewBinding {
  /**
   * Same object as the storageFragment field, because bind casts the one root view twice, so
   * getRoot() and storageFragment can be used interchangeably.
   */
  @NonNull
  private final StorageFragment rootView;

  /**
   * The archives, audio, documents, images, others and videos groups share one shape: a
   * RelativeLayout holder, a label text, a LinearProgressIndicator and a size text.
   */
  @NonNull
  public final RelativeLayout archivesHolder;

  @NonNull
  public final MyTextView archivesLabel;

  @NonNull
  public final LinearProgressIndicator archivesProgressbar;

  @NonNull
  public final MyTextView archivesSize;

  @NonNull
  public final RelativeLayout audioHolder;

  @NonNull
  public final MyTextView audioLabel;

  @NonNull
  public final LinearProgressIndicator audioProgressbar;

  @NonNull
  public final MyTextView audioSize;

  @NonNull
  public final RelativeLayout documentsHolder;

  @NonNull
  public final MyTextView documentsLabel;

  @NonNull
  public final LinearProgressIndicator documentsProgressbar;

  @NonNull
  public final MyTextView documentsSize;

  /**
   * The free space group has a holder, a label and a value text but, unlike the category groups,
   * no progress indicator.
   */
  @NonNull
  public final RelativeLayout freeSpaceHolder;

  @NonNull
  public final MyTextView freeSpaceLabel;

  @NonNull
  public final MyTextView freeSpaceValue;

  @NonNull
  public final RelativeLayout imagesHolder;

  @NonNull
  public final MyTextView imagesLabel;

  @NonNull
  public final LinearProgressIndicator imagesProgressbar;

  @NonNull
  public final MyTextView imagesSize;

  /**
   * A single indicator that sits outside every category group; bind looks it up between the images
   * group and the others group.
   */
  @NonNull
  public final LinearProgressIndicator mainStorageUsageProgressbar;

  @NonNull
  public final RelativeLayout othersHolder;

  @NonNull
  public final MyTextView othersLabel;

  @NonNull
  public final LinearProgressIndicator othersProgressbar;

  @NonNull
  public final MyTextView othersSize;

  /**
   * This is not a child lookup but the root view itself cast to StorageFragment, so there is no
   * separate id check for it.
   */
  @NonNull
  public final StorageFragment storageFragment;

  @NonNull
  public final RelativeLayout storageHolder;

  @NonNull
  public final ScrollView storageScrollview;

  @NonNull
  public final MyTextView totalSpace;

  @NonNull
  public final RelativeLayout videosHolder;

  @NonNull
  public final MyTextView videosLabel;

  @NonNull
  public final LinearProgressIndicator videosProgressbar;

  @NonNull
  public final MyTextView videosSize;

  private StorageFragmentBinding(@NonNull StorageFragment rootView,
      @NonNull RelativeLayout archivesHolder, @NonNull MyTextView archivesLabel,
      @NonNull LinearProgressIndicator archivesProgressbar, @NonNull MyTextView archivesSize,
      @NonNull RelativeLayout audioHolder, @NonNull MyTextView audioLabel,
      @NonNull LinearProgressIndicator audioProgressbar, @NonNull MyTextView audioSize,
      @NonNull RelativeLayout documentsHolder, @NonNull MyTextView documentsLabel,
      @NonNull LinearProgressIndicator documentsProgressbar, @NonNull MyTextView documentsSize,
      @NonNull RelativeLayout freeSpaceHolder, @NonNull MyTextView freeSpaceLabel,
      @NonNull MyTextView freeSpaceValue, @NonNull RelativeLayout imagesHolder,
      @NonNull MyTextView imagesLabel, @NonNull LinearProgressIndicator imagesProgressbar,
      @NonNull MyTextView imagesSize,
      @NonNull LinearProgressIndicator mainStorageUsageProgressbar,
      @NonNull RelativeLayout othersHolder, @NonNull MyTextView othersLabel,
      @NonNull LinearProgressIndicator othersProgressbar, @NonNull MyTextView othersSize,
      @NonNull StorageFragment storageFragment, @NonNull RelativeLayout storageHolder,
      @NonNull ScrollView storageScrollview, @NonNull MyTextView totalSpace,
      @NonNull RelativeLayout videosHolder, @NonNull MyTextView videosLabel,
      @NonNull LinearProgressIndicator videosProgressbar, @NonNull MyTextView videosSize) {
    this.rootView = rootView;
    this.archivesHolder = archivesHolder;
    this.archivesLabel = archivesLabel;
    this.archivesProgressbar = archivesProgressbar;
    this.archivesSize = archivesSize;
    this.audioHolder = audioHolder;
    this.audioLabel = audioLabel;
    this.audioProgressbar = audioProgressbar;
    this.audioSize = audioSize;
    this.documentsHolder = documentsHolder;
    this.documentsLabel = documentsLabel;
    this.documentsProgressbar = documentsProgressbar;
    this.documentsSize = documentsSize;
    this.freeSpaceHolder = freeSpaceHolder;
    this.freeSpaceLabel = freeSpaceLabel;
    this.freeSpaceValue = freeSpaceValue;
    this.imagesHolder = imagesHolder;
    this.imagesLabel = imagesLabel;
    this.imagesProgressbar = imagesProgressbar;
    this.imagesSize = imagesSize;
    this.mainStorageUsageProgressbar = mainStorageUsageProgressbar;
    this.othersHolder = othersHolder;
    this.othersLabel = othersLabel;
    this.othersProgressbar = othersProgressbar;
    this.othersSize = othersSize;
    this.storageFragment = storageFragment;
    this.storageHolder = storageHolder;
    this.storageScrollview = storageScrollview;
    this.totalSpace = totalSpace;
    this.videosHolder = videosHolder;
    this.videosLabel = videosLabel;
    this.videosProgressbar = videosProgressbar;
    this.videosSize = videosSize;
  }

  /**
   * Returns the root that bind stored, typed as StorageFragment rather than plain View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public StorageFragment getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach; with no parent the inflater
   * has no container to build layout params from, so the root's XML layout attributes are not
   * applied.
   */
  @NonNull
  public static StorageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // without adding the view yet; the attach is done by hand below, so bind runs on the same root
    // in both cases.
    View root = inflater.inflate(R.layout.storage_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated storage_fragment root. The root must be a StorageFragment or the
   * cast further down throws ClassCastException.
   */
  @NonNull
  public static StorageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the failing id. The only
    // normal exit is the return at the end of the block, so reaching the code after it always
    // means a view was missing.
    missingId: {
      id = R.id.archives_holder;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // and returns null when no view with this id exists under them.
      RelativeLayout archivesHolder = ViewBindings.findChildViewById(rootView, id);
      if (archivesHolder == null) {
        break missingId;
      }

      id = R.id.archives_label;
      MyTextView archivesLabel = ViewBindings.findChildViewById(rootView, id);
      if (archivesLabel == null) {
        break missingId;
      }

      id = R.id.archives_progressbar;
      LinearProgressIndicator archivesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (archivesProgressbar == null) {
        break missingId;
      }

      id = R.id.archives_size;
      MyTextView archivesSize = ViewBindings.findChildViewById(rootView, id);
      if (archivesSize == null) {
        break missingId;
      }

      id = R.id.audio_holder;
      RelativeLayout audioHolder = ViewBindings.findChildViewById(rootView, id);
      if (audioHolder == null) {
        break missingId;
      }

      id = R.id.audio_label;
      MyTextView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.audio_progressbar;
      LinearProgressIndicator audioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.audio_size;
      MyTextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.documents_holder;
      RelativeLayout documentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (documentsHolder == null) {
        break missingId;
      }

      id = R.id.documents_label;
      MyTextView documentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentsLabel == null) {
        break missingId;
      }

      id = R.id.documents_progressbar;
      LinearProgressIndicator documentsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (documentsProgressbar == null) {
        break missingId;
      }

      id = R.id.documents_size;
      MyTextView documentsSize = ViewBindings.findChildViewById(rootView, id);
      if (documentsSize == null) {
        break missingId;
      }

      id = R.id.free_space_holder;
      RelativeLayout freeSpaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceHolder == null) {
        break missingId;
      }

      id = R.id.free_space_label;
      MyTextView freeSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceLabel == null) {
        break missingId;
      }

      id = R.id.free_space_value;
      MyTextView freeSpaceValue = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceValue == null) {
        break missingId;
      }

      id = R.id.images_holder;
      RelativeLayout imagesHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagesHolder == null) {
        break missingId;
      }

      id = R.id.images_label;
      MyTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.images_progressbar;
      LinearProgressIndicator imagesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imagesProgressbar == null) {
        break missingId;
      }

      id = R.id.images_size;
      MyTextView imagesSize = ViewBindings.findChildViewById(rootView, id);
      if (imagesSize == null) {
        break missingId;
      }

      id = R.id.main_storage_usage_progressbar;
      LinearProgressIndicator mainStorageUsageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mainStorageUsageProgressbar == null) {
        break missingId;
      }

      id = R.id.others_holder;
      RelativeLayout othersHolder = ViewBindings.findChildViewById(rootView, id);
      if (othersHolder == null) {
        break missingId;
      }

      id = R.id.others_label;
      MyTextView othersLabel = ViewBindings.findChildViewById(rootView, id);
      if (othersLabel == null) {
        break missingId;
      }

      id = R.id.others_progressbar;
      LinearProgressIndicator othersProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (othersProgressbar == null) {
        break missingId;
      }

      id = R.id.others_size;
      MyTextView othersSize = ViewBindings.findChildViewById(rootView, id);
      if (othersSize == null) {
        break missingId;
      }

      // The cast comes after the others group and before storage_holder, so a root of the wrong
      // type throws ClassCastException even when every earlier lookup succeeded, and any later
      // missing view is then never reported.
      StorageFragment storageFragment = (StorageFragment) rootView;

      id = R.id.storage_holder;
      RelativeLayout storageHolder = ViewBindings.findChildViewById(rootView, id);
      if (storageHolder == null) {
        break missingId;
      }

      id = R.id.storage_scrollview;
      ScrollView storageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storageScrollview == null) {
        break missingId;
      }

      id = R.id.total_space;
      MyTextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.videos_holder;
      RelativeLayout videosHolder = ViewBindings.findChildViewById(rootView, id);
      if (videosHolder == null) {
        break missingId;
      }

      id = R.id.videos_label;
      MyTextView videosLabel = ViewBindings.findChildViewById(rootView, id);
      if (videosLabel == null) {
        break missingId;
      }

      id = R.id.videos_progressbar;
      LinearProgressIndicator videosProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videosProgressbar == null) {
        break missingId;
      }

      id = R.id.videos_size;
      MyTextView videosSize = ViewBindings.findChildViewById(rootView, id);
      if (videosSize == null) {
        break missingId;
      }

      // Reached only when all 31 child lookups succeeded; rootView is cast again here, giving the
      // same object as storageFragment.
      return new StorageFragmentBinding((StorageFragment) rootView, archivesHolder, archivesLabel,
          archivesProgressbar, archivesSize, audioHolder, audioLabel, audioProgressbar, audioSize,
          documentsHolder, documentsLabel, documentsProgressbar, documentsSize, freeSpaceHolder,
          freeSpaceLabel, freeSpaceValue, imagesHolder, imagesLabel, imagesProgressbar, imagesSize,
          mainStorageUsageProgressbar, othersHolder, othersLabel, othersProgressbar, othersSize,
          storageFragment, storageHolder, storageScrollview, totalSpace, videosHolder, videosLabel,
          videosProgressbar, videosSize);
    }
    // getResourceName turns the last attempted id into its full resource name. For example, a
    // layout lacking audio_label yields a message ending in id/audio_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
