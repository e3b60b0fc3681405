/*
 * Subclass of StaggeredGridMeasureState built from a zzbu context; it adds two per-instance flags
 * and a list that all instances share through a static field.
 */
package app.support;

import com.google.android.gms.internal.gtm.zzbu;

import java.util.ArrayList;

public final class GtmTagHolder
    extends StaggeredGridMeasureState
{

    public GtmTagHolder(zzbu context)
    {
        super(context);
    }

    public static ArrayList pendingTags = new ArrayList();
    public boolean isActive;
    public boolean isSent;
}
