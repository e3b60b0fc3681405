package com.owncloud.android.lib.resources.status;

/** Stand-in for the ownCloud library's server version ("major.minor.micro"); valid from 4.5 on. */
public class OwnCloudVersion {
    private final String mVersion;
    private final int mNumber;

    public OwnCloudVersion(String version) {
        mVersion = version;
        int number = 0;
        String[] parts = version == null ? new String[0] : version.split("\\.");
        try {
            for (int i = 0; i < 3; i++) {
                number = number * 256 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 0);
            }
        } catch (NumberFormatException e) {
            number = 0;
        }
        mNumber = number;
    }

    public String getVersion() {
        return mVersion;
    }

    public boolean isVersionValid() {
        return mNumber >= (4 * 256 + 5) * 256;
    }
}
