package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; nothing here binds views.
 */
public final class CustomHlRecordFoldersBinding implements ViewBinding {

}
