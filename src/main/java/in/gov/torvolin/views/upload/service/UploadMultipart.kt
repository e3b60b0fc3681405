/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package `in`.gov.torvolin.views.upload.service

class UploadMultipart {
}
