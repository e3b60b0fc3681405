package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view fields, so callers get no views from it.
 */
public final class CustomHlHospitalObservationBinding implements ViewBinding {

}
