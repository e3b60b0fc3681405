package `in`.gov.torvolin.preferences

/** Keys of values the screens keep in the preferences (used by name, with a per-user suffix). */
enum class PreferenceKeys {
    /** Start of the TOTP window the authenticator's secret was fetched in (epoch seconds). */
    LAST_TOTP_TIME,
    /** The signed-in user's photo (Base64), as the profile screens show it. */
    USER_PHOTO,
    /** The QR template list (id and hash of each) as last fetched, to fetch only changed templates. */
    QR_MASTER_DATA_LIST
}
