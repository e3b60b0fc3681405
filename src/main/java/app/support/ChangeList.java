/*
 * Records change operations with their int and object arguments in flat shared arrays, then plays
 * them back. add appends an operation and reserves its argument slots by advancing intCount and
 * objectCount. execute runs the operations in insertion order, moving the read offsets in
 * OperationArgs past each one's arguments, and clears the list once playback finishes.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ChangeList extends ArrayIterators {
   public ChangeOperation[] ops;
   public int opCount;
   /**
    * Arguments of all operations are packed back to back, so an operation's slice starts where the
    * counts of the operations before it end.
    */
   public int[] intArgs;
   public Object[] objectArgs;
   public int intCount;
   public int objectCount;

   public ChangeList() {
      super(18);
      this.ops = new ChangeOperation[16];
      this.intArgs = new int[16];
      this.objectArgs = new Object[16];
   }

   public final void clear() {
      this.opCount = 0;
      this.intCount = 0;
      // The used object slots are filled with null before the count drops, so finished operations
      // do not keep their argument objects reachable.
      ArrayUtils.fill(0, this.objectCount, (Object)null, this.objectArgs);
      this.objectCount = 0;
   }

   public final void execute(Applier applier, ApplyCallbacks callbacks, RememberManager manager, OperationErrorContext context) {
      if (this.isNotEmpty()) {
         OperationArgs args = new OperationArgs(this, 4);
         ChangeList changeList = (ChangeList)args.changeList;

         do {
            ChangeOperation operation = changeList.ops[args.index];
            // Node data is read before the operation runs so that it can still be attached to any
            // error the operation throws.
            NodeData nodeData = operation.getNodeData(args);

            try {
               operation.execute(args, applier, callbacks, manager, context);
            } catch (Throwable error) {
               if (context != null) {
                  // With a context, the error is passed through Checks.attachStackTrace before the
                  // same object is rethrown; clear is then skipped, so the list keeps its contents
                  // after a failure.
                  Checks.attachStackTrace(error, new SecurityCheckTask(nodeData, 3, callbacks, context));
               }

               throw error;
            }

            // Skip past the arguments of the operation that just ran.
            int index = args.index;
            if (index < changeList.opCount) {
               ChangeOperation current = changeList.ops[index];
               args.intOffset += current.intArgCount;
               args.objectOffset += current.objectArgCount;
               args.index = index + 1;
            }
         } while (args.index < changeList.opCount);
      }

      // Reached only when no operation throws, so a successful run leaves the list empty and ready
      // for reuse.
      this.clear();
   }

   public final boolean isEmpty() {
      return this.opCount == 0;
   }

   public final boolean isNotEmpty() {
      return this.opCount != 0;
   }

   public final void add(ChangeOperation operation) {
      int count = this.opCount;
      // Operation storage doubles while it holds 1024 entries or fewer, then grows by 1024: 16
      // becomes 32, while 2048 becomes 3072.
      if (count == this.ops.length) {
         int length = this.ops.length;
         int growth;
         if (length > 1024) {
            growth = 1024;
         } else {
            growth = length;
         }

         ChangeOperation[] grownOps = new ChangeOperation[length + growth];
         System.arraycopy(this.ops, 0, grownOps, 0, length);
         this.ops = grownOps;
      }

      int intArgCount = operation.intArgCount;
      int objectArgCount = operation.objectArgCount;
      int requiredInts = this.intCount + intArgCount;
      int[] ints = this.intArgs;
      int intLength = ints.length;
      int growth;
      if (requiredInts > intLength) {
         if (intLength > 1024) {
            growth = 1024;
         } else {
            growth = intLength;
         }

         int size = intLength + growth;
         // If one operation needs more slots than the grown size allows, the array grows straight
         // to the required size: with 16 slots, 14 used and 40 more needed, the size becomes 54
         // rather than 32.
         if (size < requiredInts) {
            size = requiredInts;
         }

         int[] grownInts = new int[size];
         ArrayUtils.copyInto(0, 0, intLength, this.intArgs, grownInts);
         this.intArgs = grownInts;
      }

      int requiredObjects = this.objectCount + objectArgCount;
      Object[] objects = this.objectArgs;
      int objectLength = objects.length;
      if (requiredObjects > objectLength) {
         if (objectLength > 1024) {
            growth = 1024;
         } else {
            growth = objectLength;
         }

         int size = objectLength + growth;
         if (size < requiredObjects) {
            size = requiredObjects;
         }

         Object[] grownObjects = new Object[size];
         System.arraycopy(this.objectArgs, 0, grownObjects, 0, objectLength);
         this.objectArgs = grownObjects;
      }

      // Only the counts advance here; this method writes no argument values into the reserved
      // slots.
      this.ops[this.opCount++] = operation;
      this.intCount += operation.intArgCount;
      this.objectCount += objectArgCount;
   }
}
