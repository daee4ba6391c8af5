/*
 * Resolves layout resource IDs and root-view tags to the binding classes of three layouts.
 * getDataBinder turns a resource ID into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view carries the exact tag string for that layout, and then constructs the
 * matching binding implementation. getLayoutId does the reverse lookup from tag string to resource
 * ID, and convertBrIdToString names binding variable IDs. All tables are static and are filled
 * once in static initializers; the nested holder classes are only initialized on their first use.
 */
package com.elrino.sdk.discover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.sdk.discover.databinding.ActivityDiscoverContentBindingImpl;
import com.elrino.sdk.discover.databinding.ActivityDiscoverDetailBindingImpl;
import com.elrino.sdk.discover.databinding.FragmentDiscoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDISCOVERCONTENT = 1;

  private static final int LAYOUT_ACTIVITYDISCOVERDETAIL = 2;

  private static final int LAYOUT_FRAGMENTDISCOVER = 3;

  /**
   * Maps R.layout IDs to the local constants 1 to 3; SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_content, LAYOUT_ACTIVITYDISCOVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_detail, LAYOUT_ACTIVITYDISCOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_discover maps to 3 and reaches the third branch, while an
    // unrelated layout maps to 0 and falls through to return null.
    if (localizedLayoutId > 0) {
      // The root view must carry the tag string of the layout it was inflated from; a missing tag
      // throws RuntimeException and a wrong one throws IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYDISCOVERCONTENT) {
        if (!"layout/activity_discover_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_discover_content is invalid. Received: " + tag);
        }
        return new ActivityDiscoverContentBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYDISCOVERDETAIL) {
        if (!"layout/activity_discover_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_discover_detail is invalid. Received: " + tag);
        }
        return new ActivityDiscoverDetailBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTDISCOVER) {
        if (!"layout/fragment_discover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        return new FragmentDiscoverBindingImpl(component, view);
      }
    }
    // Returning null reports that this mapper has no binding for the given layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is ever built from several root views here; for a known layout it still throws
    // when the first view has no tag, and otherwise returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or an unknown tag yields 0; the null check also keeps the Integer from being
    // unboxed while null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is present, mapping to "_all"; SparseArray returns null for any other ID.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on every call, so no further mappers are added as dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Tag strings here match the ones getDataBinder checks, so getLayoutId and getDataBinder agree
   * on each layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_discover_content_0", R.layout.activity_discover_content);
      sKeys.put("layout/activity_discover_detail_0", R.layout.activity_discover_detail);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
