package app.support;

import java.util.Calendar;

/** Age in whole years from a FHIR birth date ("yyyy", "yyyy-MM" or "yyyy-MM-dd"). */
public final class AgeCalculator {
    private AgeCalculator() {
    }

    /** The age as text, or "" when the date is missing or not a date. */
    public static String calculateAge(String birthDate) {
        if (birthDate == null) {
            return "";
        }
        String[] parts = birthDate.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length()))) : 1;
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - year;
            int thisMonth = today.get(Calendar.MONTH) + 1;
            if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return age < 0 ? "" : String.valueOf(age);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
