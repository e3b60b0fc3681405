package app.support;

import java.util.ArrayList;

public abstract class PathDataParser {
    /**
     * Copy the first newLength floats into a new float[], padding with zeros.
     */
    public static float[] copyFloats(float[] original, int newLength) {
        // A negative length throws. A longer length pads with zeros, so {1,2,3} with 5 gives
        // {1,2,3,0,0}, and with 2 gives {1,2}.
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (0 < 0 || 0 > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(newLength, originalLength - 0);
        float[] result = new float[newLength];
        System.arraycopy(original, 0, result, 0, copyLength);
        return result;
    }

    /**
     * Copies each element of segments and returns an array of the copies.
     *
     * @param source an array of PathSegment2
     * @return an array of copies of each element of source
     */
    public static PathSegment2[] copySegments(PathSegment2[] source) {
        // Each element goes through the PathSegment2 constructor that takes another segment, and
        // the result is a new array.
        PathSegment2[] copy = new PathSegment2[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment2(source[i]);
        }
        return copy;
    }

    /**
     * @param pathData The string representing a path, the same as "d" string in svg file.
     * @return an array of the PathSegment2.
     */
    public static PathSegment2[] parsePathData(String pathData) {
        int start = 0;
        // end starts at 1 so the leading command letter is not found as the next split point. A
        // null string throws NullPointerException, and an empty one yields an empty array.
        int end = 1;

        ArrayList<PathSegment2> list = new ArrayList<>();
        while (end < pathData.length()) {
            end = nextStart(pathData, end);
            String s = pathData.substring(start, end).trim();
            // Each chunk runs from one command letter to the next. Chunks that are blank after
            // trimming are dropped.
            if (!s.isEmpty()) {
                float[] val = getFloats(s);
                list.add(new PathSegment2(s.charAt(0), val));
            }
            start = end;
            end++;
        }
        // This catches a lone command letter at the very end. For example, "M1,1z" gives "M1,1" in
        // the loop and "z" here, with no numbers.
        if ((end - start) == 1 && start < pathData.length()) {
            float[] val = new float[0];
            list.add(new PathSegment2(pathData.charAt(start), val));
        }

        return list.toArray(new PathSegment2[0]);
    }

    private static float[] getFloats(String s) {
        // z and Z close the path and never carry numbers.
        if (s.charAt(0) == 'z' || s.charAt(0) == 'Z') return new float[0];
        try {
            // Sized to the chunk length, since a chunk cannot hold more numbers than characters.
            // The result is trimmed to count at the end.
            float[] results = new float[s.length()];
            int count = 0;
            // Position 0 is the command letter, so number scanning starts at 1.
            int startPosition = 1;
            int totalLength = s.length();

            while (startPosition < totalLength) {
                boolean exponent = false;
                boolean seenDot = false;
                boolean endFlag = false;
                // A '-' or second '.' starts the next number, so it is not skipped.
                boolean endWithNegOrDot = false;
                int endPosition;

                for (endPosition = startPosition; endPosition < s.length(); endPosition++) {
                    char currentChar = s.charAt(endPosition);
                    switch (currentChar) {
                        case ' ':
                        case ',':
                            exponent = false;
                            endFlag = true;
                            break;
                        case '-':
                            // A minus right after an exponent marker belongs to the number.
                            if (endPosition != startPosition && !exponent) {
                                endFlag = true;
                                endWithNegOrDot = true;
                            }
                            exponent = false;
                            break;
                        case '.':
                            if (!seenDot) {
                                seenDot = true;
                            } else {
                                endFlag = true;
                                endWithNegOrDot = true;
                            }
                            exponent = false;
                            break;
                        case 'E':
                        case 'e':
                            exponent = true;
                            break;
                        default:
                            exponent = false;
                            break;
                    }
                    if (endFlag) {
                        break;
                    }
                }

                // Consecutive separators give an empty span, which adds no number.
                if (startPosition < endPosition) {
                    results[count++] = Float.parseFloat(s.substring(startPosition, endPosition));
                }

                // The '-' or '.' that ended a number is rescanned as the start of the next one.
                // For example, "l.5.5" gives {0.5, 0.5} and "M10-5" gives {10, -5}.
                if (endWithNegOrDot) {
                    startPosition = endPosition;
                } else {
                    startPosition = endPosition + 1;
                }
            }

            return copyFloats(results, count);
        } catch (NumberFormatException e) {
            // A malformed number fails the whole chunk, and the message includes the chunk text.
            throw new RuntimeException("error in parsing \"" + s + "\"", e);
        }
    }

    /**
     * Calculate the position of the next command letter, skipping exponent markers
     *
     * @param s      the string to search
     * @param start  the position to start searching
     * @return the position of the next command letter, or the string length if there is none
     */
    private static int nextStart(String s, int start) {
        char c;

        while (start < s.length()) {
            c = s.charAt(start);

            // Each product is zero or negative only inside the letter range, so this matches ASCII
            // A to Z and a to z. e and E are excluded so exponents like "1e-3" do not split.
            if ((((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0)) && c != 'e' && c != 'E') {
                return start;
            }
            start++;
        }

        return start;
    }
}
