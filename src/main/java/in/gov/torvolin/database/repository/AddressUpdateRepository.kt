/*
 * Forwards address-update requests to apiHelper.apiService without changing them. Each suspend
 * method passes the caller's header map, the full url and, where present, a pre-built JSON string
 * straight through. It returns the Retrofit Response, so the caller checks the status and reads
 * the body.
 */
package `in`.gov.torvolin.database.repository

import app.support.ApiServiceFactory
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateProcessParent
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModelParent
import `in`.gov.torvolin.views.profile.models.OtpData
import retrofit2.Response
import java.util.HashMap

class AddressUpdateRepository constructor( val apiHelper: ApiServiceFactory) {


   suspend fun addressSendOtp(headers:HashMap<String, String>,url:String):Response<OtpData> {
       return apiHelper.apiService.addressSendOtp(headers=headers,url=url)
   }


   /**
    * jsonString is forwarded verbatim; nothing here builds, serializes or validates it, and the
    * same holds for getDocDetails below.
    */
   suspend fun addressVerifyOtp(headers:HashMap<String, String>,url:String,jsonString:String):Response<OtpData> {
       return apiHelper.apiService.addressVerifyOtp(headers=headers,url=url,jsonString =jsonString)
   }

    suspend fun getDocDetails(headers: HashMap<String, String>,url:String,jsonString:String):Response<AddressUpdateProcessParent> {
        return apiHelper.apiService.getDocDetails(headers=headers,url=url,jsonString =jsonString)
    }
    suspend fun addressRequestList(headers: HashMap<String, String>,url:String):Response<AddressUpdateRequestListModelParent> {
        return apiHelper.apiService.addressRequestList (headers=headers,url=url)
    }
    /**
     * Unlike the other calls in this class, no header map is sent, only the url.
     */
    suspend fun addressUpdateDocsList(url:String):Response<List<AddressUpdateAllDocsModel>> {
        return apiHelper.apiService.addressUpdateDocsList (url=url)
    }
}
