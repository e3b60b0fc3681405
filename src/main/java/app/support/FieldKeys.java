/*
 * Holds one shared EditTextState, built once from four short string keys.
 */
package app.support;

public abstract class FieldKeys {
    public static final EditTextState keys = EditTextState.of("nm", "ind", "ks", "hd");
}
