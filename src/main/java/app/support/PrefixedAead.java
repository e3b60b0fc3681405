/*
 * Envelope encryption over an inner Aead. Each encryption creates a new data key from the stored
 * key template, encrypts the plaintext under an Aead built from that key, and stores the key,
 * itself encrypted by the inner Aead, in front of the result. Decryption splits the input,
 * recovers the data key through the inner Aead, rebuilds the Aead and decrypts the payload. Output
 * only decrypts with the same inner Aead and a template of the same type URL.
 */
package app.support;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.d;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrefixedAead implements Aead {
	/**
	 * The data key is wrapped with empty associated data, so the caller's associated data binds
	 * only the payload.
	 */
	public static final byte[] EMPTY_ASSOCIATED_DATA = new byte[0];
	public final Aead innerAead;
	public final KeyTemplateMessage key;

	public PrefixedAead(KeyTemplateMessage keyTemplate, Aead aead) {
		this.key = keyTemplate;
		this.innerAead = aead;
	}

	// Output layout: 4-byte length of the encrypted key, the encrypted key, then the payload ciphertext.
	@Override // com.google.crypto.tink.Aead
	public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
		MessageLite keyMessage;
		KeyTemplateMessage keyTemplate = this.key;
		AtomicReference atomicReference = d.a;
		// The key manager lookup, the permission check and key creation all happen under the lock
		// on d.class. A false flag for the type URL in d.c aborts before any key is made.
		synchronized (d.class) {
			KeyManager keyManager = d.d(keyTemplate.getTypeUrl());
			if (!(Boolean) d.c.get(keyTemplate.getTypeUrl())) {
				throw new GeneralSecurityException("newKey-operation not permitted for key type " + keyTemplate.getTypeUrl());
			}
			ByteString keyFormat = keyTemplate.getValue();
			ClassDescriptorRef classDescriptorRef = (ClassDescriptorRef) ((EditTextState) keyManager).keyTypeManager;
			try {
				KeyFormatFactory factory = classDescriptorRef.keyFactory();
				MessageLite format = factory.parseKeyFormat(keyFormat);
				factory.validateKeyFormat(format);
				keyMessage = factory.createKey(format);
			} catch (InvalidProtocolBufferException e) {
				// A parse failure is rethrown as GeneralSecurityException that names the expected
				// key format class.
				String name = classDescriptorRef.keyFactory().keyFormatClass.getName();
				throw new GeneralSecurityException("Failures parsing proto of type ".concat(name), e);
			}
		}
		byte[] keyBytes = ((com.google.crypto.tink.shaded.protobuf.b) keyMessage).toByteArray();
		byte[] encryptedKey = this.innerAead.a(keyBytes, EMPTY_ASSOCIATED_DATA);
		// Builds the per-message Aead from the same serialized key bytes that were just wrapped.
		Aead aead = (Aead) d.c(this.key.getTypeUrl(), ByteString.copyFrom(keyBytes), Aead.class);
		byte[] ciphertext = aead.a(plaintext, associatedData);
		// Example: a 60-byte encrypted key and a 100-byte ciphertext give a 164-byte array whose
		// first four bytes hold 60 in big-endian order, ByteBuffer's default byte order.
		return ByteBuffer.allocate(encryptedKey.length + 4 + ciphertext.length).putInt(encryptedKey.length).put(encryptedKey).put(ciphertext).array();
	}

	@Override // com.google.crypto.tink.Aead
	public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
		try {
			ByteBuffer wrap = ByteBuffer.wrap(ciphertext);
			int keyLength = wrap.getInt();
			// Rejects a non-positive length and any length that cannot fit after the 4-byte
			// prefix. For a 50-byte input, keyLength may be at most 46, which can leave an empty
			// payload.
			if (keyLength <= 0 || keyLength > ciphertext.length - 4) {
				throw new GeneralSecurityException("invalid ciphertext");
			}
			byte[] encryptedKey = new byte[keyLength];
			wrap.get(encryptedKey, 0, keyLength);
			byte[] payload = new byte[wrap.remaining()];
			wrap.get(payload, 0, wrap.remaining());
			byte[] keyBytes = this.innerAead.b(encryptedKey, EMPTY_ASSOCIATED_DATA);
			String typeUrl = this.key.getTypeUrl();
			AtomicReference atomicReference = d.a;
			return ((Aead) d.c(typeUrl, ByteString.copyFrom(keyBytes), Aead.class)).b(payload, associatedData);
		} catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
			throw new GeneralSecurityException("invalid ciphertext", e);
		}
	}
}
