/*
 * Wraps profile, nominee, consent, activity and key requests as one-line suspend delegations to
 * apiHelper.apiService. Each method passes the caller-supplied url and header map unchanged, along
 * with its own fields, so the caller picks the endpoint and builds any headers it needs. Results
 * come back as Retrofit Responses, so a non-success status arrives as a Response to inspect rather
 * than as an exception. Failures of the call itself still propagate from the suspend function. The
 * repository keeps no state between calls.
 */
package `in`.gov.torvolin.database.repository

import app.support.ApiServiceFactory
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.views.consent.model.ConsentResponse
import `in`.gov.torvolin.views.profile.activities.MyActivitiesModel
import `in`.gov.torvolin.views.profile.models.GenerateQRData
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.profile.models.ProfileData
import `in`.gov.torvolin.views.profile.models.ProfilePhoto
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.OpenUIDModel
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

/**
 * apiHelper is a public val, so other code can reach apiService through this repository as well as
 * through its methods.
 */
class ProfileRepository constructor(val apiHelper: ApiServiceFactory) {



    /**
     * checkForOpenUID and generateQRToken take url before header, while the consent and key
     * methods further down take headers first; naming the arguments at call sites keeps them
     * apart.
     */
    suspend fun checkForOpenUID( url: String,header:HashMap<String,String>)
    : Response<OpenUIDModel> = apiHelper.apiService.checkForOpenUID(headers = header,url=url)


    suspend fun generateQRToken(url:String,header:HashMap<String,String>):Response<GenerateQRData> = apiHelper.apiService.generateQRToken(headers = header, url=url)


    /**
     * Only mobile is added to the request; profileMobileOTPVerify takes the same mobile plus an
     * otp.
     */
    suspend fun profileOTP(
        url: String,
        header: HashMap<String, String>,
        mobile:String
    ): Response<OtpData> = apiHelper.apiService.profileOTP(
            headers = header,
            url = url,
        mobile=mobile
        )


   /**
    * The email counterpart of profileOTP, returning the same OtpData type.
    */
   suspend fun profileEmailOTP(
    url: String,
    header: HashMap<String, String>,
    email:String
    ): Response<OtpData> = apiHelper.apiService.profileEmailOTP(
            headers = header,
            url = url,
            email=email
        )


    suspend fun profileMobileOTPVerify(
        url: String,
        header: HashMap<String, String>,
        mobile: String,
        otp: String
    ): Response<OtpData> = apiHelper.apiService.profileMobileOTPVerify(
            headers = header,
            url = url,
            mobile=mobile,
        otp=otp
        )


suspend fun getProfilePhoto(
    url: String,
    header: HashMap<String, String>
): Response<ProfilePhoto> = apiHelper.apiService.getProfilePhoto(
            headers = header,
            url = url
        )



   /**
    * Unlike profileMobileOTPVerify, this also forwards a lang value along with the email and otp.
    */
   suspend  fun profileEmailOTPVerify(
        url: String,
        header: HashMap<String, String>,
        email: String,
        otp: String,
        lang:String
    ): Response<OtpData> = apiHelper.apiService.profileEmailOTPVerify(
            headers = header,
            url = url,
            email=email,
        otp=otp,
        lang=lang
        )

    suspend  fun getProfile(
        url: String,
        header: HashMap<String, String>
    ): Response<ProfileData> = apiHelper.apiService.getProfile(
            headers = header,
            url = url
        )


   /**
    * The name argument goes to the service as fullName; dob and gender are sent as the given
    * strings, with no formatting or checking here.
    */
   suspend fun updateProfile(
        url: String,
        header: HashMap<String, String>,name:String,dob:String,gender: String
    ): Response<CommonResponse> = apiHelper.apiService.updateProfile(
            headers = header,
            url = url,
        fullName=name,
        dob=dob,
        gender=gender
        )


   /**
    * oldPin is sent as old_pin and newPin as new_pin. Both are Strings, so swapped arguments would
    * compile and send each pin under the other field.
    */
   suspend fun profileSecurityPinReset(
        url: String,
        header: HashMap<String, String>,oldPin:String,newPin: String
    ): Response<CommonResponse> = apiHelper.apiService.profileSecurityPinReset(
            headers = header,
            url = url,
        oldPin=oldPin,
        newPin=newPin
        )

    /**
     * Sends no fields beyond the header map and url.
     */
    suspend  fun getNominee(
        url: String,
        header: HashMap<String, String>
    ): Response<NomineeResponse> = apiHelper.apiService.getNominee(
            headers = header,
            url = url
        )


