/*
 * Holds a shared CallbackAdapter constant read from Compose foundation text code.
 */
package app.support;

public abstract class TextStyleDefaults {

    public static final CallbackAdapter DEFAULT_ADAPTER = androidx.compose.foundation.text.j.a;
}
