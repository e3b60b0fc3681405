/*
 * Declares an empty public class with no fields or methods.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

public class ProgrssBarAction  {
}
