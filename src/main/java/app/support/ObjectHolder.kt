package app.support

/** Holds one value, handed on where a caller keeps a reference to it (CallbackRouter). */
class ObjectHolder(@JvmField var value: Any?)
