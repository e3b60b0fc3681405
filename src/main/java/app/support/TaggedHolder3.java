/*
 * Holds two untyped values and an integer kind, and serves as one callback object for several
 * roles: window-insets listener, banner item-click listener, bounds formatter, binder messenger
 * wrapper and file copier. Each constructor fixes kind and decides what goes into primary and
 * secondary. onApplyWindowInsets and toString branch on kind, while onItemSelected expects a list
 * of items and a VcBannerFragment and copyFiles expects two File values. Nothing checks that a
 * caller uses the methods that fit the layout it built, so a mismatch surfaces as a
 * ClassCastException.
 */
package app.support;

import in.gov.torvolin.utils.StaticFunctions;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.webkit.WebView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWrapper;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.ViewUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.gov.torvolin.viewobjects.model.Items;
import in.gov.torvolin.viewobjects.model.Properties;
import in.gov.torvolin.views.upload.interfaces.TorvoLinCallback;
import in.gov.torvolin.views.vcredentials.CredentialWalletActivity;
import in.gov.torvolin.views.welcome.interfaces.BannerClickListener;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared holder of two values; "kind" selects which behaviour each callback runs.
public final class TaggedHolder3 implements ItemClickListener , OnApplyWindowInsetsListener {
    /**
     * Each constructor fixes kind and the types held in primary and secondary. onApplyWindowInsets
     * and toString switch on kind; the other methods cast without checking and assume one fixed
     * layout.
     */
    public final int kind;
    /**
     * For kind 7 a Rect reused as scratch space, for kind 10 the lower bound, for kind 26 the
     * platform Messenger or null, and in onItemSelected the List of Items indexed by position.
     */
    public Object primary;
    /**
     * For kind 7 the ViewPager, for kind 10 the upper bound, for kind 26 the compat wrapper or
     * null, and in onItemSelected the owning VcBannerFragment.
     */
    public Object secondary;
    public TaggedHolder3 ( int kind , Object primary , Object secondary ) {
        this.kind = kind ;
        this.secondary = secondary ;
        this.primary = primary ;
    }
    /**
     * Converts both animation bounds to InsetsHolder so that toString's kind 10 branch can print
     * them.
     */
    public TaggedHolder3 ( WindowInsetsAnimation.Bounds bounds ) {
        this.kind = 10 ;
        this.primary = ( InsetsHolder ) InsetsHolder.fromInsets ( bounds.getLowerBound () ) ;
        this.secondary = ( InsetsHolder ) InsetsHolder.fromInsets ( bounds.getUpperBound () ) ;
    }
    /**
     * The Rect is allocated once here and overwritten on every insets pass, so no allocation
     * happens per layout.
     */
    public TaggedHolder3 ( ViewPager viewPager ) {
        this.kind = 7 ;
        this.secondary = viewPager;
        this.primary = new Rect () ;
    }
    /**
     * Exactly one of primary and secondary ends up non-null, chosen by the binder's interface
     * descriptor. Any other descriptor throws RemoteException, as can getInterfaceDescriptor
     * itself.
     */
    public TaggedHolder3 ( IBinder iBinder ) throws RemoteException {
        this.kind = 26 ;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor () ;
        if ( Objects.equals ( interfaceDescriptor , "android.os.IMessenger" ) ) {
            this.primary = new Messenger ( iBinder ) ;
            this.secondary = null ;
        } else if ( Objects.equals ( interfaceDescriptor , "com.google.android.gms.iid.IMessengerCompat" ) ) {
            this.secondary = new zzd ( iBinder ) ;
            this.primary = null ;
        } else {
            "Invalid interface descriptor: ".concat ( String.valueOf ( interfaceDescriptor ) ) ;
            throw new RemoteException () ;
        }
    }
    public TaggedHolder3 ( int kind , boolean z ) {
        this.kind = kind ;
    }
    /**
     * Same as the first constructor with the first and third arguments swapped, so the first
     * argument lands in secondary.
     */
    public TaggedHolder3 ( Object secondary , int kind , Object primary , boolean z ) {
        this.kind = kind ;
        this.secondary = secondary ;
        this.primary = primary ;
    }
    /**
     * Kind 7 lets the pager apply insets to itself and then fans them out to its children; any
     * other kind forwards to a ViewUtils listener with a padding copy.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets ( View v, WindowInsetsCompat windowInsetsCompat ) {
        switch ( this.kind ) {
            case 7 :
                {
                    ViewGroup viewPager = (ViewPager) this.secondary;
                    // The pager's own default handling runs first, and if it consumes the insets
                    // they are returned unchanged without visiting children.
                    WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets ( v, windowInsetsCompat ) ;
                    if ( !insets.isConsumed () ) {
                        Rect rect = (Rect) this.primary ;
                        rect.left = insets.getSystemWindowInsetLeft () ;
                        rect.top = insets.getSystemWindowInsetTop () ;
                        rect.right = insets.getSystemWindowInsetRight () ;
                        rect.bottom = insets.getSystemWindowInsetBottom () ;
                        // Each child receives the same parent insets rather than what the previous
                        // child left, so siblings never see each other's consumption.
                        int childCount = viewPager.getChildCount () ;
                        for ( int i = 0 ; i < childCount ; ++i ) {
                            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets ( viewPager.getChildAt ( i ) , insets ) ;
                            // Taking the minimum per edge means any child that consumes an edge
                            // zeroes it. With a top inset of 24, child 0 returning 0 and child 1
                            // returning 24 gives min(0,24)=0, then min(24,0)=0, so the result
                            // reports top 0.
                            rect.left = Math.min ( childInsets.getSystemWindowInsetLeft () , rect.left ) ;
                            rect.top = Math.min ( childInsets.getSystemWindowInsetTop () , rect.top ) ;
                            rect.right = Math.min ( childInsets.getSystemWindowInsetRight () , rect.right ) ;
                            rect.bottom = Math.min ( childInsets.getSystemWindowInsetBottom () , rect.bottom ) ;
                        }
                        insets = insets.replaceSystemWindowInsets ( rect.left, rect.top, rect.right, rect.bottom ) ;
                    }
                    return insets;
                }
            default :
                {
                    ViewUtils.OnApplyWindowInsetsListener listener = (ViewUtils.OnApplyWindowInsetsListener) this.primary;
                    ViewUtils.RelativePadding padding = (ViewUtils.RelativePadding) this.secondary;
                    // A fresh RelativePadding is built from the stored one so the listener can
                    // change it freely while the initial padding in secondary stays as captured.
                    ViewUtils.RelativePadding insetsPadding = new ViewUtils.RelativePadding ( 0, 0, 0, 0 ) ;
                    insetsPadding.start = padding.start ;
                    insetsPadding.top = padding.top ;
                    insetsPadding.end = padding.end ;
                    insetsPadding.bottom = padding.bottom ;
                    return listener.onApplyWindowInsets ( v, windowInsetsCompat, insetsPadding ) ;
                }
        }
    }
    @Override
    public final void onItemSelected ( int i ) {
        VcBannerFragment vcBannerFragment = (VcBannerFragment) this.secondary;
        String docTitle = null ;
        // i indexes the list held in primary. An item whose properties are null leaves docTitle
        // null, and neither title check below matches, so the click does nothing.
        Properties properties = ( (Items) ( (List) this.primary ) .get ( i ) ).getProperties () ;
        if ( properties != null ) {
            docTitle = properties.getDocTitle () ;
        }
        // Only the two exact title strings act. Any other title, including case variants, falls
        // through and the method returns without effect.
        if ( Intrinsics.areEqual ( docTitle, "VC Banner" ) ) {
            // Analytics failures are caught and printed so the navigation below still happens.
            try {
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics () ;
                Bundle bundle = new Bundle () ;
                bundle.putString ( "item_name", "vc_banner_android" ) ;
                analytics.logEvent ( "vc_banner_android", bundle ) ;
            } catch ( Exception e ) {
                e.printStackTrace () ;
            }
            Context mContext = vcBannerFragment.mContext;
            // A null context goes through NullChecks.throwUninitialized, and the following throw
            // null ends the method either way, so startActivity is never reached with a null
            // context.
            if ( mContext == null ) {
                NullChecks.throwUninitialized ( "mContext" ) ;
                throw null ;
            }
            Intent intent = new Intent ( mContext, CredentialWalletActivity.class ) ;
            intent.setFlags ( 67108864 ) ;
            // The field is read again and gets the same null check before startActivity.
            Context mContext2 = vcBannerFragment.mContext;
            if ( mContext2 == null ) {
                NullChecks.throwUninitialized ( "mContext" ) ;
                throw null ;
            }
            mContext2.startActivity ( intent ) ;
            return;
        }
        if ( Intrinsics.areEqual ( docTitle, "UMANG Banner" ) ) {
            BannerClickListener bannerClickListener = vcBannerFragment.getBannerClickListener ();
            // A missing listener is reported through the same uninitialized-field path instead of
            // being silently skipped.
            if ( bannerClickListener == null ) {
                NullChecks.throwUninitialized ( "bannerClickListener" ) ;
                throw null ;
            }
            bannerClickListener.onBannerClick () ;
            return;
        }
    }
    /**
     * Only kind 10 has a custom form, built from the InsetsHolder string forms of both bounds. All
     * other kinds use Object's default.
     */
    @Override
    public final String toString () {
        switch ( this.kind ) {
            case 10 :
                {
                    return "Bounds{lower=" + ( InsetsHolder ) this.primary + " upper=" + ( InsetsHolder ) this.secondary + "}" ;
                }
            default :
                {
                    return super.toString () ;
                }
        }
    }
    /**
     * Kind is not consulted here. primary is passed as the first File argument and secondary as
     * the second, and the cast fails unless both fields hold File objects.
     */
    public final void copyFiles( final String str ) {
        String value = AppConstants.value;
        StaticFunctions.copyFile ( ( File ) this.primary, ( File ) this.secondary ) ;
    }
    
}
