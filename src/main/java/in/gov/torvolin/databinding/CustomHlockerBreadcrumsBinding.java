package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references; callers get no views from it.
 */
public final class CustomHlockerBreadcrumsBinding implements ViewBinding {

}
