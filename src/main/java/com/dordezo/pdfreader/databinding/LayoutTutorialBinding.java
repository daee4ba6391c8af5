/*
 * Binds the tutorial layout under the ViewBinding interface. inflate builds the view tree, then
 * bind looks up each of the nine child views by id and stores them in final fields beside the
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first absent id, so a layout
 * missing several views reports only the earliest one. After construction the instance does no
 * further work; getRoot returns the stored root.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordezo.pdfreader.R;

public final class LayoutTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSubs;

  @NonNull
  public final ImageView imgTriangleFolder;

  @NonNull
  public final ImageView imgTriangleTools;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llTutorialFolder;

  @NonNull
  public final LinearLayout llTutorialTools;

  @NonNull
  public final TextView txtHome;

  /**
   * Private, so instances come only from bind, which passes in only views it has found.
   */
  private LayoutTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSubs, @NonNull ImageView imgTriangleFolder,
      @NonNull ImageView imgTriangleTools, @NonNull LinearLayout llFolder,
      @NonNull LinearLayout llTool, @NonNull LinearLayout llTutorialFolder,
      @NonNull LinearLayout llTutorialTools, @NonNull TextView txtHome) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.imgSubs = imgSubs;
    this.imgTriangleFolder = imgTriangleFolder;
    this.imgTriangleTools = imgTriangleTools;
    this.llFolder = llFolder;
    this.llTool = llTool;
    this.llTutorialFolder = llTutorialFolder;
    this.llTutorialTools = llTutorialTools;
    this.txtHome = txtHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params. Attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.layout_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the failed
    // view. If llTool is absent, five lookups succeed and the sixth breaks with id equal to
    // R.id.llTool.
    missingId: {
      id = R.id.imgSearch;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth.
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSubs;
      ImageView imgSubs = rootView.findViewById(id);
      if (imgSubs == null) {
        break missingId;
      }

      id = R.id.imgTriangleFolder;
      ImageView imgTriangleFolder = rootView.findViewById(id);
      if (imgTriangleFolder == null) {
        break missingId;
      }

      id = R.id.imgTriangleTools;
      ImageView imgTriangleTools = rootView.findViewById(id);
      if (imgTriangleTools == null) {
        break missingId;
      }

      id = R.id.llFolder;
      LinearLayout llFolder = rootView.findViewById(id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.llTool;
      LinearLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.llTutorialFolder;
      LinearLayout llTutorialFolder = rootView.findViewById(id);
      if (llTutorialFolder == null) {
        break missingId;
      }

      id = R.id.llTutorialTools;
      LinearLayout llTutorialTools = rootView.findViewById(id);
      if (llTutorialTools == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = rootView.findViewById(id);
      if (txtHome == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutTutorialBinding((ConstraintLayout) rootView, imgSearch, imgSubs,
          imgTriangleFolder, imgTriangleTools, llFolder, llTool, llTutorialFolder, llTutorialTools,
          txtHome);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException; the id in the message names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
