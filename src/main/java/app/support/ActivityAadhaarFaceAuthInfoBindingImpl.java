package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_aadhaar_face_auth_info (mapper row). */
public class ActivityAadhaarFaceAuthInfoBindingImpl extends ActivityAadhaarFaceAuthInfoBinding {
    public ActivityAadhaarFaceAuthInfoBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
