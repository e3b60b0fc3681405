/*
 * Declares an abstract Android Service subclass that adds no members of its own.
 */
package app.support;

import android.app.Service;

public abstract class BaseService
        extends Service
{
}
