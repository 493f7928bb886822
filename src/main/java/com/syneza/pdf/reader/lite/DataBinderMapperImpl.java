/*
 * Maps this module's four layout resource ids to their data-binding classes. A static
 * SparseIntArray turns each layout id into a local index from 1 to 4. getDataBinder uses that
 * index to choose the binding class, then checks that the root view's tag matches that layout's
 * tag. getLayoutId walks the same table in reverse, going from tag to layout id.
 * collectDependencies adds the mapper from the base adapters library.
 */
package com.syneza.pdf.reader.lite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneza.pdf.reader.lite.databinding.FragmentArcViewBindingImpl;
import com.syneza.pdf.reader.lite.databinding.FragmentFilesArcBindingImpl;
import com.syneza.pdf.reader.lite.databinding.ItemArcFileBindingImpl;
import com.syneza.pdf.reader.lite.databinding.LayoutMainMenuBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indexes below. SparseIntArray.get
   * returns 0 for an unknown key, so no local index may be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  private static final int LAYOUT_FRAGMENTARCVIEW = 1;

  private static final int LAYOUT_FRAGMENTFILESARC = 2;

  private static final int LAYOUT_ITEMARCFILE = 3;

  private static final int LAYOUT_LAYOUTMAINMENU = 4;

  /**
   * Ordered by local index: entry i-1 holds the tag for index i, so index 3 maps to
   * "layout/item_arc_file_0".
   */
  private static final String[] LAYOUT_TAGS = {"layout/fragment_arc_view_0", "layout/fragment_files_arc_0",
      "layout/item_arc_file_0", "layout/layout_main_menu_0"};

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.documentreader.office.viewer.pdf.filereader.R.layout.fragment_arc_view, LAYOUT_FRAGMENTARCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.documentreader.office.viewer.pdf.filereader.R.layout.fragment_files_arc, LAYOUT_FRAGMENTFILESARC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.documentreader.office.viewer.pdf.filereader.R.layout.item_arc_file, LAYOUT_ITEMARCFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.documentreader.office.viewer.pdf.filereader.R.layout.layout_main_menu, LAYOUT_LAYOUTMAINMENU);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is rejected outright, because the tag is what
      // picks the binding variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTARCVIEW: {
          // Only the _0 tag is accepted. For example, fragment_arc_view maps to index 1, and a
          // view tagged anything other than "layout/fragment_arc_view_0" gets
          // IllegalArgumentException.
          if ("layout/fragment_arc_view_0".equals(tag)) {
            return new FragmentArcViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILESARC: {
          if ("layout/fragment_files_arc_0".equals(tag)) {
            return new FragmentFilesArcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files_arc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCFILE: {
          if ("layout/item_arc_file_0".equals(tag)) {
            return new ItemArcFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arc_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMENU: {
          if ("layout/layout_main_menu_0".equals(tag)) {
            return new LayoutMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/item_arc_file_0" back to its layout id; 0 when it is not one
   * of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      // A lookup value v reads LAYOUT_TAGS[v - 1]. For "layout/fragment_files_arc_0", the entry
      // with value 2 reads LAYOUT_TAGS[1], matches, and its key is returned.
      if (tag.equals(LAYOUT_TAGS[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1])) {
        return layoutId;
      }
    }
    return 0;
  }

  /** BR declares only _all (0) here. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id yields null.
    return localId == 0 ? "_all" : null;
  }
}
