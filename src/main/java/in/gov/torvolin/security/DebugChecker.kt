/*
 * Declares an empty interface, so implementers need to define no methods.
 */
package `in`.gov.torvolin.security

interface DebugChecker {}
