/*
 * Turns the root view of an inflated layout into its generated binding object, for eight layouts
 * of this module. A static SparseIntArray maps each layout resource id to a local constant from 1
 * to 8. getDataBinder switches on that constant, requires the root's tag to equal the matching
 * 'layout/<name>_0' string, gathers the tagged views with ViewDataBinding.mapBindings and passes
 * them to the binding's constructor. collectDependencies returns the data binding library's
 * base-adapters mapper as the one dependency. Unmapped layout ids give null, while a mapped layout
 * with a missing or different tag throws.
 */
package com.normevik.umangwebview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.BinderMapper;
import app.support.AppBarBinding;
import app.support.AppBarBindingImpl;
import app.support.DeviceInfoBinding;
import app.support.ConfirmDialogBinding;
import app.support.OtherDeviceBinding;
import app.support.UmangWebBinding;
import app.support.BioDeviceBinding;
import app.support.BarCodeScannerBinding;
import app.support.DeviceSelectBinding;

import com.torvolin.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads any value above 0 as a layout it handles.
     */
    private static final int LAYOUT_ACTIVITYBARCODESCANNER = 1;
    private static final int LAYOUT_ACTIVITYDEVICEINFO = 2;
    private static final int LAYOUT_ACTIVITYJPDEVICESELECT = 3;
    private static final int LAYOUT_ACTIVITYOTHERDEVICE = 4;
    private static final int LAYOUT_ACTIVITYUMANGWEB = 5;
    private static final int LAYOUT_APPBARDIGILOCKERVIEW = 6;
    private static final int LAYOUT_CUSTOMDIALOGVIEW = 7;
    private static final int LAYOUT_JPDEVICEITEMVIEW = 8;

    /**
     * Keyed by R.layout id, with the constants above as values; the capacity of 8 matches the
     * eight entries put in the static block.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    static {
        layoutIdMap.put(R.layout.activity_bar_code_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
        layoutIdMap.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
        layoutIdMap.put(R.layout.activity_j_p_device_select, LAYOUT_ACTIVITYJPDEVICESELECT);
        layoutIdMap.put(R.layout.activity_other_device, LAYOUT_ACTIVITYOTHERDEVICE);
        layoutIdMap.put(R.layout.activity_umang_web, LAYOUT_ACTIVITYUMANGWEB);
        layoutIdMap.put(R.layout.appbar_torvolin_view, LAYOUT_APPBARDIGILOCKERVIEW);
        layoutIdMap.put(R.layout.custom_dialog_view, LAYOUT_CUSTOMDIALOGVIEW);
        layoutIdMap.put(R.layout.jp_device_item_view, LAYOUT_JPDEVICEITEMVIEW);
    }

    /**
     * Builds a new one-element list on every call.
     */
    @Override
    public final List<BinderMapper> collectDependencies() {
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: for R.layout.activity_device_info the map gives 2, and the root's tag must be
     * 'layout/activity_device_info_0'. mapBindings then fills a 19-slot array whose entries go to
     * the DeviceInfoBinding constructor by index, with slot 1 holding the included app bar
     * binding. Each case returns its binding or throws; none falls through to the next.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is only read for mapped layouts. A mapped layout whose root carries no tag
            // is treated as an error rather than as a layout to skip.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBARCODESCANNER: {
                    if ("layout/activity_bar_code_scanner_0".equals(tag)) {
                        // With a count of 1 and no include or id tables, only the root itself is
                        // mapped, into slot 0.
                        LinearLayoutCompat root = (LinearLayoutCompat) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                        BarCodeScannerBinding binding = new BarCodeScannerBinding(component, view, root);
                        // -1L sets every bit of dirtyFlags, marking all of them dirty.
                        binding.dirtyFlags = -1L;
                        // This layout and the app bar clear the root's tag and store the binding
                        // on view under R.id.dataBinding here; the other layouts pass view to n
                        // instead.
                        binding.root.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_bar_code_scanner is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVICEINFO: {
                    if ("layout/activity_device_info_0".equals(tag)) {
                        // The 19 slots follow the layout's own numbering, so the indices passed
                        // below must change together with the layout. Slot 0 is the
                        // LinearLayoutCompat root, whose tag is cleared after construction.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19,
                                DeviceInfoBinding.sIncludes, DeviceInfoBinding.sViewsWithIds);
                        DeviceInfoBinding binding = new DeviceInfoBinding(component, view,
                                (AppBarBinding) bindings[1],
                                (AppCompatTextView) bindings[5],
                                (AppCompatTextView) bindings[4],
                                (LinearLayoutCompat) bindings[6],
                                (AppCompatImageView) bindings[2],
                                (AppCompatTextView) bindings[3],
                                (AppCompatTextView) bindings[17],
                                (LinearLayoutCompat) bindings[14],
                                (AppCompatTextView) bindings[15],
                                (AppCompatTextView) bindings[11],
                                (AppCompatTextView) bindings[10],
                                (AppCompatTextView) bindings[18],
                                (AppCompatTextView) bindings[7],
                                (LinearLayoutCompat) bindings[16],
                                (AppCompatTextView) bindings[9],
                                (AppCompatTextView) bindings[8],
                                (LinearLayoutCompat) bindings[12]);
                        binding.dirtyFlags = -1L;
                        // The same null check and assignment of the outer binding is repeated for
                        // the two other layouts that include the app bar.
                        ViewDataBinding included = binding.appBar;
                        if (included != null) {
                            included.j = binding;
                        }
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYJPDEVICESELECT: {
                    if ("layout/activity_j_p_device_select_0".equals(tag)) {
                        // Three slots are mapped. The constructor takes only slot 1, the included
                        // app bar, and slot 0 is the root, whose tag is cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                                DeviceSelectBinding.sIncludes, DeviceSelectBinding.sViewsWithIds);
                        DeviceSelectBinding binding = new DeviceSelectBinding(component, view, (AppBarBinding) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = (AppBarBinding) binding.appBar;
                        if (included != null) {
                            included.j = binding;
                        }
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_j_p_device_select is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYOTHERDEVICE: {
                    if ("layout/activity_other_device_0".equals(tag)) {
                        // Same three-slot shape as the device-select case: slot 1 is the app bar
                        // and slot 0 is the root.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                                OtherDeviceBinding.sIncludes, OtherDeviceBinding.sViewsWithIds);
                        OtherDeviceBinding binding = new OtherDeviceBinding(component, view, (AppBarBinding) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ViewDataBinding included = (AppBarBinding) binding.appBar;
                        if (included != null) {
                            included.j = binding;
                        }
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_other_device is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUMANGWEB: {
                    if ("layout/activity_umang_web_0".equals(tag)) {
                        // No include table is used here. The constructor takes slots in its own
                        // parameter order, starting 9, 11, 5, 4, 3, rather than by index. Slot 0
                        // is the RelativeLayout root, whose tag is cleared instead of being
                        // passed.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, UmangWebBinding.sViewsWithIds);
                        UmangWebBinding binding = new UmangWebBinding(component, view,
                                (FrameLayout) bindings[9],
                                (FrameLayout) bindings[11],
                                (FrameLayout) bindings[5],
                                (AppCompatTextView) bindings[4],
                                (AppCompatImageView) bindings[3],
                                (LinearLayout) bindings[6],
                                (LinearLayout) bindings[10],
                                (LinearLayout) bindings[1],
                                (LinearLayoutCompat) bindings[12],
                                (LinearLayout) bindings[8],
                                (Toolbar) bindings[2],
                                (AppCompatTextView) bindings[7],
                                (AppCompatTextView) bindings[14],
                                (AppCompatTextView) bindings[16]);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_umang_web is invalid. Received: " + tag);
                }
                case LAYOUT_APPBARDIGILOCKERVIEW: {
                    if ("layout/appbar_torvolin_view_0".equals(tag)) {
                        // Slot 0 is the Toolbar root and goes to the constructor along with slots
                        // 3 and 2. As with the bar-code layout, the binding is stored on view
                        // directly rather than through n.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AppBarBindingImpl.sViewsWithIds);
                        AppBarBindingImpl binding = new AppBarBindingImpl(component, view,
                                (Toolbar) bindings[0],
                                (AppCompatTextView) bindings[3],
                                (AppCompatImageView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        binding.root.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for appbar_torvolin_view is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOMDIALOGVIEW: {
                    if ("layout/custom_dialog_view_0".equals(tag)) {
                        // Seven slots: slot 0 is the root, and the rest go to the constructor as
                        // two buttons (6 and 4), two text views (3 and 1), a plain View (2) and a
                        // Space (5).
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ConfirmDialogBinding.sViewsWithIds);
                        ConfirmDialogBinding binding = new ConfirmDialogBinding(component, view,
                                (AppCompatButton) bindings[6],
                                (AppCompatButton) bindings[4],
                                (AppCompatTextView) bindings[3],
                                (View) bindings[2],
                                (Space) bindings[5],
                                (AppCompatTextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for custom_dialog_view is invalid. Received: " + tag);
                }
                case LAYOUT_JPDEVICEITEMVIEW: {
                    if ("layout/jp_device_item_view_0".equals(tag)) {
                        // Five slots are mapped, yet only slot 0, the root, is read here; the
                        // constructor receives 0 as its third argument.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, BioDeviceBinding.sViewsWithIds);
                        BioDeviceBinding binding = new BioDeviceBinding(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.n(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for jp_device_item_view is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids missing from layoutIdMap read as 0 and end here.
        return null;
    }

    /**
     * Used for layouts bound from several root views. An empty array gives null. For a mapped
     * layout only the tag of views[0] is checked, and every path then returns null.
     */
    @Override
    public final ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
