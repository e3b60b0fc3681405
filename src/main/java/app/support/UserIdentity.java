/*
 * A SessionUser that carries a single identifier string, which drives equality, hashing and
 * toString.
 */
package app.support;

public final class UserIdentity extends SessionUser {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    /**
     * An identical reference matches at once; otherwise, two users are equal when their
     * identifiers are equal by String.equals.
     */
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof SessionUser) {
            String other = ((UserIdentity) ((SessionUser) o)).identifier;

            result = this.identifier.equals(other);
        } else {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // XORing with 1000003 keeps the hash tied to identifier alone, so equal identifiers hash
        // equal, as equals requires.
        return this.identifier.hashCode() ^ 1000003;
    }

    /**
     * For the identifier "abc" this returns User{identifier=abc}.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("User{identifier=");

        builder.append(this.identifier);
        builder.append("}");

        return builder.toString();
    }
}
