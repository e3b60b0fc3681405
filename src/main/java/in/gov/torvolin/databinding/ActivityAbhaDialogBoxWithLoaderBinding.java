package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no fields. It holds no view references and no observable data.
 */
public final class ActivityAbhaDialogBoxWithLoaderBinding implements ViewBinding {
}
