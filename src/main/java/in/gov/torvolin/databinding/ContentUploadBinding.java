/*
 * Declares no members, so any concrete subclass has to implement getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ContentUploadBinding implements ViewBinding {

}
