/*
 * Maps layout resource ids and view tags to the data-binding classes for two layouts,
 * cloud_item_file and cloud_view_folder_empty. A resource id is first turned into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected tag string
 * before a binding is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies returns the mappers of two other modules.
 */
package com.elrino.sdk.cloudfiles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.sdk.cloudfiles.databinding.CloudItemFileBindingImpl;
import com.elrino.sdk.cloudfiles.databinding.CloudViewFolderEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 stands
   * for "not one of these layouts".
   */
  private static final int LAYOUT_CLOUDITEMFILE = 1;

  private static final int LAYOUT_CLOUDVIEWFOLDEREMPTY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.sdk.cloudfiles.R.layout.cloud_item_file, LAYOUT_CLOUDITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.sdk.cloudfiles.R.layout.cloud_view_folder_empty, LAYOUT_CLOUDVIEWFOLDEREMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from any other layout gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOUDITEMFILE: {
          // Only the tag with the _0 suffix is accepted; any other tag for this layout throws
          // IllegalArgumentException.
          if("layout/cloud_item_file_0".equals(tag)) {
            return new CloudItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDVIEWFOLDEREMPTY: {
          if("layout/cloud_view_folder_empty_0".equals(tag)) {
            return new CloudViewFolderEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_view_folder_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends in null; a known layout id whose first view has no tag
    // still throws first.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/cloud_item_file_0" gives R.layout.cloud_item_file, while null or any
    // unlisted string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes a nested static class on first use, so each lookup table is filled only
   * when its method first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cloud_item_file_0", com.elrino.sdk.cloudfiles.R.layout.cloud_item_file);
      sKeys.put("layout/cloud_view_folder_empty_0", com.elrino.sdk.cloudfiles.R.layout.cloud_view_folder_empty);
    }
  }
}
