/*
 * Declares the Retrofit endpoints the app uses to talk to its servers: profile, nominee, OTP,
 * consent, issued and uploaded documents, folders, health records and tokens. Every call takes its
 * full address through a @Url argument, so callers build URLs elsewhere and any base URL set on
 * the Retrofit instance is replaced when an absolute address is passed. Most calls also take a
 * header map per request, so auth headers are built by the caller on every call. Results come back
 * either as typed models, parsed by the configured converter, or as raw strings that callers parse
 * themselves.
 */
package `in`.gov.torvolin.network

import `in`.gov.torvolin.database.entity.issueddocs.PDFModel
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.lordatro.model.RefreshTokenModel
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.views.aadhaar.model.SendOtpResponse
import `in`.gov.torvolin.views.aadhaar.model.VerifyOtpResponse
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateProcessParent
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModelParent
import `in`.gov.torvolin.views.consent.model.ConsentResponse
import `in`.gov.torvolin.views.issueddoc.models.DeleteResponse
import `in`.gov.torvolin.views.profile.activities.MyActivitiesModel
import `in`.gov.torvolin.views.profile.models.GenerateQRData
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.profile.models.ProfileData
import `in`.gov.torvolin.views.profile.models.ProfilePhoto
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.OpenUIDModel
import `in`.gov.torvolin.views.pulldoc.RequestIdModel
import `in`.gov.torvolin.views.upload.model.ReadFile
import `in`.gov.torvolin.views.upload.model.UploadFile
import `in`.gov.torvolin.views.welcome.model.UmangTokenResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from the annotations. Suspend methods returning
 * Response do not throw on HTTP error codes: a 4xx or 5xx comes back with isSuccessful false, a
 * null body and errorBody set. Network failures are thrown as IOException from the suspend point,
 * so callers need both checks.
 */
interface ApiService {

    /**
     * The body arrives as one unparsed string, so the JSON is read by the caller. No header map is
     * passed, so only headers set on the underlying client are sent.
     */
    @GET
    suspend fun getCdnJson(@Url url: String): Response<String>

    /**
     * Blocking-style twin of getCdnJson: nothing is sent until the returned Call is executed or
     * enqueued, and each Call can run only once.
     */
    @GET
    fun getCdnJsonCall(@Url url: String): Call<String>

    @GET
    suspend fun getIssuerList(@Url url: String): Response<String>

