/*
 * Declares an interface with no members, so implementing it adds nothing to satisfy.
 */
package `in`.gov.torvolin.preferences

interface ICryptography
