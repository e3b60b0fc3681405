package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Which Aadhaar number (or its token) each user name has linked, kept on the device. */
public final class SeedingStore {
    private final SharedPreferences.Editor editor;

    public SeedingStore(Context context) {
        editor = context.getSharedPreferences("aadhaar_seeding", Context.MODE_PRIVATE).edit();
    }

    /** The linked Aadhaar's token (the id parsed from the answer). */
    public void saveSeedDetails(String username, String parsedId) {
        editor.putString(username + ".uid_token", parsedId);
    }

    public void saveAadhaar(String username, String aadhaarNumber) {
        editor.putString(username + ".aadhaar", aadhaarNumber);
    }

    public void commit() {
        editor.commit();
    }
}