    /**
     * The uri argument is appended to the given URL as the request_id query parameter, so "abc"
     * adds request_id=abc. If the URL already has a query string, Retrofit adds it as a further
     * parameter.
     */
    @GET
    suspend fun pullRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Query("request_id") uri: String): Response<String>

    /**
     * The attachment string is handed to the configured converter as the whole request body, not
     * as a form field, so the caller must supply it already in the format the server expects.
     */
    @POST
    suspend fun uploadHealthDocRecordFile(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Body  attachment: String): Response<UploadFile>

    /**
     * Form-encoded: path and name are sent as URL-encoded fields in the body. Non-null parameters
     * mean every field is always present, possibly as an empty value.
     */
    @FormUrlEncoded
    @POST
    suspend fun viewFile(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("path") path: String, @Field("name") name: String): Response<ReadFile>

    @FormUrlEncoded
    @POST
    suspend fun deleteFile(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("path") path: String, @Field("name") name: String): Response<OtpData>


    @FormUrlEncoded
    @POST
    suspend fun createFolder(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("path") path: String): Response<String>


    @POST
    suspend fun refresh(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<RefreshTokenModel>

    /**
     * A GET with two query parameters added to the given URL, in declaration order, and no caller
     * headers.
     */
    @GET
    suspend fun verifyVc(
            @Url url: String, @Query("request_uri") requestUri: String,
            @Query("verify_context") verifyContext: String
    ): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun sendAadhaarOtp(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("uid") uid: String, @Field("consent") consent: String, @Field("lang") lang: String): Response<SendOtpResponse>

    @FormUrlEncoded
    @POST
    suspend fun verifyAadhaarOtp(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("uid") uid: String, @Field("otp") otp: String, @Field("consent") consent: String, @Field("lang") lang: String): Response<VerifyOtpResponse>

    @FormUrlEncoded
    @POST
    suspend fun verifyUID(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("uid") uid: String, @Field("digilockerid") torvolinId: String, @Field("user_id") userId: String): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun sendOTPNominee(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("mobile") mobile: String, @Field("type") type: String):Response<OtpData>

    /**
     * All eight fields are non-null Strings and always sent. An optional value such as email has
     * to be passed as an empty string, not omitted.
     */
    @FormUrlEncoded
    @POST
    suspend fun addNominee(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("mobileno") mobileno: String, @Field("name") name: String,@Field("dob") dob: String,@Field("gender") gender: String,@Field("uid") uid: String,@Field("email") email: String,@Field("relation") relation: String,@Field("username") username: String):Response<NomineeData>

    @FormUrlEncoded
    @POST
    suspend fun verifyOTPNominee(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("mobile") mobile: String, @Field("type") type: String,@Field("otp") otp: String):Response<NomineeData>

    @FormUrlEncoded
    @POST
    suspend fun deleteNominee(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("username") username: String, @Field("nominee_id") nomineeId: String):Response<CommonResponse>

    @FormUrlEncoded
    @POST
    suspend fun validateDemoAUthUser(@HeaderMap headers: HashMap<String, String>, @Url url: String,
                                     @Field("consent") consent: String,
                                     @Field("uid") uid: String,
                                     @Field("name") name: String,
                                     @Field("gender") gender: String,
                                     @Field("dob") dob: String,
                                     @Field("username") username: String,
                                     @Field("lang") lang: String): Response<String>

    /**
     * These four calls share one shape: a raw JSON string as body and a raw string response. The
     * caller serialises and parses, and the endpoint is decided only by the URL passed in.
     */
    @POST
    suspend fun vcCommonRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>
    @POST
    suspend fun verifiablePresentation(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>
    @POST
    suspend fun getAnnadataIssuedDocument(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>
    @POST
    suspend fun getAnnadataDetails(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type; the converter is
     * bypassed for this body.
     */
    @POST
    suspend fun savePushToken(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body requestBody: RequestBody): Response<String>

    /**
     * Like refresh, this POST sends an empty body, so everything the server needs must be in the
     * headers or the URL.
     */
    @POST
    suspend fun getJwt(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<String>


    @POST
    suspend fun requestToInvalidateJwtToken(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<String>

    @POST
    suspend fun checkForOpenUID(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<OpenUIDModel>

    @POST
    suspend fun allAndRefreshListIssued(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<String>

    @POST
    suspend fun generateUmangToken(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<UmangTokenResponse>


    // ABHA profile data

    @POST
    suspend fun getABhaList(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<String>

    @POST
    suspend fun getAbhaCrsStatus(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun getAbhaProfileData(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun generateQRToken(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<GenerateQRData>

    // ABHA drive documents
    @POST
    suspend fun abhaGetDriveDocumentListRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun abhaUniversalRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>


    @POST
    suspend fun abhaDriveDocumentReadRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun abhaDriveDocumentUploadRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun abhaDriveDocumentDeleteRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    /**
     * As with savePushToken, the caller builds the RequestBody and its media type.
     */
    @POST
    suspend fun generatePDFSharedProfile(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body requestBody: RequestBody): Response<String>

    @POST
    suspend fun getAllKeys(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body reqString: String): Response<String>

    /**
     * Folder rename uses o_path and n_path, while renameFile below uses path, name and new_name.
     * Callers must match whichever shape the endpoint expects.
     */
    @FormUrlEncoded
    @POST
    suspend fun renameFolder(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("o_path") oldPath: String,@Field("n_path") newPath: String): Response<String>

    @FormUrlEncoded
    @POST
    suspend fun renameFile(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("path") path: String, @Field("name") name: String, @Field("new_name")  newName: String): Response<String>


    @FormUrlEncoded
    @POST
    suspend fun moveFolder(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("source_folder_path") sourcePath: String,@Field("target_folder_path") targetPath: String): Response<String>

    /**
     * The brackets belong to the field name and are percent-encoded on the wire, yet only one path
     * string is sent per call. Moving several files means several calls.
     */
    @FormUrlEncoded
    @POST
    suspend fun moveFile(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("source_file_path[]") filePath: String,@Field("target_file_path") targetPath: String): Response<String>

    /**
     * The reply is parsed into the same model used for OTP replies, so callers read its status
     * fields from OtpData.
     */
    @FormUrlEncoded
    @POST
    suspend fun deleteFolder(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("path") path: String): Response<OtpData>

    /**
     * GET with caller headers; the secret comes back as an unparsed string.
     */
    @GET
    suspend fun getTOtpSecretKey(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<String>

    /**
     * Parameter order differs from the other calls: the URL comes first, then headers. Each map
     * entry becomes one form field; Retrofit rejects null keys or values in the map with an
     * exception at call time.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormDataToGetIssuedDocumentContent(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<String>

    /**
     * Takes a read-only Map rather than HashMap, so any map type can be passed.
     */
    @GET
    suspend fun getCascadeData(@Url url: String, @HeaderMap headers: Map<String, String>): Response<String>

    @GET
    suspend fun getSachetData(@HeaderMap headers: HashMap<String, String>,@Url url: String): Response<String>

    @GET
    suspend fun getConsentData(@HeaderMap headers: HashMap<String, String>,@Url url: String): Response<ConsentResponse>

    /**
     * Unlike the other JSON-string calls, the reply is parsed into a typed model. A body that does
     * not match the model surfaces as a converter error, not as an unsuccessful Response.
     */
    @POST
    suspend fun getDocDetails(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Body jsonString:String): Response<AddressUpdateProcessParent>


    /**
     * PATCH carrying a raw JSON string body. revokeConsent below uses PATCH too but has no body,
     * so Retrofit sends an empty one.
     */
    @PATCH
    suspend fun updateConsentData(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Body jsonString:String): Response<String>


    @FormUrlEncoded
    @POST
    suspend fun createVcEducational(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Field("URI") uri:String): Response<String>


    @PATCH
    suspend fun revokeConsent(@HeaderMap headers: HashMap<String, String>,@Url url: String): Response<String>


    /**
     * The listing for one folder path is parsed straight into the upload entity type.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAllFiles(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Field("path") path: String): Response<UploadDocsEntity>

    /**
     * Multipart: the file goes as a prebuilt part, and path and name go as form-data parts with
     * those names. No header map is taken, so only client-level headers reach this endpoint.
     */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Part body: MultipartBody.Part, @Part("path") path:RequestBody, @Part("name") name:RequestBody): Response<UploadFile>

    /**
     * The caller supplies a string body for a shared login and sign-up endpoint; which flow runs
     * is decided by the URL and the content.
     */
    @POST
   suspend fun loginSignUpCommonRequest(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body reqString:String): Response<String>

 /**
  * Returns a parsed model holding the request id; pullRequest above takes such an id as a query
  * parameter.
  */
 @POST
    suspend fun requestIdForGettingDocument(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<RequestIdModel>

@POST
suspend fun getProfilePhoto(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<ProfilePhoto>

@POST
suspend fun getProfile(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<ProfileData>
    @GET
    suspend fun getActivities(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<MyActivitiesModel>

    @HTTP(method = "DELETE",hasBody = true)
    @FormUrlEncoded
    suspend fun deleteDocumentsFromIssuedDoc(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Field("URI") uri:String): Response<DeleteResponse>
    @POST
    suspend fun unlinkAbhaAccount(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Body jsonString:String): Response<String>

    /**
     * Sends one document URI and gets back the PDF model, the same shape
     * downloadIssuedDocumentsPdf returns.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshSingleDoc(@HeaderMap headers: HashMap<String, String>, @Url url: String,@Field("URI") uri:String): Response<PDFModel>

    @FormUrlEncoded
    @POST
    suspend fun updateProfile(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("full_name") fullName:String, @Field("dob") dob:String, @Field("gender")  gender:String ): Response<CommonResponse>

    @FormUrlEncoded
    @POST
    suspend fun profileOTP(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("mobile") mobile:String): Response<OtpData>

    @FormUrlEncoded
    @POST
    suspend fun profileMobileOTPVerify(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("mobile") mobile:String, @Field("otp")  otp:String): Response<OtpData>

    @FormUrlEncoded
    @POST
    suspend fun profileEmailOTP(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("email") email:String): Response<OtpData>

    @FormUrlEncoded
    @POST
    suspend fun profileEmailOTPVerify(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("email") email:String, @Field("otp") otp:String, @Field("lang") lang:String): Response<OtpData>

    /**
     * Old and new PIN go as plain form fields in the body; only transport encoding protects them.
     */
    @FormUrlEncoded
    @POST
    suspend fun profileSecurityPinReset(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("old_pin") oldPin:String, @Field("new_pin") newPin:String): Response<CommonResponse>

    @FormUrlEncoded
    @POST
    suspend fun verifyPin(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("pin") pin: String): Response<CommonResponse>

    /**
     * No headers are passed, and the model type is written fully qualified in place of an import.
     */
    @GET
    suspend fun getStatistics(@Url url: String): Response<`in`.gov.torvolin.views.home.model.StatisticsList>

    @FormUrlEncoded
    @POST
    suspend fun downloadIssuedDocumentsPdf(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Field("URI") uri: String): Response<PDFModel>

    /**
     * Raw JSON string in, typed nominator reply out; the endpoint chosen by the URL sets which
     * nominee action runs.
     */
    @POST
    suspend fun nomineeCommonRequest(@HeaderMap headers: HashMap<String, String>,@Url url: String, @Body jsonString: String):Response<NominatorResponse>

    /**
     * A top-level JSON array is parsed into a list, with no caller headers sent.
     */
    @GET
    suspend fun addressUpdateDocsList(@Url url: String): Response<List<AddressUpdateAllDocsModel>>
    @POST
    suspend fun addressRequestList(@HeaderMap headers: HashMap<String, String>,@Url url: String): Response<AddressUpdateRequestListModelParent>

    /**
     * POST with no body (empty body sent), so the account is identified only through the headers.
     */
    @POST
    suspend fun addressSendOtp(@HeaderMap headers: HashMap<String, String>,@Url url: String): Response<OtpData>

    @POST
    suspend fun addressVerifyOtp(@HeaderMap headers: HashMap<String, String>,@Url url: String,@Body jsonString:String): Response<OtpData>

    @POST
    suspend fun updateListsData(@HeaderMap headers: HashMap<String, String>,@Url url: String,@Body jsonString:String): Response<String>

    @POST
    suspend fun getNominee(@HeaderMap headers: HashMap<String, String>,@Url url: String):Response<NomineeResponse>

    @POST
    suspend fun sendAndVerifyOtpForUdyamCert(@HeaderMap headers: HashMap<String, String>,@Url url: String,@Body jsonString: String):Response<String>

    // Health ID registration and health record files (HealthIDRepository)
    @POST
    suspend fun createHealthID(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Body body: com.google.gson.JsonObject): Response<String>

    /**
     * The values are sent under the form names authMode and healthId, exactly as given.
     */
    @FormUrlEncoded
    @POST
    suspend fun receiveOTPForHealthNumber(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("authMode") authMode: String, @Field("healthId") healthId: String): Response<String>

    /**
     * The Kotlin names transId and authCode map to the wire fields txnId and otp.
     */
    @FormUrlEncoded
    @POST
    suspend fun confirmOTPForHealthId(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("txnId") transId: String, @Field("otp") authCode: String): Response<String>

    /**
     * Sends only the file name as a form field and parses the reply into the common response
     * model.
     */
    @FormUrlEncoded
    @POST
    suspend fun deleteHealthRecordFile(@HeaderMap headers: HashMap<String, String>, @Url url: String, @Field("name") name: String): Response<CommonResponse>

}
