package in.gov.torvolin.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;

import com.torvolin.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

  /** Every bound layout whose binding is in the build inflates through the app's mapper, views bound. */
  @Test
  public void everyBindingInTheBuildInflatesWithItsViews() throws Exception {
    // The material widgets' colour lists need the R field that the lStar fix-up of the resources drops.
    boolean lStar = false;
    for (Field f : androidx.core.R.styleable.class.getFields()) {
      lStar |= f.getName().equals("ColorStateListItem_android_lStar");
    }
    assumeTrue("androidx.core.R.styleable.ColorStateListItem_android_lStar", lStar);
    // An activity's inflater (cloned into the theme): a FragmentContainerView naming its fragment needs one.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LayoutInflater inflater = host.getLayoutInflater().cloneInContext(new ContextThemeWrapper(host,
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    FrameLayout parent = new FrameLayout(inflater.getContext());
    int inflated = 0;
    List<String> failures = new ArrayList<>();
    for (Field layout : R.layout.class.getFields()) {
      Class<?> type = bindingClass(layout.getName());
      if (type == null) {
        continue;
      }
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
        assertNotNull(layout.getName(), binding);
        assertTrue(layout.getName(), type.isInstance(binding));
        binding.executePendingBindings();
        for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
          for (Field f : c.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())
                    || f.getType() == ViewStubProxy.class)) {
              assertNotNull(layout.getName() + "." + f.getName(), f.get(binding));
            }
          }
        }
        inflated++;
      } catch (Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(layout.getName() + ": " + cause);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    assertTrue("bindings inflated: " + inflated, inflated > 0);
  }

  private static Class<?> bindingClass(String layout) {
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      if (part.isEmpty()) {
        continue;
      }
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    for (String pkg : new String[] {"in.gov.torvolin.databinding.", "com.normevik.umangwebview.databinding."}) {
      try {
        return Class.forName(pkg + name + "BindingImpl");
      } catch (ClassNotFoundException notHere) {
        // try the next package
      }
    }
    return null;
  }
}
