/*
 * An empty public class with no declared fields or methods.
 */
package in.gov.torvolin.views.issueddoc.metapacks;

public class UriUtils {
}
