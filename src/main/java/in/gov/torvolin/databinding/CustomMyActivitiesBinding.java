package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so it exposes no views.
 */
public final class CustomMyActivitiesBinding implements ViewBinding {

}
