package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or methods of its own.
 */
public final class FragmentSplitScrenBottomDialogListDialogItemBinding implements ViewBinding {}
