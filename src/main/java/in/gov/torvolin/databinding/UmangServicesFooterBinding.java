package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references and only carries the ViewBinding type.
 */
public final class UmangServicesFooterBinding implements ViewBinding {
}
