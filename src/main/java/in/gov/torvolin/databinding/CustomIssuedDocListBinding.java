package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields, so nothing here is bound.
 */
public final class CustomIssuedDocListBinding implements ViewBinding {

}
