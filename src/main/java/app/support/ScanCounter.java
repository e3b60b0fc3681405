/*
 * Abstract row reader holding fixed-size count and value arrays. Static helpers adjust the count
 * at the index of the smallest or largest value, and a third checks whether four counts are
 * balanced.
 */
package app.support;

public abstract class ScanCounter extends AbstractRowReader {
   public final int[] stateCounts = new int[4];
   public final int[] histogram = new int[8];
   public final float[] maxValues = new float[4];
   public final float[] minValues = new float[4];
   public final int[] lowerCounts = new int[histogram.length / 2];
   public final int[] upperCounts = new int[histogram.length / 2];

   public static void decrementMinIndex(float[] values, int[] counts) {
      int minIndex = 0;
      float minValue = values[0];

      // Scans only as many values as there are counts; on ties the earliest index wins because the
      // test is strict.
      for(int i = 1; i < counts.length; ++i) {
         float value = values[i];
         if (value < minValue) {
            minIndex = i;
            minValue = value;
         }
      }

      --counts[minIndex];
   }

   public static void incrementMaxIndex(float[] values, int[] counts) {
      int maxIndex = 0;
      float maxValue = values[0];

      for(int i = 1; i < counts.length; ++i) {
         float value = values[i];
         if (value > maxValue) {
            maxIndex = i;
            maxValue = value;
         }
      }

      ++counts[maxIndex];
   }

   // True when the first two counts make up the expected share of the total
   // and no count is ten or more times the smallest one.
   public static boolean isBalanced(int[] counts) {
      // Example: counts {10, 10, 2, 2} give 20 of 24, about 0.83, which is inside the range, and
      // the max of 10 is below 2 × 10, so the result is true.
      int firstTwoSum = counts[0] + counts[1];
      int total = counts[2] + firstTwoSum + counts[3];
      // All-zero counts give 0/0, which is NaN and fails both range tests, so the result is false.
      float ratio = (float)firstTwoSum / (float)total;
      if (ratio >= 0.7916667F) {
         if (ratio <= 0.89285713F) {
            int minCount = Integer.MAX_VALUE;
            int maxCount = Integer.MIN_VALUE;

            for(int count : counts) {
               if (count > maxCount) {
                  maxCount = count;
               }

               if (count < minCount) {
                  minCount = count;
               }
            }

            return maxCount < minCount * 10;
         }
      }

      return false;
   }
}
