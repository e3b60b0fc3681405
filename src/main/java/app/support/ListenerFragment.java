/*
 * Fragment base that keeps listeners in insertion order; adding the same listener again leaves a
 * single entry.
 */
package app.support;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends androidx.fragment.app.Fragment {
   public final LinkedHashSet listeners = new LinkedHashSet();

   public void addListener(FragmentEventListener listener) {
      this.listeners.add(listener);
   }
}
