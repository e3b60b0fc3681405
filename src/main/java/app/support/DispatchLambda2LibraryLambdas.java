// DispatchLambda2LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library cases of DispatchLambda2.invoke, moved here line for line: kotlinx.coroutines' thread-context
// element lambdas, Flow migration helpers, Compose's snapshot write observers (private state), CameraX's camera
// provider holder and a map wrapper of a library; none has a public API that does it, and no app code creates
// a DispatchLambda2 of these kinds (the app creates kinds 0, 1, 2, 6, 14, 24 and the default).
// Also moved here line for line: cases 3, 4, 5 and 27, the other version's Room-generated DAO lambdas
// (AccountsDao_Impl / VCredentialsDao_Impl run* lambdas; the DAOs in the tree are written without them and no app
// code creates these kinds), and case 28, a byte formatter whose pattern is a hidden string rebuilt by IntMixer
// (no decoder is written; no app code creates kind 28; case 6 formats bytes as hex for the app).
package app.support;

import kotlinx.coroutines.flow.FlowKt__MigrationKt;
import kotlin.coroutines.CoroutineContext;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

final class DispatchLambda2LibraryLambdas {
    // From DispatchLambda2.invoke(Object it):
    Object invoke(int selectedCase, Object it) {
        switch (selectedCase) {
			case 7:
				return ContextElementFilter.INSTANCE.apply((CoroutineContext.Element) it);
			case 8:
				return ContextElementSelector.INSTANCE.apply((CoroutineContext.Element) it);
			case 10:
				return ValueConverter.convert(it);
			case 11:
				return FlowKt__MigrationKt.a((Throwable) it);
			case 12:
				// Observers run while Snapshots.lock is held. The size is read once before the
				// loop, so an observer must not add or remove entries in this list.
				synchronized (Snapshots.lock) {
					Object observerList = Snapshots.observers;
					int size = ((Collection) observerList).size();
					for (int i = 0; i < size; i++) {
						((Function1) ((List) observerList).get(i)).invoke(it);
					}
				}
				return Unit.INSTANCE;
			case 16:
				Void nothing = (Void) it;
				return CameraProviderHolder.INSTANCE;
			case 17:
				Map values = (Map) it;
				return new MapWrapper(values);
			case 21:
				androidx.compose.runtime.snapshots.a snapshotState = (androidx.compose.runtime.snapshots.a) it;
				DispatchLambda2 observer = Snapshots.applyObserver;
				return Unit.INSTANCE;
        }
        return null;
    }

			case 3:
				return AccountsDao_Impl.runDeactivateAllAccounts$lambda$3((SQLiteConnection) it);
			case 4:
				return AccountsDao_Impl.runGetAllAccounts$lambda$0((SQLiteConnection) it);
			case 5:
				return AccountsDao_Impl.runDeleteAll$lambda$5((SQLiteConnection) it);
			case 27:
				return VCredentialsDao_Impl.runDeleteAllVC$lambda$3((SQLiteConnection) it);
			case 28:
				Object[] hexArgs = new Object[1];
				Byte hexByte = (Byte) it;
				hexArgs[0] = hexByte;
				byte byteValue = hexByte;
				// The format pattern is rebuilt from these bytes by IntMixer.mix on every call and
				// then interned. The result is the byte formatted with that pattern.
				byte[] formatBytes = {-50, 93, -73, 99};
				IntMixer.mix(formatBytes, new byte[]{-15, -47, -66, 56, -103, 115, 96, -126});
				Charset charset = StandardCharsets.UTF_8;
				String formatted = String.format(new String(formatBytes, charset).intern(), Arrays.copyOf(hexArgs, 1));
				byte[] encoded = {56, 1, -65, 40, 107, -71, -12, -93, 111, -49, 98};
				byte[] key = new byte[11];
				key[0] = 23;
				key[1] = 75;
				key[2] = -31;
				key[3] = 65;
				key[4] = 106;
				int inverted = ~byteValue;
				key[((0x10ac7418 | inverted) & 0x98ea0100) + ((0x36bd7aff | byteValue) - 918387455 | 0x4100c400)
						^ 0xd9eac505] = 78;
				key[6] = (byte) (((0x2323e838 | -inverted - 1) + inverted - 589555768 & 0x45100a44)
						+ (0x21002c00 & byteValue | 0x20013411) ^ 0x65113e55);
				key[7] = -99;
				key[8] = 18;
				key[9] = 19;
				key[(0xfdffffff | inverted) - -110659586 + (0xe2222000 & byteValue | 0xe0622080) ^ 0xe6faa88b] = (byte) (0x1a43e8ee
						^ (0x1a032006
						& (~inverted & byteValue & 0xdb31b76f) - 617498769 + inverted - ((inverted | byteValue) & 0xdb31b76f))
						+ ((byteValue | 0xffbd377e) + 4376706 | 0x40c8c1));
				IntMixer.mix(encoded, key);
				new String(encoded, charset).intern();
				return formatted;
}
