/*
 * Holds precomputed data for elliptic-curve point multiplication: a lookup table, a point and a
 * window width.
 */
package app.support;

import app.support.s32;

import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.PreCompInfo;

public final class ECPreComputation implements PreCompInfo
{
    public ECLookupTable lookupTable;
    public s32 point;

    public int width;
}
