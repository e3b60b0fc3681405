/*
 * Immutable pair of a nullability qualifier and a warning-only flag, compared by value and printed
 * under the name NullabilityQualifierWithMigrationStatus. copy builds a new pair, and the mask
 * decides whether each part comes from its argument or from the source.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierWithMigrationStatus {
   public final NullabilityQualifier qualifier;
   public final boolean isForWarningOnly;

   public QualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
      super();
      Intrinsics.checkNotNullParameter(qualifier, "qualifier");
      this.qualifier = qualifier;
      this.isForWarningOnly = isForWarningOnly;
   }

   // Bit 1 of the mask takes the qualifier from the source, bit 2 takes the warning flag.
   public static QualifierWithMigrationStatus copy(QualifierWithMigrationStatus source, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
      // Mask 0 uses both arguments, 1 keeps the source qualifier with the given flag, and 3 copies
      // the source unchanged.
      if ((mask & 1) != 0) {
         qualifier = source.qualifier;
      }

      if ((mask & 2) != 0) {
         isForWarningOnly = source.isForWarningOnly;
      }

      // The check runs after the mask, so a null qualifier argument is accepted when bit 1
      // supplies the source's qualifier.
      Intrinsics.checkNotNullParameter(qualifier, "qualifier");
      return new QualifierWithMigrationStatus(qualifier, isForWarningOnly);
   }

   @Override
   public final String toString() {
      String result = "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
      return result;
   }

   @Override
   public final int hashCode() {
      // The qualifier hash times 31 plus the flag hash, built from the same two fields that equals
      // compares.
      int result = this.qualifier.hashCode() * 31;
      return Boolean.hashCode(this.isForWarningOnly) + result;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (!(other instanceof QualifierWithMigrationStatus) ? false : (this.qualifier != ((QualifierWithMigrationStatus)other).qualifier ? false : this.isForWarningOnly == ((QualifierWithMigrationStatus)other).isForWarningOnly));
   }
}
