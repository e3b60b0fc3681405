package app.support

/**
 * State of a camera capture handed to its result callback (CallbackRouter kind 26): the holder of
 * the crop screen that asked for it and the URI the picture was written to.
 */
class CaptureState(@JvmField val host: Any?, @JvmField val outputUri: Any?)
