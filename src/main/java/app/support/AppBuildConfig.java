package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide build values and the configuration the app loads at start: dynamicAppConfig from the
 * remote config (the splash sets it), the QR master data, the verification key and the issuer list
 * version.
 */
public final class AppBuildConfig {
    /** "true" (any case) on alpha builds. */
    public static final String CONST_IS_ALPHA_RELEASE = "false";
    public static final int VERSION_CODE = 1;

    public static String dynamicAppConfig = "";
    public static String verifyKey = "";
    /** The VC issuer list of this build; FetchVCIssuerListService fetches the list when it differs from the one stored. */
    public static String issuerListVersion = "1";
    public static List<?> qrMasterDataList = new ArrayList<>();

    private AppBuildConfig() {
    }
}
