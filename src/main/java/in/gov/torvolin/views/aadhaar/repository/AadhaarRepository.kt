/*
 * Keeps the ApiHelper given at construction as a public read-only property.
 */
package `in`.gov.torvolin.views.aadhaar.repository

import `in`.gov.torvolin.network.ApiHelper

class AadhaarRepository (val apiHelper: ApiHelper) {

}