    /**
     * nomineeId is sent under the nominee_id field, alongside username.
     */
    suspend fun deleteNominee(
        url: String,
        header: HashMap<String, String>,
        username:String,nomineeId: String
    ): Response<CommonResponse> = apiHelper.apiService.deleteNominee(
            headers = header,
            url = url,
        username=username,
        nomineeId=nomineeId
        )


   /**
    * name is sent as name and email as email. Every field is a String and goes out as given, so dob and uid must
    * already be in the format the service expects.
    */
   suspend fun addNominee(
        url: String,
        header: HashMap<String, String>,
       mobileno:String,
       name:String,
        dob:String,
        gender:String,
        uid:String,
        email:String,
        relation:String,
        username:String
    ): Response<NomineeData> = apiHelper.apiService.addNominee(
            headers = header,
            url = url,
       mobileno=mobileno,
       name=name,
        dob=dob,
        gender=gender,
        uid=uid,
        email=email,
        relation=relation,
        username=username
        )



   /**
    * type is sent as type and mobile as mobile, the same field names sendOTPNominee uses.
    */
   suspend fun verifyOTPNominee(
        url: String,
        header: HashMap<String, String>,
        mobile:String,
        type:String,
        otp: String
    ): Response<NomineeData> = apiHelper.apiService.verifyOTPNominee(
            headers = header,
            url = url,
        mobile= mobile,
        type=type,
        otp=otp
        )


   /**
    * Takes the same mobile and type as verifyOTPNominee but no otp, and its reply is typed as
    * OtpData rather than NomineeData.
    */
   suspend fun sendOTPNominee(
        url: String,
        header: HashMap<String, String>,
        mobile:String,
        type:String
    ): Response<OtpData> = apiHelper.apiService.sendOTPNominee(
            headers = header,
            url = url,
        mobile= mobile,
        type=type
        )



    suspend fun getActivities(
        url: String,
        header: HashMap<String, String>
    ): Response<MyActivitiesModel> = apiHelper.apiService.getActivities(
            headers = header,
            url = url
        )



    /**
     * The caller builds the RequestBody and it is passed through as is; the reply is typed as a
     * raw String, which the caller must interpret.
     */
    suspend fun generatePDFSharedProfile(
        url: String,
        header: HashMap<String, String>,requestBody: RequestBody
    ): Response<String> = apiHelper.apiService.generatePDFSharedProfile(
            headers = header,
            url = url,
        requestBody=requestBody
        )



    /**
     * Only the header map and url are sent, and the reply is a raw String with no parsing here.
     */
    suspend fun revokeConsent(
        headers: HashMap<String, String>,
        url: String
    ): Response<String> = apiHelper.apiService.revokeConsent(
            headers = headers,
            url = url
        )



   suspend fun getConsentData(
        headers: HashMap<String, String>,
        url: String
    ): Response<ConsentResponse> = apiHelper.apiService.getConsentData(
            headers = headers,
            url = url
        )


    /**
     * jsonString is forwarded verbatim, so its content and format are entirely the caller's
     * responsibility.
     */
    suspend fun updateConsentData(
        headers: HashMap<String, String>,
        url: String,jsonString:String
    ): Response<String> = apiHelper.apiService.updateConsentData(
            headers = headers,
            url = url,
        jsonString=jsonString
        )







    /**
     * reqString is passed through unchanged and the reply is left as a raw String for the caller
     * to decode.
     */
    suspend fun getAllKeys(headers:HashMap<String,String>,url:String,reqString:String):Response<String>{
        return apiHelper.apiService.getAllKeys(headers=headers,url=url,reqString=reqString)
    }


    /**
     * Same pass-through shape as updateConsentData, but the reply is parsed as a
     * NominatorResponse.
     */
    suspend fun nomineeCommonRequest(headers: HashMap<String, String>, url:String, jsonString: String):Response<NominatorResponse> {
        return apiHelper.apiService.nomineeCommonRequest(headers=headers, url = url,jsonString =jsonString)
    }
    /**
     * Takes a raw reqString and returns a raw String, like getAllKeys.
     */
    suspend fun loginSignUpCommonRequest(headers: HashMap<String, String>, url:String, reqString: String):Response<String>{
        return apiHelper.apiService.loginSignUpCommonRequest(headers=headers, url = url,reqString =reqString)
    }
}
