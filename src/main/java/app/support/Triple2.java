/*
 * Value object pairing two Endpoints with a Label, compared field by field, with null allowed in
 * any field.
 */
package app.support;

import java.util.Objects;

public final class Triple2 {

    public final Endpoint first;

    public final Endpoint second;

    public final Label label;

    public Triple2(Endpoint first, Endpoint second, Label label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Triple2)) {
            return false;
        }
        Triple2 other = (Triple2) obj;
        // Order matters: (a, b) does not equal (b, a).
        if (Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.label, other.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR ignores field order, so (a, b, l) and (b, a, l) get the same hash though they are
        // not equal; equal triples still hash alike.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.label);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        Label label = this.label;
        // Prints the label's int value, for example "[ a , b : 3 ]", or null when there is no
        // label.
        sb.append(label == null ? "null" : Integer.valueOf(label.value));
        sb.append(" ]");
        return sb.toString();
    }
}
