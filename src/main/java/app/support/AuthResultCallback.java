/*
 * Handles the outcome of an authentication call in one of two modes fixed at construction: mode 0
 * or any other value. A failed Status whose code is in a short list leads to auth.a(). A success
 * hands the user and the zzagl value to FirebaseAuth.b with both flags set true.
 */
package app.support;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzaw;
import com.google.firebase.auth.internal.zzj;

public final class AuthResultCallback implements zzaw, zzj {
    public final int mode;
    public final FirebaseAuth auth;

    public AuthResultCallback(FirebaseAuth firebaseAuth, int i) {
        this.mode = i;
        this.auth = firebaseAuth;
    }

    @Override
    public final void zza(Status status) {
        switch (this.mode) {
            case 0:
                int i = status.a;
                // Mode 0 accepts four codes and the default branch only the first three; any other
                // code returns with no effect.
                if (i == 17011 || i == 17021 || i == 17005 || i == 17091) {
                    auth.a();
                    return;
                }
                return;
            default:
                int i2 = status.a;
                if (i2 == 17011 || i2 == 17021 || i2 == 17005) {
                    auth.a();
                    return;
                }
                return;
        }
    }

    @Override
    public final void a(zzagl zzagl, FirebaseUser firebaseUser) {
        switch (this.mode) {
            case 0:
                // In mode 0 both arguments go through BundleFactory.checkNotNull, and zzagl is
                // given to the user through a2 before the update; the default branch skips both
                // steps.
                BundleFactory.checkNotNull(zzagl);
                BundleFactory.checkNotNull(firebaseUser);
                firebaseUser.a2(zzagl);
                FirebaseAuth.b(auth, firebaseUser, zzagl, true, true);
                return;
            default:
                FirebaseAuth firebaseAuth = auth;
                // getClass() throws NullPointerException if auth is null, before the update runs.
                firebaseAuth.getClass();
                FirebaseAuth.b(firebaseAuth, firebaseUser, zzagl, true, true);
                return;
        }
    }
}
