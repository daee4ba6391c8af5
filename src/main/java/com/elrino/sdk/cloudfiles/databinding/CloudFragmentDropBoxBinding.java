/*
 * View binding for the cloud_fragment_drop_box layout, exposing twenty-two views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks the views up in
 * a fixed order and stops at the first one missing. Two of them, llFolderEmpty and shimmerBanner,
 * are included layouts, so bind wraps each in its own binding class and stores that instead of the
 * raw view.
 */
package com.elrino.sdk.cloudfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.elrino.sdk.cloudfiles.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CloudFragmentDropBoxBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBannerCross;

  @NonNull
  public final CircleImageView ivAccount;

  @NonNull
  public final CircleImageView ivAccount2;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final CardView llAccess;

  /**
   * A nested binding, not a view. Its getRoot is the view found under the llFolderEmpty id, and
   * its own members give the views of the included layout.
   */
  @NonNull
  public final CloudViewFolderEmptyBinding llFolderEmpty;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFile;

  /**
   * Also a nested binding, from the com.ads.control module, built over the view with id
   * shimmerBanner.
   */
  @NonNull
  public final LayoutBannerControlBinding shimmerBanner;

  /**
   * Here the refresh layout is a child found by id. In CloudFragmentGoogleDriverBinding it is the
   * root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final View vFake;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null for the
   * life of the binding.
   */
  private CloudFragmentDropBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLogout, @NonNull FrameLayout frBanner,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgBannerCross,
      @NonNull CircleImageView ivAccount, @NonNull CircleImageView ivAccount2,
      @NonNull ImageView ivLogout, @NonNull CardView llAccess,
      @NonNull CloudViewFolderEmptyBinding llFolderEmpty, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llToolBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerFile, @NonNull LayoutBannerControlBinding shimmerBanner,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView txtEmail, @NonNull TextView txtLogout, @NonNull TextView txtName,
      @NonNull TextView txtNotFound, @NonNull View vFake, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvLogout = cvLogout;
    this.frBanner = frBanner;
    this.imgBack = imgBack;
    this.imgBannerCross = imgBannerCross;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.ivLogout = ivLogout;
    this.llAccess = llAccess;
    this.llFolderEmpty = llFolderEmpty;
    this.llLogout = llLogout;
    this.llToolBar = llToolBar;
    this.progressBar = progressBar;
    this.recyclerFile = recyclerFile;
    this.shimmerBanner = shimmerBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.txtEmail = txtEmail;
    this.txtLogout = txtLogout;
    this.txtName = txtName;
    this.txtNotFound = txtNotFound;
    this.vFake = vFake;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFragmentDropBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFragmentDropBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cloud_fragment_drop_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFragmentDropBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break the variable holds the missing view's id.
    // If txtEmail and vLine are both absent, the block stops at txtEmail and later lookups never
    // run.
    missingId: {
      id = R.id.cvLogout;
      CardView cvLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBannerCross;
      ImageView imgBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerCross == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      CircleImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAccount2;
      CircleImageView ivAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount2 == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.llAccess;
      CardView llAccess = ViewBindings.findChildViewById(rootView, id);
      if (llAccess == null) {
        break missingId;
      }

      id = R.id.llFolderEmpty;
      View llFolderEmpty = ViewBindings.findChildViewById(rootView, id);
      // Only the include's root is checked here. Any failure inside the included layout comes from
      // CloudViewFolderEmptyBinding.bind, not from the missingId path.
      if (llFolderEmpty == null) {
        break missingId;
      }
      CloudViewFolderEmptyBinding binding_llFolderEmpty = CloudViewFolderEmptyBinding.bind(llFolderEmpty);

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerFile;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Same pattern for the banner include. LayoutBannerControlBinding.bind runs before
      // swipeRefreshLayout is looked up.
      LayoutBannerControlBinding binding_shimmerBanner = LayoutBannerControlBinding.bind(shimmerBanner);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.vFake;
      View vFake = ViewBindings.findChildViewById(rootView, id);
      if (vFake == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (TextView,
      // View, CircleImageView, CardView), so a swapped pair would still compile.
      return new CloudFragmentDropBoxBinding((ConstraintLayout) rootView, cvLogout, frBanner,
          imgBack, imgBannerCross, ivAccount, ivAccount2, ivLogout, llAccess, binding_llFolderEmpty,
          llLogout, llToolBar, progressBar, recyclerFile, binding_shimmerBanner,
          swipeRefreshLayout, tvTitle, txtEmail, txtLogout, txtName, txtNotFound, vFake, vLine);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
