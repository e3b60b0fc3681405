/*
 * Holds a user name, password and extra secret for both the HttpClient 4 and Commons HttpClient 3
 * Credentials interfaces. Identity rests only on the principal: equals, hashCode and toString all
 * use it, so two credentials with the same user name but different passwords or secrets compare
 * equal.
 */
package com.torvolin.android.ui;

import java.security.Principal;

import org.apache.commons.httpclient.util.LangUtils;
import org.apache.http.auth.BasicUserPrincipal;
import org.apache.http.auth.Credentials;

public class UserNamePasswordSecretCredentials implements Credentials, org.apache.commons.httpclient.Credentials {
    public UserNamePasswordSecretCredentials(String userName, String password, String secreteKey) {
        // Only the user name is checked; a null password or secret is kept as given.
        if (userName == null) {
            throw new IllegalArgumentException("Username may not be blank");
        }
        this.userName = userName;
        this.principal = new BasicUserPrincipal(userName);
        this.password = password;
        this.secreteKey = secreteKey;
    }

    public UserNamePasswordSecretCredentials(String usernamePassword) {
        if (usernamePassword == null) {
            throw new IllegalArgumentException("Username:password string may not be null");
        }
        // Splits at the first colon, so "bob:pa:ss" gives user "bob" and password "pa:ss". With no
        // colon the whole string becomes the principal, and userName and password stay null. The
        // secret is always null from this constructor.
        int atColon = usernamePassword.indexOf(':');
        if (atColon >= 0) {
            principal = new BasicUserPrincipal(usernamePassword.substring(0, atColon));
            userName = this.principal.getName();
            password = usernamePassword.substring(atColon + 1);
            secreteKey = null;
        } else {
            principal = new BasicUserPrincipal(usernamePassword);
            userName = null;
            password = null;
            secreteKey = null;
        }
    }

    private final BasicUserPrincipal principal;
    private final String password;
    private final String secreteKey;

    private final String userName;



    public String getPassword() {
        return password;
    }

    public String getSecreteKey() {
        return secreteKey;
    }

    /**
     * Reads the principal rather than the userName field, so it still returns a name where that
     * field is null.
     */
    public String getUserName() {
        return this.principal.getName();
    }

    public Principal getUserPrincipal() {
        return this.principal;
    }

    @Override
    public int hashCode() {
        return this.principal.hashCode();
    }

    @Override
    public String toString() {
        return this.principal.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserNamePasswordSecretCredentials)) {
            return false;
        }
        return LangUtils.equals(this.principal, ((UserNamePasswordSecretCredentials) o).principal);
    }
}
