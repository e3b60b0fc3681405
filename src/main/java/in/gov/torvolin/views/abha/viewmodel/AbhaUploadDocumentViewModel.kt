/*
 * ViewModel behind the health-document screen that lists, deletes and reads drive documents. It
 * exposes loading and status LiveData, plus two bindable strings that push changes to data-binding
 * observers through a PropertyChangeRegistry. All three request methods follow one pattern. Each
 * wraps a call on the repository's apiService in a liveData builder. It raises loading before the
 * call and lowers it afterwards. It emits the response body, the error body or null.
 */
package `in`.gov.torvolin.views.abha.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository

import java.util.HashMap

import timber.log.Timber

/**
 * Implements Observable directly because the class already extends ViewModel; bound views register
 * through the two override methods below.
 */
class AbhaUploadDocumentViewModel(apiRepository: AbhaServiceRepository) : ViewModel(), Observable {
    val repository = apiRepository
    val loading = MutableLiveData<Boolean>()
    val statusMessage = MutableLiveData<String>()
    /** Whether the storage permission the record screens ask for was granted. */
    val permissionGranted = MutableLiveData<Boolean>()

    /**
     * Holds the callbacks that data binding adds; the setters notify it with each property's id.
     */
    private val changeRegistry = PropertyChangeRegistry()

    // 99 is the data-binding id of this property
    @Bindable
    var documentType = ""
        set(value) {
            // Notifying only on a real change avoids redundant rebinds; setting the same title
            // again sends nothing.
            if (field != value) {
                field = value
                changeRegistry.notifyCallbacks(this, 99, null)
            }
        }

    // 17 is the data-binding id of this property
    @Bindable
    var title = ""
        set(value) {
            if (field != value) {
                field = value
                changeRegistry.notifyCallbacks(this, 17, null)
            }
        }

    /**
     * Runs after the property initializers, so changeRegistry already exists when the setters
     * fire; no callbacks are registered yet, so these first notifications reach no observer.
     */
    init {
        // postValue delivers the value on the main thread later, so observers see ""
        // asynchronously.
        statusMessage.postValue("")
        title = "Upload Document".translate()
        documentType = "HealthDocumentRecord".translate()
    }
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        changeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        changeRegistry.remove(callback)
    }

    /**
     * The block runs only once the returned LiveData is observed, and each call makes a new
     * LiveData and a new request. Success and error bodies both arrive as plain strings, so
     * observers tell them apart by content. A thrown request error arrives as null.
     */
    fun abhaGetDriveDocumentList(url: String, jsonData: String, headers: HashMap<String, String>) = liveData {
        // The finally block resets loading to false whether the request succeeded, returned an
        // error or threw.
        loading.postValue(true)
        try {
            val response = repository.apiHelper.apiService.abhaGetDriveDocumentListRequest(headers, url, jsonData)
            if (response.isSuccessful) {
                // A successful response with an empty body emits the text "null", since Kotlin's
                // toString on null returns that string.
                emit(response.body().toString())
            } else if (response.errorBody() != null) {
                // bytes() reads the whole error body, and String decodes it as UTF-8.
                val msg = String(response.errorBody()!!.bytes())
                emit(msg)
            }

        } catch (ex: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception abhaUniversalRequest::: " + ex.message)
            emit(null)

        } finally {
            loading.postValue(false)
        }
    }
    /**
     * Same flow as the list request, against the delete endpoint.
     */
    fun deleteDriveDocument(url: String, jsonData: String, headers: HashMap<String, String>) = liveData {
        loading.postValue(true)
        try {
            val response = repository.apiHelper.apiService.abhaDriveDocumentDeleteRequest(headers, url, jsonData)
            if (response.isSuccessful) {
                emit(response.body().toString())
            } else if (response.errorBody() != null) {
                val msg = String(response.errorBody()!!.bytes())
                emit(msg)
            }

        } catch (ex: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception abhaUniversalRequest::: " + ex.message)
            emit(null)

        } finally {
            loading.postValue(false)
        }
    }
    /**
     * Same flow again, against the read endpoint.
     */
    fun readDriveDocument(url: String, jsonData: String, headers: HashMap<String, String>) = liveData {
        loading.postValue(true)
        try {
            val response = repository.apiHelper.apiService.abhaDriveDocumentReadRequest(headers, url, jsonData)
            if (response.isSuccessful) {
                emit(response.body().toString())
            } else if (response.errorBody() != null) {
                val msg = String(response.errorBody()!!.bytes())
                emit(msg)
            }

        } catch (ex: Exception) {
            Timber.tag("RegisterAbhaViewModel").e("Exception abhaUniversalRequest::: " + ex.message)
            emit(null)

        } finally {
            loading.postValue(false)
        }
    }
}
