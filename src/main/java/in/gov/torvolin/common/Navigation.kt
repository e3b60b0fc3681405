/*
 * Defines eleven lowercase enum constants; declaration order fixes each ordinal.
 */
package `in`.gov.torvolin.common

enum class Navigation{
    qrscanner,
    myconsent,
    authenticator,
    drive,
    abha,
    trueid,
    umang,
    nominee,
    myactivity,
    government,
    verified_credential
}
