/*
 * Holds one public raw HashMap field, which stays null until a caller assigns it.
 */
package app.support;

import java.util.HashMap;

public final class CacheHolder {

    public HashMap cache;
}
