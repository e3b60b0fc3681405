/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package in.gov.torvolin.network.volleyutils.queue;

public class VolleySingleton {
}
