/*
 * Play services success listener whose kind picks which static helper receives the stored callback
 * and the success result. Kind 0 goes to a CredentialProviderPlayServicesImpl helper; kinds 1 to 3
 * and any other value go to four different HiddenActivity helpers.
 */
package app.support;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessDispatcher implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    public SuccessDispatcher(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Example: kind 2 reaches the second HiddenActivity helper, while kinds 4, 5 or any
        // negative value all reach the default one.
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(callback, obj);
                return;
            case 1:
                HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(callback, obj);
                return;
            case 2:
                HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc(callback, obj);
                return;
            case 3:
                HiddenActivity.$r8$lambda$XnByCOhdw6M3NUVrPdK9IYFdcaQ(callback, obj);
                return;
            default:
                HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(callback, obj);
                return;
        }
    }
}
