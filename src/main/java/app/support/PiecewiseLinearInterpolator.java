/*
 * Interpolates linearly between sampled points: knots holds positions that are assumed to be
 * ascending, and values holds one row of values for each knot. Inside the knot range, a result
 * blends the two neighbouring rows; at or beyond either end, it continues along the slope of the
 * first or last segment. evaluate works on column 0 only, while the evaluateInto variants fill
 * every column and use slopes as a scratch buffer that fillSlopes overwrites.
 */
package app.support;

public final class PiecewiseLinearInterpolator extends IntMixer
{
    /**
     * values[i] is the sample row at knots[i]; every row is read using the width of values[0].
     */
    public double values[][];
    public double knots[];
    /**
     * Scratch buffer that must be at least as long as a row; its contents are replaced on each
     * out-of-range evaluateInto or evaluateIntoFloat call.
     */
    public double slopes[];

    @Override
    public final double evaluate(double x)
    {
        double values[][] = this.values;
        double knots[] = this.knots;
        int last = knots.length;
        double firstKnot = knots[0];
        double base;
        double offset;
        double slope;
        // At or below the first knot the result is extrapolated; for example, knots {0, 2} with
        // values 1 and 5 give slope 2, so x = -1 returns 2*(-1)+1 = -1.
        if(x <= firstKnot)
        {
            base = values[0][0];
            offset = x - firstKnot;
            slope = slopeAt(firstKnot);
        } else
        {
            last--;
            double lastKnot = knots[last];
            if(!(x >= lastKnot))
            {
                // Scans the segments in order until x falls before a segment's right knot; an
                // exact hit on a left knot returns that knot's value directly.
                for(int i = 0; i < last; i++)
                {
                    double k0 = knots[i];
                    if(x == k0)
                    {
                        return values[i][0];
                    }
                    double k1 = knots[i + 1];
                    if(x < k1)
                    {
                        // t runs from 0 at k0 to 1 at k1; with knots 0 and 2 and values 1 and 5, x
                        // = 0.5 gives t = 0.25 and 5*0.25+0.75*1 = 2.
                        double t = (x - k0) / (k1 - k0);
                        return values[i + 1][0] * t + (1.0D - t) * values[i][0];
                    }
                }
                // Reached when no segment matches, for example when x is NaN, because every
                // comparison with NaN is false.
                return 0.0D;
            }
            base = values[last][0];
            offset = x - lastKnot;
            slope = slopeAt(lastKnot);
        }
        // Outside the knot range the curve is extended linearly with the end slope
        return slope * offset + base;
    }

    @Override
    public final void evaluateInto(double x, double yValues[])
    {
        double slopes[] = this.slopes;
        double knots[] = this.knots;
        int knotCount = knots.length;
        double values[][] = this.values;
        int width = values[0].length;
        double firstKnot = knots[0];
        if(x <= firstKnot)
        {
            // Writes the first segment's slope for every column into the shared buffer before
            // extrapolating below the range.
            fillSlopes(firstKnot, slopes);
            for(int j = 0; j < width; j++)
            {
                yValues[j] = (x - knots[0]) * slopes[j] + values[0][j];
            }
        } else
        {
            int last = knotCount - 1;
            double lastKnot = knots[last];
            if(!(x >= lastKnot))
            {
                for(int i = 0; i < knotCount - 1; i++)
                {
                    // On an exact knot match the row is copied and the loop continues; the
                    // following x < k1 test then still holds for ascending knots, so yValues is
                    // rewritten with t = 0, which gives the same row.
                    if(x == knots[i])
                    {
                        for(int j = 0; j < width; j++)
                        {
                            yValues[j] = values[i][j];
                        }
                    }
                    double k1 = knots[i + 1];
                    if(x < k1)
                    {
                        double k0 = knots[i];
                        double t = (x - k0) / (k1 - k0);
                        for(int j = 0; j < width; j++)
                        {
                            yValues[j] = values[i + 1][j] * t + (1.0D - t) * values[i][j];
                        }
                        return;
                    }
                }
                // When no segment matches, as with a NaN x, yValues is left as it was.
                return;
            }
            // Above the range, the last segment's slope is extended past the final knot.
            fillSlopes(lastKnot, slopes);
            for(int j = 0; j < width; j++)
            {
                yValues[j] = (x - knots[last]) * slopes[j] + values[last][j];
            }
        }
    }

