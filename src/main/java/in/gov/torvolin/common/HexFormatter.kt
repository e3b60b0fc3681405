package `in`.gov.torvolin.common

// Formats a byte as a two-digit lowercase hex string
internal val hexFormatter =
  { byte: Any? ->
    String.format("%02x", (byte as Number).toByte())
  }
