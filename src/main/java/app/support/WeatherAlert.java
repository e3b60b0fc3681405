/*
 * A mutable holder for alert metadata with fourteen string fields and an areas list. equals,
 * hashCode and toString each cover all fifteen fields, so any two equal instances also hash
 * equally. All fields are public and settable. If an instance is changed after it is stored as a
 * HashMap key or HashSet element, its hash changes and the lookup no longer finds it.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the sub-block for <CAP> metadata.
 */
public final class WeatherAlert {
    /**
     * Every string field starts null, and null is a valid value throughout. equals treats two
     * nulls as equal, and hashCode counts null as 0.
     */
    public String language;

    public String category;

    public String event;

    public String urgency;

    public String severity;

    public String certainty;

    public String audience;

    /**
     * effective, onset and expires are kept as raw text and never parsed. Two strings for the same
     * instant in different formats therefore compare unequal.
     */
    public String effective;

    public String onset;

    public String expires;

    public String headline;

    public String description;

    public String instruction;

    public String contact;

    /**
     * The list starts empty and is never reassigned, so hashCode and toString use it without a
     * null check. Its element type is not fixed.
     */
    public final List areas = new ArrayList();

    @Override
    public final boolean equals(Object other) {
        // An object compared with itself skips every field check and reaches the final return
        // true.
        if(this != other) {
            // instanceof also rejects null. Because the class is final, no subclass can make
            // equals asymmetric.
            if(!(other instanceof WeatherAlert)) {
                return false;
            }

            // Intrinsics.areEqual allows null on either side, and it returns on the first field
            // that differs.
            if(!Intrinsics.areEqual(this.language, ((WeatherAlert)other).language)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.category, ((WeatherAlert)other).category)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.event, ((WeatherAlert)other).event)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.urgency, ((WeatherAlert)other).urgency)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.severity, ((WeatherAlert)other).severity)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.certainty, ((WeatherAlert)other).certainty)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.audience, ((WeatherAlert)other).audience)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.effective, ((WeatherAlert)other).effective)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.onset, ((WeatherAlert)other).onset)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.expires, ((WeatherAlert)other).expires)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.headline, ((WeatherAlert)other).headline)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.description, ((WeatherAlert)other).description)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.instruction, ((WeatherAlert)other).instruction)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.contact, ((WeatherAlert)other).contact)) {
                return false;
            }

            // List equality needs the same size and equal elements in the same order, so reordered
            // areas compare unequal.
            if(!Intrinsics.areEqual(this.areas, ((WeatherAlert)other).areas)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, and multiplies the sum by 31 (0x1F), with
        // int overflow wrapping. For example, language "a" (hash 97) gives 3007 here, and every
        // later step multiplies by 31 again.
        int result = (this.language == null ? 0 : this.language.hashCode()) * 0x1F;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 0x1F;
        result = (result + (this.event == null ? 0 : this.event.hashCode())) * 0x1F;
        result = (result + (this.urgency == null ? 0 : this.urgency.hashCode())) * 0x1F;
        result = (result + (this.severity == null ? 0 : this.severity.hashCode())) * 0x1F;
        result = (result + (this.certainty == null ? 0 : this.certainty.hashCode())) * 0x1F;
        result = (result + (this.audience == null ? 0 : this.audience.hashCode())) * 0x1F;
        result = (result + (this.effective == null ? 0 : this.effective.hashCode())) * 0x1F;
        result = (result + (this.onset == null ? 0 : this.onset.hashCode())) * 0x1F;
        result = (result + (this.expires == null ? 0 : this.expires.hashCode())) * 0x1F;
        result = (result + (this.headline == null ? 0 : this.headline.hashCode())) * 0x1F;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 0x1F;
        result = (result + (this.instruction == null ? 0 : this.instruction.hashCode())) * 0x1F;
        result = (result + (this.contact == null ? 0 : this.contact.hashCode())) * 0x1F;
        // The areas hash is added last without a further multiply. An empty ArrayList hashes to 1.
        return this.areas.hashCode() + result;
    }

    public final String toString() {
        // Each field is read once into a local, so the text is built from a single read of every
        // field.
        String language = this.language;
        String category = this.category;
        String event = this.event;
        String urgency = this.urgency;
        String severity = this.severity;
        String certainty = this.certainty;
        String audience = this.audience;
        String effective = this.effective;
        String onset = this.onset;
        String expires = this.expires;
        String headline = this.headline;
        String description = this.description;
        String instruction = this.instruction;
        String contact = this.contact;
        List areas = this.areas;
        // The output starts with "CapInfo(", not the class name. Null fields print as "null", and
        // areas prints as the List's own string, such as "[]".
        StringBuilder builder = new StringBuilder("CapInfo(language=").append(language).append(", category=").append(category).append(", event=");
        builder.append(event).append(", urgency=").append(urgency).append(", severity=");
        builder.append(severity).append(", certainty=").append(certainty).append(", audience=");
        builder.append(audience).append(", effective=").append(effective).append(", onset=");
        builder.append(onset).append(", expires=").append(expires).append(", headline=");
        builder.append(headline).append(", description=").append(description).append(", instruction=");
        builder.append(instruction).append(", contact=").append(contact).append(", areas=");
        builder.append(areas);
        builder.append(")");
        return builder.toString();
    }
}
