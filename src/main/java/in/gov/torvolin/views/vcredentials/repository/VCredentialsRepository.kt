/*
 * Holds an ApiHelper for credential data access; it declares no methods.
 */
package `in`.gov.torvolin.views.vcredentials.repository

import `in`.gov.torvolin.network.ApiHelper

class VCredentialsRepository(val apiHelper: ApiHelper){
}
