/*
 * Implements PlatformResolveInterceptor without overriding anything, so it keeps every default
 * from the interface.
 */
package app.support;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontPlatformInterceptor implements PlatformResolveInterceptor {
}
