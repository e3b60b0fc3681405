/*
 * Encodes a StorageMetrics object as a single field, its value, under a descriptor named
 * "storageMetrics" that carries a Protobuf annotation. One shared INSTANCE is built at class load
 * along with that descriptor.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {

   public static final StorageMetricsEncoder INSTANCE;
   public static final FieldDescriptor storageMetricsKey;

   @Override
   public final void encode(Object value, Object ctx) throws IOException {
      // Any value that is not a StorageMetrics fails this cast with ClassCastException.
      StorageMetrics metrics = (StorageMetrics)value;
      ((ObjectEncoderContext)ctx).add(StorageMetricsEncoder.storageMetricsKey, metrics.value);
   }

   static {
      INSTANCE = new StorageMetricsEncoder();
      com.google.firebase.encoders.proto.b protobuf = com.google.firebase.encoders.proto.b.b();
      // protobuf field number 1
      protobuf.a = 1;
      // The descriptor's property map holds one entry keyed by the Protobuf annotation class, and
      // is copied into an unmodifiable map before use.
      HashMap map = MapUtils.singletonHashMap(Protobuf.class, protobuf.a());
      storageMetricsKey = new FieldDescriptor("storageMetrics", MapUtils.unmodifiableCopy(map));
   }
}
