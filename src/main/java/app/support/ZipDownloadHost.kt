package app.support

import java.io.File

/** One download of a zip file: where it comes from and the file it is written to. */
class DownloadJob(@JvmField val url: String, @JvmField val target: File) {
    /** What the download failed with; null while it has not failed. */
    @JvmField var failure: Throwable? = null
}

/** Something that downloads zip files as [DownloadJob]s and is told when one ends in failure. */
fun interface ZipDownloadHost {
    fun onDownloadFailed(job: DownloadJob, cause: Throwable)

    companion object {
        /** A job ended with [cause] (ResultHandler2 kind 16): the job keeps it and the host is told. */
        @JvmStatic
        fun onDownloadComplete(host: ZipDownloadHost, job: DownloadJob, cause: Throwable): Any {
            job.failure = cause
            host.onDownloadFailed(job, cause)
            return Unit
        }
    }
}
