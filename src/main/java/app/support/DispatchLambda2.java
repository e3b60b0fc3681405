package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import in.gov.torvolin.database.entity.accounts.AccountsDao_Impl;
import in.gov.torvolin.database.entity.vcredentials.VCredentialsDao_Impl;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.aadhaar.verification.AadhaarActivity;
import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;
import in.gov.torvolin.views.upload.MoveToActivity;
import in.gov.lordatro.ui.uploads.service.Upload_Service;
import in.gov.torvolin.views.welcome.WelcomeActivity;
import in.gov.torvolin.views.welcome.model.ProfileResponse;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;


/**
 * One Function1 whose behaviour is chosen by caseIndex. Each case casts its argument to the type
 * it expects, so an argument of another type throws ClassCastException.
 */
public final class DispatchLambda2 implements Function1 {

	public final int caseIndex;

	public DispatchLambda2(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object it) {
		int selectedCase = this.caseIndex;
		// Cases 0, 1, 2, 14, 21 and 25 only cast their argument and return Unit.INSTANCE. A
		// null argument passes these casts.
		switch (selectedCase) {
			case 0:
				Unit aadhaarUnit = (Unit) it;
				int aadhaarCode = AadhaarActivity.APP_UPDATE_RESULT_CODE;
				return Unit.INSTANCE;
			case 1:
				Unit plainUnit = (Unit) it;
				return Unit.INSTANCE;
			case 2:
				Unit verificationUnit = (Unit) it;
				int verificationCode = AadhaarVerificationActivity.APP_UPDATE_RESULT_CODE;
				return Unit.INSTANCE;
			case 3:
				return AccountsDao_Impl.runDeactivateAllAccounts$lambda$3((SQLiteConnection) it);
			case 4:
				return AccountsDao_Impl.runGetAllAccounts$lambda$0((SQLiteConnection) it);
			case 5:
				return AccountsDao_Impl.runDeleteAll$lambda$5((SQLiteConnection) it);
			case 6:
				// Formats one byte as two lowercase hex digits. A negative byte prints as its
				// unsigned value, so -1 gives "ff" and 10 gives "0a".
				Object[] lowerArgs = new Object[1];
				Byte lowerByte = (Byte) it;
				lowerArgs[0] = Byte.valueOf(lowerByte);
				lowerByte.byteValue();
				return String.format("%02x", Arrays.copyOf(lowerArgs, 1));
			case 9:
				// This is the same as case 6 but uppercase, so 10 gives "0A".
				Object[] upperArgs = new Object[1];
				Byte upperByte = (Byte) it;
				upperArgs[0] = Byte.valueOf(upperByte.byteValue());
				upperByte.byteValue();
				return String.format("%02X", Arrays.copyOf(upperArgs, 1));
			case 13:
				Unit deleteUnit = (Unit) it;
				((DLPreferenceManager) DLPreferenceManager.creator.getInstance()).putBoolean("DELETE_PENDING_ISSUED_DOC_ONCE", false);
				return Unit.INSTANCE;
			case 14:
				String movedValue = (String) it;
				int moveRequest = MoveToActivity.DEFAULT_REQUEST;
				return Unit.INSTANCE;
			case 15:
				InetAddress address = (InetAddress) it;
				Intrinsics.checkNotNullParameter(address, "it");
				String hostAddress = address.getHostAddress();
				// Returns "" instead of null when no host address is available.
				return hostAddress == null ? "" : hostAddress;
			case 18:
				return it;
			case 19:
				Sequence sequence = (Sequence) it;
				Intrinsics.checkNotNullParameter(sequence, "it");
				return sequence.iterator();
			case 20:
				// Returns true only for a null argument.
				if (it == null) {
					return true;
				}
				return false;
			case 22:
				SQLiteStatement stepStatement = (SQLiteStatement) it;
				Intrinsics.checkNotNullParameter(stepStatement, "it");
				// Advances the statement by one row and yields true while a row is available.
				return Boolean.valueOf(stepStatement.step());
			case 23:
				SQLiteStatement statement = (SQLiteStatement) it;
				Intrinsics.checkNotNullParameter(statement, "statement");
				// Collects column 0 of every row as an int. The long is narrowed, so values
				// outside int range wrap, and duplicates collapse into one entry.
				SetBuilder setBuilder = new SetBuilder();
				while (statement.step()) {
					setBuilder.add((int) statement.getLong(0));
				}
				return setBuilder.build();
			case 24:
				((Integer) it).getClass();
				return Unit.INSTANCE;
			case 25:
				String ignoredText = (String) it;
				return Unit.INSTANCE;
			case 26:
				int progress = ((Integer) it).intValue();
				// Logs the progress value under the "UploadService" tag and returns.
				LoggerFactory.tag("UploadService").info("notification_progress " + progress);
				return Unit.INSTANCE;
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
			default:
				// Values are stored only when the status is "success", the locker id is non-empty
				// and the field itself is non-empty. A null field passes the empty check, so
				// checkNotNull throws. The catch swallows that, and the fields after it are
				// skipped.
				ProfileResponse response = (ProfileResponse) it;
				try {
					ProfileResponse profileResponse = response;
					if (profileResponse != null) {
						if (Intrinsics.areEqual(profileResponse.getStatus(), "success") && !Intrinsics.areEqual(response.getProfileData().getLockerId(), "")) {
							if (!Intrinsics.areEqual(response.getProfileData().getVerifiedBy(), "")) {
								DLPreferenceManager preferences = (DLPreferenceManager) DLPreferenceManager.creator.getInstance();
								String verifiedBy = response.getProfileData().getVerifiedBy();
								Intrinsics.checkNotNull(verifiedBy);
								preferences.putString("VERIFIED_BY", verifiedBy);
							}
							if (!Intrinsics.areEqual(response.getProfileData().getUserState(), "")) {
								DLPreferenceManager statePreferences = (DLPreferenceManager) DLPreferenceManager.creator.getInstance();
								String userState = response.getProfileData().getUserState();
								Intrinsics.checkNotNull(userState);
								statePreferences.putString("USER_STATE", userState);
							}
						}
					}
				} catch (Exception e) {
				}
				return Unit.INSTANCE;
		}
	}
}
