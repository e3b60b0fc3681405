package app.support

/** Logs what the ABHA drive screens could not parse, under the screen's tag. */
class ExceptionHelper {
    fun report(tag: String, e: Exception) {
        LoggerFactory.tag(tag).error("Could not read the drive answer: ${e.message}")
    }
}
