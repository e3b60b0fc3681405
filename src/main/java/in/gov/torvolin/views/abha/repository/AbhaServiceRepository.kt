/*
 * Holds the ApiHelper through which the ABHA view model reaches the API service.
 */
package `in`.gov.torvolin.views.abha.repository

import `in`.gov.torvolin.network.ApiHelper

class AbhaServiceRepository(val apiHelper: ApiHelper)
