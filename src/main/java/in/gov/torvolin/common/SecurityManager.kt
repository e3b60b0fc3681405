/*
 * Declares SecurityManager as an empty class with no members.
 */
package `in`.gov.torvolin.common

class SecurityManager{
}
