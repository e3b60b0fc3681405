/*
 * Declares a marker interface with no members, so it adds no behaviour.
 */
package `in`.gov.torvolin.views.upload.service

interface ServiceCallback
