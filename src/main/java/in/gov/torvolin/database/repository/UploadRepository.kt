/*
 * Delegates file and folder operations to apiHelper.apiService. File calls address a file by a
 * path plus a name, while folder calls take whole paths. Every call except uploadFile forwards a
 * caller-built header map. uploadFile wraps the file content as a multipart part and returns
 * nothing, whereas the other methods hand back the Retrofit Response for the caller to check.
 */
package `in`.gov.torvolin.database.repository

import app.support.ApiServiceFactory
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.upload.model.ReadFile
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

class UploadRepository constructor(private val apiHelper: ApiServiceFactory) {
    // The upload response is not passed on to the caller
    suspend fun uploadFile(url: String,body: RequestBody,path: RequestBody,name: RequestBody,filename:String): Unit {
        // The content goes out as a form part named body, with filename as its file name; path and
        // name travel as separate RequestBody parts, and no header map is attached.
        apiHelper.apiService.uploadFile(
            url=url,
            body = MultipartBody.Part.createFormData("body", filename, body),
            path=path,name=name
        )
    }
    /**
     * headers is named but url and path are positional, so they bind to the second and third
     * parameters of apiService.getAllFiles; reordering that declaration would send the values into
     * other slots.
     */
    suspend fun getAllFiles(
        headers: HashMap<String, String>,url: String,path: String
    ): Response<UploadDocsEntity> = apiHelper.apiService.getAllFiles(
        headers = headers,url,path
    )

    /**
     * The reply is typed as OtpData, the same type deleteFolder uses.
     */
    suspend fun deleteFile(
                           headers: HashMap<String, String>,
                           url: String,
                           path: String,
                           name: String
    ): Response<OtpData> {
        return apiHelper.apiService.deleteFile(headers=headers,url=url,path=path,name=name)
    }

    /**
     * newName is sent alongside the current path and name; the reply is a raw String.
     */
    suspend fun renameFile(
                           headers: HashMap<String, String>,
                           url: String,path:String,name:String,newName: String
    ): Response<String> {
        return apiHelper.apiService.renameFile(
            headers=headers,url=url,path=path,name=name,newName=newName)
    }


    suspend fun viewFile(
                        headers: HashMap<String, String>,
                        url: String,path:String,name:String
    ): Response<ReadFile> {
        return apiHelper.apiService.viewFile(
            headers=headers,url=url,path=path,name=name)
    }



    /**
     * Unlike the other file calls, the file is given as a single filePath rather than a path and
     * name pair.
     */
    suspend fun moveFile(
                         headers: HashMap<String, String>,
                         url: String,filePath:String,targetPath:String
    ): Response<String> {
        return apiHelper.apiService.moveFile(
            headers=headers,url=url,filePath=filePath,targetPath=targetPath)
    }





    //FOLDER API CALL FOR CREATING FOLDERS
    suspend fun createFolder(headers: HashMap<String, String>, url: String, path: String): Response<String> = apiHelper.apiService.createFolder(
        headers = headers,
        url = url,
        path = path
    )





    // FOR DELETION OF FOLDER

    suspend fun deleteFolder( headers: HashMap<String, String>,url: String,path:String): Response<OtpData> = apiHelper.apiService.deleteFolder(
        headers = headers,
        url = url,
        path=path
    )






    // FOR RENAMING FOLDER
    suspend fun renameFolder( headers: HashMap<String, String>,url: String,oldPath:String,newPath:String): Response<String> = apiHelper.apiService.renameFolder(
        headers = headers,
        url = url,
        oldPath = oldPath ,
        newPath = newPath
    )

    // FOR MOVING A FOLDER
    suspend fun moveFolder( headers: HashMap<String, String>,url: String,sourcePath:String,targetPath:String): Response<String> = apiHelper.apiService.moveFolder(
        headers = headers,
        url = url,
        sourcePath = sourcePath ,
        targetPath = targetPath
    )


}
