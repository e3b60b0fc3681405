/*
 * ASN.1 string value backed by a byte array under universal tag 22. Both d and toString produce
 * its text with HexStrings.toChars. Equality and hash depend on the array's contents. Encoding
 * writes the array as a primitive byte string, and encodedLength is sized from the same array.
 */
package app.support;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1String;

public class OctetStringValue extends AbstractAsn1Object implements ASN1String {
   public static final UniversalType TYPE = new UniversalType(OctetStringValue.class, 22);
   /**
    * The array is stored as given, not copied, so later changes to the caller's array change this
    * value, its hash and its encoding.
    */
   public final byte[] data;

   public OctetStringValue(byte[] data) {
      this.data = data;
   }

   @Override
   public final String d() {
      return HexStrings.toChars(this.data);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final boolean asn1Equals(AbstractAsn1Object object) {
      if (!(object instanceof OctetStringValue)) {
         return false;
      } else {
         OctetStringValue value = (OctetStringValue)object;
         return Arrays.equals(this.data, value.data);
      }
   }

   @Override
   public final int hashCode() {
      return HashUtils.arrayHash(this.data);
   }

   @Override
   public String toString() {
      return HexStrings.toChars(this.data);
   }

   @Override
   public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
      asn1OutputStream.writeByteString(22, withTag, this.data);
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return Asn1OutputStream.computeLengthDelimitedSize(this.data.length, withTag);
   }
}
