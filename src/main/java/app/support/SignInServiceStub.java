/*
 * Dispatches incoming Binder transactions by code for a sign-in callback. Codes 3, 4, 6, 7, 8 and
 * 9 each read their expected parcelable arguments with the matching CREATOR and then call zac.zab
 * on the parcel. Only code 8 passes its result on, to handleSignInResponse. Handled codes get
 * writeNoException on the reply and return true; any other code returns false and leaves the reply
 * untouched.
 */
package app.support;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zae;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInServiceStub extends zab implements zae {
   @Override
   public final boolean zaa( int code, Parcel data, Parcel reply, int flags ) {
      boolean handled = true;
      switch( code ) {
         case 3:
            zac.zaa( data, ConnectionResult.CREATOR );
            zac.zaa( data, zaa.CREATOR );
            zac.zab( data );
            break;
         case 4:
            zac.zaa( data, Status.CREATOR );
            zac.zab( data );
            break;
         case 5:
         // Code 5 shares the default branch, so it is treated like an unknown code.
         default:
            handled = false;
            break;
         case 6:
            zac.zaa( data, Status.CREATOR );
            zac.zab( data );
            break;
         case 7:
            zac.zaa( data, Status.CREATOR );
            zac.zaa( data, GoogleSignInAccount.CREATOR );
            zac.zab( data );
            break;
         case 8:
            zak response = (zak)zac.zaa( data, zak.CREATOR );
            zac.zab( data );
            ( (SignInResultCallback)this ).handleSignInResponse( response );
            break;
         case 9:
            zac.zaa( data, zag.CREATOR );
            zac.zab( data );
      }

      if( handled ) {
         reply.writeNoException();
      }

      return handled;
   }

   public SignInServiceStub( String descriptor ) {
      super( descriptor );
   }
}
