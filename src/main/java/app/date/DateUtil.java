/*
 * Tells whether the current month and year, read from a default Calendar, have reached a given
 * 1-based month and year.
 */
package app.date;

import java.util.Calendar;

public class DateUtil {
  public static boolean isOnOrAfter(final int month, final int year) {
    boolean isOnOrAfter = false;

    final Calendar cal = Calendar.getInstance();

    final int currentYear = cal.get(Calendar.YEAR);

    if(currentYear > year) {
      isOnOrAfter = true;
    } else {
      if(currentYear == year) {
        // Calendar months count from zero, so one is added before comparing with the 1-based
        // month; for example, March gives 2 + 1 = 3.
        final int currentMonth = cal.get(Calendar.MONTH) + 1;

        if(currentMonth >= month) {
          isOnOrAfter = true;
        }
      }
    }

    return isOnOrAfter;
  }

  private static final StackTraceElement EMPTY_STACK_TRACE[] = new StackTraceElement[0];
}
