/*
 * Supplies the narrow weekday header cells for a calendar grid, rotated so the first column is a
 * chosen first day. getItem and getView map a position to a Calendar DAY_OF_WEEK value with the
 * same wraparound, and getView writes that value into the shared calendar field before reading its
 * display names.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {

  public final Calendar calendar = CalendarUtils.getCalendar(null);
  /**
   * The highest DAY_OF_WEEK value doubles as the column count, since weekday values run from 1 up
   * to it.
   */
  public final int dayCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  public final int firstDayOffset;

  public DayOfWeekAdapter() {
    this.firstDayOffset = calendar.getFirstDayOfWeek();
  }

  public DayOfWeekAdapter(int firstDayOffset) {
    this.firstDayOffset = firstDayOffset;
  }

  @Override
  public int getCount() {
    return dayCount;
  }

  @Override
  public Object getItem(int position) {
    if (position >= dayCount) {
      return null;
    }
    // Positions shift by firstDayOffset and wrap once past dayCount: with Monday (2) first and 7
    // days, position 0 gives 2 and position 6 gives 8 - 7 = 1, Sunday.
    int offsetPosition = position + firstDayOffset;
    return offsetPosition > dayCount ? offsetPosition - dayCount : offsetPosition;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView textView = (TextView) convertView;
    if (convertView == null) {
      textView = (TextView) LayoutInflater.from(parent.getContext())
              .inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }
    int offsetPosition = position + firstDayOffset;
    // Same mapping as getItem; the two must change together or labels and items disagree.
    int day = offsetPosition > dayCount ? offsetPosition - dayCount : offsetPosition;
    calendar.set(Calendar.DAY_OF_WEEK, day);
    textView.setText(
            calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.NARROW_FORMAT,
                    textView.getResources().getConfiguration().locale
            )
    );
    textView.setContentDescription(
            String.format(
                    parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return textView;
  }
}
