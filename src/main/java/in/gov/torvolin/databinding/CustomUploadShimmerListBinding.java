/*
 * Empty abstract view binding; concrete subclasses must implement getRoot themselves.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomUploadShimmerListBinding implements ViewBinding {
}
