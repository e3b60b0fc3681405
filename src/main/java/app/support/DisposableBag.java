/*
 * Container of disposables, kept in a lazily created LinkedList under the object's monitor. b adds
 * an entry, c removes one, a removes and disposes one, and dispose takes the whole list once and
 * disposes each entry. After dispose, b disposes anything passed in at once, while c and a return
 * false.
 */
package app.support;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DisposableBag implements Disposable, DisposableContainer {

   public LinkedList resources;

   /**
    * Volatile, so the unlocked fast-path checks see a dispose that another thread completed under
    * the lock.
    */
   public volatile boolean disposed;


   // Adds the disposable, or disposes it right away when this container is already disposed.
   @Override
   public final boolean b(Disposable disposable) {
      if(this.disposed) {
         disposable.dispose();
         return false;
      } else {
         synchronized(this) {
            // Rechecked under the lock because dispose may have run between the unlocked check and
            // acquiring the monitor; without this, an entry could be added to a list already
            // handed off.
            if(this.disposed) {
               disposable.dispose();
               return false;
            } else {
               LinkedList current = this.resources;
               LinkedList list = current;
               // The list is created on the first add, so resources may be null, and c and dispose
               // both handle that.
               if(current == null) {
                  list = new LinkedList();
                  this.resources = list;
               }

               list.add(disposable);
               return true;
            }
         }
      }
   }

   // Removes the disposable without disposing it.
   @Override
   public final boolean c(Disposable disposable) {
      if(this.disposed) {
         return false;
      } else {
         synchronized(this) {
            if(this.disposed) {
               return false;
            } else {
               LinkedList current = this.resources;
               // False when nothing was ever added or the disposable is absent; remove drops only
               // the first equal occurrence.
               return current != null && current.remove(disposable);
            }
         }
      }
   }

   @Override
   public final void dispose() {
      if(!this.disposed) {
         List resourceList;
         List errors;
         takeResources: {
            // Setting the flag and detaching the list under the lock lets exactly one caller own
            // the entries; disposing them then runs outside the lock.
            synchronized(this) {
               if(!this.disposed) {
                  this.disposed = true;
                  resourceList = this.resources;
                  this.resources = null;
                  errors = null;
                  break takeResources;
               }
            }

            return;
         }

         if(resourceList != null) {
            Iterator iterator = resourceList.iterator();

            while(iterator.hasNext()) {
               Disposable disposable = (Disposable)iterator.next();

               // One failing entry does not stop the rest: non-fatal errors are collected in order
               // after IntMixer.rethrowIfFatal.
               try {
                  disposable.dispose();
               } catch (Throwable error) {
                  IntMixer.rethrowIfFatal(error);
                  resourceList = errors;
                  if(errors == null) {
                     resourceList = new ArrayList();
                  }

                  resourceList.add(error);
                  errors = resourceList;
               }
            }

            // After all entries are tried, a single failure is passed to a helper whose result is
            // thrown, and two or more are wrapped together in a CompositeException.
            if(errors != null) {
               if(errors.size() == 1) {
                  throw io.reactivex.internal.util.a.d((Throwable)errors.get(0));
               }

               throw new CompositeException(errors);
            }
         }
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   // Removes the disposable and disposes it.
   @Override
   public final boolean a(Disposable disposable) {
      // Disposes only what c actually removed, so an entry that was not in the bag, or any entry
      // once the bag is disposed, is left untouched.
      if(this.c(disposable)) {
         disposable.dispose();
         return true;
      } else {
         return false;
      }
   }
}
