/*
 * Plain mutable holder of an account's name, auth token, credentials and Account; all start null.
 */
package app.support;

import org.apache.http.auth.Credentials;
import android.accounts.Account;

public final class AccountSession {
    public String accountName;
    public String authToken;

    public Credentials credentials;

    public Account account;
}
