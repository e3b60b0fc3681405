/*
 * Fragment that builds its view from a DateSelector, themed with a stored style resource and
 * limited by CalendarConstraints. onCreate reads the theme, selector and constraints from the
 * saved bundle, or from the fragment arguments on first creation. onCreateView uses them, so it
 * depends on onCreate having run. onSaveInstanceState writes the same three keys back.
 */
package app.support;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DatePickerDialogFragment<S> extends ListenerFragment {
    public DateSelector dateSelector;
    public CalendarConstraints calendarConstraints;
    public int themeResId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state, the values come from the arguments, so the arguments must be set
        // before first creation.
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }
        // getInt returns 0 when the key is absent, which gives no theme overlay.
        this.themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (DateSelector) savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Wrapping the context in themeResId makes every view inflated below use that theme.
        LayoutInflater layoutInflaterCloneInContext = layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), this.themeResId));
        // dateSelector must be non-null here, so onCreate must already have filled it.
        return this.dateSelector.W(layoutInflaterCloneInContext, viewGroup, this.calendarConstraints, new SelectionCallback(1, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys must match the ones read in onCreate, or state is lost on recreation.
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
