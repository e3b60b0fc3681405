package `in`.gov.torvolin.views.upload.interfaces

/** Told how a drive file's download or upload ended: [success] with the upload check, or [failure]. */
interface TorvoLinCallback {
    fun success(uploadCheck: Int)
    fun failure()
}
