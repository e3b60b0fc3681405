/*
 * Pairs a Tink protobuf key with the output prefix type to use for it. Both fields are set once in
 * the constructor and never change.
 */
package app.support;

import com.google.crypto.tink.KeyTemplate;

public final class KeyWithPrefix {
  public final Object key;
  public final KeyTemplate.OutputPrefixType outputPrefixType;

  public KeyWithPrefix(com.google.crypto.tink.shaded.protobuf.z key, KeyTemplate.OutputPrefixType outputPrefixType) {
    this.key = key;
    this.outputPrefixType = outputPrefixType;
  }
}
