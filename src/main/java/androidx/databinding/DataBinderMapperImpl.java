package androidx.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding build writes it: it
 * merges the app's own mapper (and, through it, the library mappers it depends on). The two
 * helpers let the app's mapper map a layout's views and finish a binding whose constructor takes
 * its views, which only this package may do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvolin.android.DataBinderMapperImpl());
  }

  /** A mapper for code outside this package that holds one (app.support.BindingMapperHolder). */
  public static DataBinderMapperImpl create() {
    return new DataBinderMapperImpl();
  }

  /** The views of a layout by index: the root (0) and the views tagged binding_N. */
  public static Object[] views(DataBindingComponent component, View root, int count) {
    return ViewDataBinding.mapBindings(component, root, count, null, null);
  }

  /** Tags the root with its binding and schedules the first bind of every value. */
  public static <T extends ViewDataBinding> T bound(T binding, View root) {
    binding.setRootTag(root);
    binding.invalidateAll();
    return binding;
  }

  /** As views(), for a layout that includes other bound layouts directly under its root. */
  public static Object[] views(DataBindingComponent component, View root, int count,
      String[] includedLayouts, int[] includedIndexes, int[] includedLayoutIds) {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(count);
    includes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
    return ViewDataBinding.mapBindings(component, root, count, includes, null);
  }
}
