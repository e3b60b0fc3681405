package unnamed;

/** The auth token types of an account type: a password, an access token or a session cookie. */
public final class AccountTypes {
    private AccountTypes() {
    }

    public static String getPasswordTokenType(String accountType) {
        return accountType + ".password";
    }

    public static String getAccessTokenType(String accountType) {
        return accountType + ".oauth2.access_token";
    }

    public static String getSessionTokenType(String accountType) {
        return accountType + ".saml.web_sso.session_cookie";
    }
}
