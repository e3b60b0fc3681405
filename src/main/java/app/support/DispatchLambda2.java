/*
 * Picks one of many small Function1 bodies by the case index fixed at construction. invoke
 * switches on that index, casts its argument to the type the case expects, and returns either a
 * computed value or Unit.INSTANCE. Some cases format bytes, read SQLite statements or resolve host
 * addresses. Others write preference flags, log upload progress or copy profile fields into
 * preferences. Any index without its own case, such as 3 or 27, runs the profile-response default
 * branch.
 */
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


public final class DispatchLambda2 implements Function1 {

	/**
	 * Set once per instance; it alone decides which branch of invoke runs on every call.
	 */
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
			// Formats one byte as two lowercase hex digits; %x treats a negative Byte as unsigned,
			// so (byte) -1 gives "ff" and 10 gives "0a".
			case 6:
				Object[] lowerArgs = new Object[1];
				Byte lowerByte = (Byte) it;
				lowerArgs[0] = Byte.valueOf(lowerByte);
				lowerByte.byteValue();
				return String.format("%02x", Arrays.copyOf(lowerArgs, 1));
			// Same as case 6 but uppercase, so (byte) -1 gives "FF".
			case 9:
				Object[] upperArgs = new Object[1];
				Byte upperByte = (Byte) it;
				upperArgs[0] = Byte.valueOf(upperByte.byteValue());
				upperByte.byteValue();
				return String.format("%02X", Arrays.copyOf(upperArgs, 1));
			// Clears the DELETE_PENDING_ISSUED_DOC_ONCE flag in the preference singleton and
			// returns Unit.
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
				// A null argument throws here instead of reaching getHostAddress.
				Intrinsics.checkNotNullParameter(address, "it");
				String hostAddress = address.getHostAddress();
				// A null host address becomes the empty string, so this case never returns null.
				return hostAddress == null ? "" : hostAddress;
			case 18:
				// Identity: the argument is returned unchanged, null included.
				return it;
			case 19:
				Sequence sequence = (Sequence) it;
				Intrinsics.checkNotNullParameter(sequence, "it");
				return sequence.iterator();
			case 20:
				// Returns true only for a null argument and false for anything else.
				if (it == null) {
					return true;
				}
				return false;
			case 22:
				SQLiteStatement stepStatement = (SQLiteStatement) it;
				Intrinsics.checkNotNullParameter(stepStatement, "it");
				// Advances the statement by one row and reports whether a row was there.
				return Boolean.valueOf(stepStatement.step());
			case 23:
				SQLiteStatement statement = (SQLiteStatement) it;
				Intrinsics.checkNotNullParameter(statement, "statement");
				SetBuilder setBuilder = new SetBuilder();
				while (statement.step()) {
					// Reads column 0 of each row as a long narrowed to int, so 4294967297 becomes
					// 1; repeated values collapse in the set, and no rows gives an empty set.
					setBuilder.add((int) statement.getLong(0));
				}
				return setBuilder.build();
			// Only checks the argument: null throws NullPointerException and a non-Integer throws
			// ClassCastException.
			case 24:
				((Integer) it).getClass();
				return Unit.INSTANCE;
			case 25:
				String ignoredText = (String) it;
				return Unit.INSTANCE;
			case 26:
				// Logs the upload progress value under the UploadService tag.
				int progress = ((Integer) it).intValue();
				LoggerFactory.tag("UploadService").info("notification_progress " + progress);
				return Unit.INSTANCE;
			default:
				// Values are stored only when the status is "success", the locker id is non-empty
				// and the field itself is non-null and non-empty. A null field is skipped, and
				// the fields after it are still stored.
				ProfileResponse response = (ProfileResponse) it;
				// Any exception here, such as a null profile data object, is swallowed and the
				// case still returns Unit.
				try {
					ProfileResponse profileResponse = response;
					if (profileResponse != null) {
						if (Intrinsics.areEqual(profileResponse.getStatus(), "success") && !Intrinsics.areEqual(response.getProfileData().getLockerId(), "")) {
							if (response.getProfileData().getVerifiedBy() != null && !Intrinsics.areEqual(response.getProfileData().getVerifiedBy(), "")) {
								DLPreferenceManager preferences = (DLPreferenceManager) DLPreferenceManager.creator.getInstance();
								String verifiedBy = response.getProfileData().getVerifiedBy();
								Intrinsics.checkNotNull(verifiedBy);
								preferences.putString("VERIFIED_BY", verifiedBy);
							}
							if (response.getProfileData().getUserState() != null && !Intrinsics.areEqual(response.getProfileData().getUserState(), "")) {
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
