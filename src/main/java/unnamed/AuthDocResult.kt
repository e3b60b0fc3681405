package unnamed

/** One stored part of a document: the saved answer (content) and the kept file's URI. */
class AuthDocResult(@JvmField val content: String, @JvmField val uri: String)