    @Override
    public final void evaluateIntoFloat(double x, float[] outputArray)
    {
        double deltas[] = slopes;
        double domainPoints[] = knots;
        // dimensionCount holds the number of knots, while numDimensions is the row width.
        int dimensionCount = domainPoints.length;
        double valuePoints[][] = values;

        final int numDimensions = valuePoints[0].length;
        final double firstDomain = knots[0];
        double domain = x;

        if (domain <= firstDomain)
        {
            fillSlopes(firstDomain, deltas);
            final double out = domain - knots[0];
            for (int dim = 0; dim < numDimensions; dim++)
            {
                double vec31 = valuePoints[0][dim];
                outputArray[dim] = (float) ((out * deltas[dim]) + vec31);
            }
        }
        else
        {
            final int end = dimensionCount - 1;
            final double endDomain = knots[end];
            if (domain >= endDomain)
            {
                fillSlopes(endDomain, deltas);
                final double out = domain - knots[end];
                for (int dim = 0; dim < numDimensions; dim++)
                {
                    double vec31 = valuePoints[end][dim];
                    outputArray[dim] = (float) ((out * deltas[dim]) + vec31);
                }
            }
            else
            {
                for (int intervalIdx = 0; intervalIdx < dimensionCount - 1; intervalIdx++)
                {
                    double k1 = knots[intervalIdx];
                    if (x == k1)
                    {
                        for (int dim = 0; dim < numDimensions; dim++)
                        {
                            outputArray[dim] = (float) valuePoints[intervalIdx][dim];
                        }
                    }
                    if (x < knots[intervalIdx + 1])
                    {
                        k1 = knots[intervalIdx + 1];
                        double intervalLength = knots[intervalIdx];
                        double span = k1 - intervalLength;
                        // domain is reused to hold the segment fraction from 0 to 1; the loop
                        // returns right after, so it is never compared again.
                        domain = (domain - intervalLength) / span;

                        for (int dim = 0; dim < numDimensions; dim++)
                        {
                            double a = valuePoints[intervalIdx][dim];
                            double b = valuePoints[intervalIdx + 1][dim];
                            double vec31 = (b * domain) + ((1.0D - domain) * a);
                            outputArray[dim] = (float) vec31;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clamps x into the knot range, then writes (b - a) / dx for each column of the first segment
     * whose right knot is at or past it; for example, rows {0,0} and {4,2} over knots 0 and 2 give
     * {2, 1}.
     */
    @Override
    public final void fillSlopes(double x, double[] output)
    {
        double xClamped = x;
        int knotCount = knots.length;
        int width = values[0].length;
        if (x <= knots[0])
        {
            xClamped = knots[0];
        }
        else if (x >= knots[knotCount - 1])
        {
            xClamped = knots[knotCount - 1];
        }
        int idx = 0;
        // With a single knot the loop never runs, and output is left unchanged.
        while (idx < knotCount - 1)
        {
            if (xClamped <= knots[(idx) + 1])
            {
                double dx = knots[(idx) + 1] - knots[(idx)];
                for (int j = 0; j < width; j++)
                {
                    double a = values[(idx)][j];
                    double b = values[(idx) + 1][j];
                    output[j] = (b - a) / dx;
                }
                break;
            }
            idx++;
        }
    }

    /**
     * Column-0 counterpart of fillSlopes that returns the segment slope directly; an x exactly on
     * an interior knot uses the segment to its left, and 0 comes back when there are fewer than
     * two knots.
     */
    public final double slopeAt(double x)
    {
        double xClamped = x;
        int dataSetSize = knots.length;
        if (x < knots[0])
        {
            xClamped = knots[0];
        }
        else if (x >= knots[dataSetSize - 1])
        {
            xClamped = knots[dataSetSize - 1];
        }
        int idx = 0;
        for (; idx < dataSetSize - 1; idx++)
        {
            if (xClamped <= knots[(idx) + 1])
            {
                return (values[(idx) + 1][0] - values[(idx)][0])
                        / (knots[(idx) + 1] - knots[(idx)]);
            }
        }
        return 0.0D;
    }

    /**
     * Returns the live array, so changes made by a caller alter later evaluations.
     */
    @Override
    public final double[] getKnots()
    {
        return knots;
    }
}
