/*
 * Computes a key collection on demand: invoke passes the keySet of a map on implementation and an
 * Iterable from scope to BitmapUtils.plus. kind picks the pair: 0 uses implementation.a_2 with
 * scope.o(), and any other value uses implementation.b with scope.p().
 */
package app.support;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.c;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d;

public final class DescriptorKeysFunction implements Function0 {

       /**
        * Only 0 is tested; every other value takes the default branch.
        */
       public final int kind;
       public final c implementation;
       public final d scope;

       public DescriptorKeysFunction(c implementation, d scope, int kind) {
           this.kind = kind;
           this.implementation = implementation;
           this.scope = scope;
       }

       @Override  // kotlin.jvm.functions.Function0
       public final Object invoke() {
           switch (this.kind) {

               default: {
                   return BitmapUtils.plus(this.implementation.b.keySet(), (Iterable) this.scope.p());
               }
               case 0: {
                   return BitmapUtils.plus(this.implementation.a_2.keySet(), (Iterable) this.scope.o());
               }
           }
       }
   }
