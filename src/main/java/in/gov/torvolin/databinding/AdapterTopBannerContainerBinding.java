package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so callers get no views from it.
 */
public final class AdapterTopBannerContainerBinding implements ViewBinding {

}
