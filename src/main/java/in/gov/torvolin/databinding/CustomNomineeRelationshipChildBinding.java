package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so nothing here binds views.
 */
public final class CustomNomineeRelationshipChildBinding implements ViewBinding {

}
