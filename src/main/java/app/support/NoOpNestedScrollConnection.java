/*
 * Stateless NestedScrollConnection that overrides none of the interface methods, so their defaults
 * apply; one shared instance is exposed.
 */
package app.support;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NoOpNestedScrollConnection implements NestedScrollConnection
{
    public static final NoOpNestedScrollConnection INSTANCE = new NoOpNestedScrollConnection();
}
