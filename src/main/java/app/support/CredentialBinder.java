package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.torvolin.android.R;

import in.gov.torvolin.database.entity.vcredentials.VCredentials;
import in.gov.torvolin.views.vcredentials.ViewVCActivity;
import in.gov.torvolin.views.vcredentials.ViewVCJwtActivity;
import in.gov.torvolin.views.vcredentials.models.IssuerDoc;

import in.gov.torvolin.preferences.EncryptedPreferenceManager;
import in.gov.torvolin.source.Common;

import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Kotlin Function1 whose behaviour is chosen by kind. 0 fills a ViewVCActivity from a Base64
 * JSON credential, 1 fills a ViewVCJwtActivity from a token with disclosures, and any other value
 * hands a result to a FingerprintProvider. target must have the type its kind expects, or the cast
 * throws.
 */
public final class CredentialBinder implements Function1 {
    public final int kind;
    public final Object target;

    public CredentialBinder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    final ViewVCActivity activity = (ViewVCActivity) this.target;
                    VCredentials credential = (VCredentials) input;
                    int i = ViewVCActivity.DEFAULT_VALUE;
                    if (credential != null) {
                        // vcData must be Base64 text of a JSON object. A bad encoding or bad JSON
                        // throws before the rendering try and is rethrown from invoke.
                        byte[] decoded = Base64.getDecoder().decode(credential.getVcData());
                        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                        activity.jsonData = new JSONObject(new String(decoded, Charsets.UTF_8));
                        String rawList = null;
                        try {
                            // readFileText does not declare the FileNotFoundException it can throw
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            rawList = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // A missing issuer list becomes an empty string. Parsing then yields no
                        // issuers and the schema stays empty instead of failing.
                        if (rawList == null) {
                            rawList = "";
                        }
                        ArrayList<String> schema = new ArrayList<>();
                        Iterator issuers = ((ArrayList) Common.parseIssuers(rawList).getFirst()).iterator();
                        Intrinsics.checkNotNullExpressionValue(issuers, "iterator(...)");
                        // This takes the schema of the first issuer that lists the credential's
                        // org id and has the same doc type id; the labelled break leaves both
                        // loops on that match. If nothing matches, the schema stays empty and only
                        // the created-on row is added.
                        search:
                        while (true) {
                            if (issuers.hasNext()) {
                                Object nextIssuer = issuers.next();
                                Intrinsics.checkNotNullExpressionValue(nextIssuer, "next(...)");
                                IssuerDoc issuerDoc = (IssuerDoc) nextIssuer;
                                Iterator<String> orgIds = issuerDoc.getOrgIds().iterator();
                                Intrinsics.checkNotNullExpressionValue(orgIds, "iterator(...)");
                                while (orgIds.hasNext()) {
                                    Object orgId = orgIds.next();
                                    Intrinsics.checkNotNullExpressionValue(orgId, "next(...)");
                                    if (((String) orgId).equals(credential.getOrgId()) && Intrinsics.areEqual(issuerDoc.getDocTypeId(), credential.getDocTypeId())) {
                                        schema = issuerDoc.getRsSchema();
                                        break search;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        JSONObject credentialSubject = activity.jsonData.optJSONObject("credentialSubject");
                        JSONObject fields = new JSONObject();
                        Iterator<String> schemaIterator = schema.iterator();
                        Intrinsics.checkNotNullExpressionValue(schemaIterator, "iterator(...)");
                        boolean hasUidAddress = false;
                        while (schemaIterator.hasNext()) {
                            Object nextField = schemaIterator.next();
                            Intrinsics.checkNotNullExpressionValue(nextField, "next(...)");
                            String field = (String) nextField;
                            String fieldKey = ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue()).getString("vc_".concat(field));
                            // Every schema field starting with "uidAddr" is held back here. After
                            // the loop they are replaced by one entry under the "vc_uidAddr" key,
                            // so several address parts yield a single row.
                            if (StringExtensions.startsWith(field, "uidAddr", false)) {
                                hasUidAddress = true;
                            } else if (credentialSubject != null) {
                                // optString turns every value into text and gives "" for a missing
                                // claim. Those empty entries are dropped again when the rows are
                                // built.
                                fields.put(fieldKey, credentialSubject.optString(fieldKey));
                            }
                        }
                        if (hasUidAddress && credentialSubject != null) {
                            LazyValue preferences = EncryptedPreferenceManager.creator;
                            fields.put(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr"), credentialSubject.optString(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr")));
                        }
                        // This is stored before the binding check because the created-on row at
                        // the end reads the credential back from this field.
                        activity.credential = credential;
                        try {
                            ActivityViewVcBinding binding = activity.binding;
                            if (binding != null) {
                                com.bumptech.glide.a.b(activity).c(activity).p(credential.getLogo()).k(R.drawable.torvolin_logo).O(binding.logo);
                                binding.title.setText(credential.getCredentialName());
                                binding.verifiedFrom.setText(credential.getVerifiedFrom());
                                String photoKey = "";
                                // Android's org.json keeps keys in insertion order, so this walks
                                // the fields in schema order. That order decides which fields
                                // count as the first three below.
                                Iterator<String> keys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                boolean hasPhoto = false;
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    LazyValue preferences = EncryptedPreferenceManager.creator;
                                    // A field is the photo when its key maps back through
                                    // "reverse_vc_" to a schema field whose "rs_" entry is exactly
                                    // "Photo". The loop never stops early, so if several keys
                                    // match, the last one wins.
                                    String schemaField = ((EncryptedPreferenceManager) preferences.getValue()).getString("reverse_vc_" + key);
                                    if (((EncryptedPreferenceManager) preferences.getValue()).getString("rs_" + schemaField).equals("Photo")) {
                                        Intrinsics.checkNotNull(key);
                                        photoKey = key;
                                        hasPhoto = true;
                                    }
                                }
                                if (hasPhoto) {
                                    binding.photoContainer.setVisibility(View.VISIBLE);
                                    // Flag 0 is android.util.Base64.DEFAULT. A photo that fails to
                                    // decode throws into the catch below, and then no detail rows
                                    // are added.
                                    byte[] photoBytes = android.util.Base64.decode(fields.optString(photoKey), 0);
                                    Intrinsics.checkNotNullExpressionValue(photoBytes, "decode(...)");
                                    com.bumptech.glide.a.b(activity).c(activity).q(photoBytes).k(R.drawable.ic_myprofile).O(binding.photoView);
                                } else {
                                    binding.photoContainer.setVisibility(View.GONE);
                                }
                                Iterator<String> detailKeys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(detailKeys, "keys(...)");
                                int shownRows = 0;
                                while (detailKeys.hasNext()) {
                                    String key = detailKeys.next();
                                    // This skips the "id" entry, the photo (already shown as an
                                    // image), and values that are empty or a lone "-".
                                    if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, photoKey) && !Intrinsics.areEqual(fields.optString(key), "") && !Intrinsics.areEqual(fields.optString(key), "-")) {
                                        // The first three fields that pass the filter (shownRows
                                        // 0, 1 and 2) go to the main detail rows; every later one
                                        // goes to the extra rows.
                                        if (shownRows <= 2) {
                                            Intrinsics.checkNotNull(key);
                                            String text = fields.optString(key);
                                            Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                            activity.addDetailRow(key, text);
                                            shownRows++;
                                        } else {
                                            Intrinsics.checkNotNull(key);
                                            String text = fields.optString(key);
                                            Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                            activity.addExtraDetailRow(key, text);
                                        }
                                    }
                                }
                                VCredentials storedCredential = activity.credential;
                                if (storedCredential == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vCredentials");
                                    throw null;
                                }
                                activity.addCreatedOnRow(storedCredential.getDateTime());
                                return DefaultSentinel.INSTANCE;
                            }
                            // A null binding raises here and the catch below swallows it, so no
                            // views are filled but the sentinel is still returned.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return DefaultSentinel.INSTANCE;
                }
                case 1: {
                    final ViewVCJwtActivity activity = (ViewVCJwtActivity) this.target;
                    VCredentials credential = (VCredentials) input;
                    int startIndex = ViewVCJwtActivity.START_INDEX;
                    if (credential != null) {
                        // vcData is a "~"-separated list whose first part is a dot-separated
                        // token. The token's second segment is the Base64 JSON payload, and a
                        // token with fewer than two segments throws an index error that is
                        // rethrown from invoke.
                        List<String> parts = StringTools.split(credential.getVcData(), new String[]{"~"}, 6);
                        List<String> tokenParts = StringTools.split((CharSequence) parts.get(0), new String[]{"."}, 6);
                        byte[] decoded = Base64.getDecoder().decode(tokenParts.get(1));
                        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                        JSONObject payload = new JSONObject(new String(decoded, Charsets.UTF_8));
                        payload.toString();
                        String rawList = null;
                        try {
                            // readFileText does not declare the FileNotFoundException it can throw
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            rawList = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (rawList == null) {
                            rawList = "";
                        }
                        ArrayList<String> schema = new ArrayList<>();
                        Iterator issuers = ((ArrayList) Common.parseIssuers(rawList).getFirst()).iterator();
                        Intrinsics.checkNotNullExpressionValue(issuers, "iterator(...)");
                        search:
                        while (true) {
                            if (issuers.hasNext()) {
                                Object nextIssuer = issuers.next();
                                Intrinsics.checkNotNullExpressionValue(nextIssuer, "next(...)");
                                IssuerDoc issuerDoc = (IssuerDoc) nextIssuer;
                                Iterator<String> orgIds = issuerDoc.getOrgIds().iterator();
                                Intrinsics.checkNotNullExpressionValue(orgIds, "iterator(...)");
                                while (orgIds.hasNext()) {
                                    Object orgId = orgIds.next();
                                    Intrinsics.checkNotNullExpressionValue(orgId, "next(...)");
                                    if (((String) orgId).equals(credential.getOrgId()) && Intrinsics.areEqual(issuerDoc.getDocTypeId(), credential.getDocTypeId())) {
                                        schema = issuerDoc.getRsSchema();
                                        break search;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        // This object is changed in place by the disclosure loop below, so
                        // disclosed claims can be looked up like ordinary ones.
                        JSONObject credentialSubject = payload.optJSONObject("credentialSubject");
                        // disclosures between the token and the trailing part carry [salt, name, value]
                        int index = 0;
                        // Only parts strictly between the first and the last are treated as
                        // disclosures. With parts [jwt, d1, d2, ""], indices 1 and 2 are decoded,
                        // while the token at 0 and the trailing part at 3 are skipped.
                        for (String part : parts) {
                            int nextIndex = index + 1;
                            if (index > 0 && index < parts.size() - 1) {
                                // A part the decoder rejects throws IllegalArgumentException. This
                                // loop is outside the rendering try, so the failure leaves invoke
                                // through the rethrow at the end.
                                byte[] disclosureBytes = Base64.getDecoder().decode(part);
                                Intrinsics.checkNotNullExpressionValue(disclosureBytes, "decode(...)");
                                JSONArray disclosure = new JSONArray(new String(disclosureBytes, Charsets.UTF_8));
                                if (disclosure.length() >= 3 && credentialSubject != null) {
                                    // A disclosure's value is stored as text under its claim name
                                    // and replaces any claim of that name already in the subject.
                                    // Arrays with fewer than three entries are ignored, and with
                                    // no credentialSubject every disclosure is dropped.
                                    credentialSubject.put(disclosure.optString(1), disclosure.optString(2));
                                }
                            }
                            index = nextIndex;
                        }
                        JSONObject fields = new JSONObject();
                        Iterator<String> schemaIterator = schema.iterator();
                        Intrinsics.checkNotNullExpressionValue(schemaIterator, "iterator(...)");
                        boolean hasUidAddress = false;
                        while (schemaIterator.hasNext()) {
                            Object nextField = schemaIterator.next();
                            Intrinsics.checkNotNullExpressionValue(nextField, "next(...)");
                            String field = (String) nextField;
                            String fieldKey = ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue()).getString("vc_".concat(field));
                            if (StringExtensions.startsWith(field, "uidAddr", false)) {
                                hasUidAddress = true;
                            } else if (credentialSubject != null) {
                                // Unlike kind 0, this keeps the raw value, so nested objects and
                                // arrays reach the rendering below intact. A claim missing from
                                // the subject gives null, and putting null into an org.json object
                                // removes the key, so an absent claim produces no row at all.
                                fields.put(fieldKey, credentialSubject.opt(fieldKey));
                            }
                        }
                        fields.toString();
                        // The combined address entry is added as text under the "vc_uidAddr" key,
                        // even though other values in this branch keep their raw type.
                        if (hasUidAddress && credentialSubject != null) {
                            LazyValue preferences = EncryptedPreferenceManager.creator;
                            fields.put(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr"), credentialSubject.optString(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr")));
                        }
                        // This is stored before the binding check because the created-on row at
                        // the end reads it back from this field.
                        activity.vCredentials = credential;
                        try {
                            ActivityViewVcBinding binding = activity.binding;
                            if (binding != null) {
                                com.bumptech.glide.a.b(activity).c(activity).p(credential.getLogo()).k(R.drawable.torvolin_logo).O(binding.logo);
                                binding.title.setText(credential.getCredentialName());
                                binding.verifiedFrom.setText(credential.getVerifiedFrom());
                                String photoKey = "";
                                Iterator<String> keys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                boolean hasPhoto = false;
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    LazyValue preferences = EncryptedPreferenceManager.creator;
                                    String schemaField = ((EncryptedPreferenceManager) preferences.getValue()).getString("reverse_vc_" + key);
                                    if (((EncryptedPreferenceManager) preferences.getValue()).getString("rs_" + schemaField).equals("Photo")) {
                                        Intrinsics.checkNotNull(key);
                                        photoKey = key;
                                        hasPhoto = true;
                                    }
                                }
                                if (hasPhoto) {
                                    binding.photoContainer.setVisibility(View.VISIBLE);
                                    byte[] photoBytes = android.util.Base64.decode(fields.optString(photoKey), 0);
                                    Intrinsics.checkNotNullExpressionValue(photoBytes, "decode(...)");
                                    com.bumptech.glide.a.b(activity).c(activity).q(photoBytes).k(R.drawable.ic_myprofile).O(binding.photoView);
                                } else {
                                    binding.photoContainer.setVisibility(View.GONE);
                                }
                                Iterator<String> detailKeys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(detailKeys, "keys(...)");
                                int shownRows = 0;
                                while (detailKeys.hasNext()) {
                                    String key = detailKeys.next();
                                    if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, photoKey) && !Intrinsics.areEqual(fields.optString(key), "") && !Intrinsics.areEqual(fields.optString(key), "-")) {
                                        Object value = fields.opt(key);
                                        if (value instanceof String) {
                                            String text = fields.optString(key);
                                            // As in kind 0, the first three string fields go to
                                            // addDetailRowToSecondary and the rest go to
                                            // addDetailRowToPrimary.
                                            if (shownRows <= 2) {
                                                Intrinsics.checkNotNull(key);
                                                Intrinsics.checkNotNull(text);
                                                activity.addDetailRowToSecondary(key, text);
                                                shownRows++;
                                            } else {
                                                Intrinsics.checkNotNull(key);
                                                Intrinsics.checkNotNull(text);
                                                activity.addDetailRowToPrimary(key, text);
                                            }
                                        } else if (value instanceof JSONObject) {
                                            Intrinsics.checkNotNull(key);
                                            activity.addHeadingItem(key);
                                            JSONObject nested = fields.optJSONObject(key);
                                            if (nested != null) {
                                                Iterator<String> nestedKeys = nested.keys();
                                                if (nestedKeys != null) {
                                                    while (nestedKeys.hasNext()) {
                                                        String nestedKey = nestedKeys.next();
                                                        String nestedText = nested.optString(nestedKey);
                                                        if (!Intrinsics.areEqual(nestedKey, "id") && !Intrinsics.areEqual(nestedText, "") && !Intrinsics.areEqual(nestedText, "-")) {
                                                            Intrinsics.checkNotNull(nestedKey);
                                                            Intrinsics.checkNotNull(nestedText);
                                                            activity.addDetailRowToPrimary(nestedKey, nestedText);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (value instanceof JSONArray) {
                                            Intrinsics.checkNotNull(key);
                                            activity.addHeadingItem(key);
                                            JSONArray items = fields.optJSONArray(key);
                                            if (items != null && items.length() > 0) {
                                                // Column names come from the first element only.
                                                // Later elements fill those columns, missing values
                                                // show as "", and keys that only later elements
                                                // carry are not shown. A first element that is not
                                                // an object makes this line throw into the catch
                                                // below.
                                                Iterator<String> columnKeys = items.optJSONObject(0).keys();
                                                Intrinsics.checkNotNullExpressionValue(columnKeys, "keys(...)");
                                                List columns = kotlin.sequences.a.g0(kotlin.sequences.a.U(columnKeys));
                                                // The header row goes through addRowGroup ahead of
                                                // the data rows, so the header and the data share
                                                // one row format.
                                                activity.addRowGroup(columns);
                                                int length = items.length();
                                                for (int row = 0; row < length; row++) {
                                                    JSONObject item = items.optJSONObject(row);
                                                    // Array elements that are not objects are skipped,
                                                    // and each object element becomes one row.
                                                    if (item != null) {
                                                        ArrayList cells = new ArrayList();
                                                        for (String column : (List<String>) columns) {
                                                            cells.add(item.optString(column));
                                                        }
                                                        activity.addRowGroup(cells);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                VCredentials storedCredential = activity.vCredentials;
                                if (storedCredential == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vCredentials");
                                    throw null;
                                }
                                activity.addCreatedOnRow(storedCredential.getDateTime());
                                return DefaultSentinel.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return DefaultSentinel.INSTANCE;
                }
                default: {
                    final FingerprintProvider provider = (FingerprintProvider) this.target;
                    ResultValue result = (ResultValue) input;
                    byte[] providerParamName = {-75, -61, -108, 67, 43, 23};
                    int classNameLength = FingerprintProvider.class.getName().length();
                    int firstOffset = (0xf59229fe | ~classNameLength - classNameLength + classNameLength) & 0x240b0283;
                    int maskedLength = FingerprintProvider.class.getName().length() & 0x41490201;
                    long firstSeed = 1094746120;
                    long firstOperand = maskedLength;
                    long firstMix = BitMath.combine((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            (((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((firstSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            (((firstOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((firstOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstOperand >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((firstOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    long firstLane3 = firstMix >>> 48 & 0xaaaaL;
                    long firstLane3Pairs = (firstLane3 >>> 2 | firstLane3 >>> 1) & 0x33333333L;
                    long firstLane3Nibbles = (firstLane3Pairs >>> 2 | firstLane3Pairs) & 0xf0f0f0fL;
                    long firstLane2 = firstMix >>> 32 & 0xaaaaL;
                    long firstLane2Pairs = (firstLane2 >>> 2 | firstLane2 >>> 1) & 0x33333333L;
                    long firstLane2Nibbles = (firstLane2Pairs >>> 2 | firstLane2Pairs) & 0xf0f0f0fL;
                    long firstLane1 = firstMix >>> 16 & 0xaaaaL;
                    long firstLane1Pairs = (firstLane1 >>> 2 | firstLane1 >>> 1) & 0x33333333L;
                    long firstLane1Nibbles = (firstLane1Pairs >>> 2 | firstLane1Pairs) & 0xf0f0f0fL;
                    long firstLane0 = firstMix & 0xaaaaL;
                    long firstLane0Pairs = (firstLane0 >>> 2 | firstLane0 >>> 1) & 0x33333333L;
                    long firstLane0Nibbles = (firstLane0Pairs >>> 2 | firstLane0Pairs) & 0xf0f0f0fL;
                    long secondSeed = 1699447490;
                    long secondOperand = (int) ((firstLane0Nibbles >>> 4 | firstLane0Nibbles) & 0xff00ffL | (((firstLane1Nibbles >>> 4 | firstLane1Nibbles) & 0xff00ffL) << 8
                            | (((firstLane2Nibbles >>> 4 | firstLane2Nibbles) & 0xff00ffL) << 16 | ((firstLane3Nibbles >>> 4 | firstLane3Nibbles) & 0xff00ffL) << 24))) + ~-firstOffset
                            + 1;
                    long secondMix = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((secondSeed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((secondOperand >>> 24 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((secondOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((secondOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long secondLane3 = secondMix >>> 48 & 0x5555L;
                    long secondLane3Pairs = (secondLane3 >>> 1 | secondLane3) & 0x33333333L;
                    long secondLane3Nibbles = (secondLane3Pairs >>> 2 | secondLane3Pairs) & 0xf0f0f0fL;
                    long secondLane2 = secondMix >>> 32 & 0x5555L;
                    long secondLane2Pairs = (secondLane2 >>> 1 | secondLane2) & 0x33333333L;
                    long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
                    long secondLane1 = secondMix >>> 16 & 0x5555L;
                    long secondLane1Pairs = (secondLane1 >>> 1 | secondLane1) & 0x33333333L;
                    long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
                    long secondLane0 = secondMix & 0x5555L;
                    long secondLane0Pairs = (secondLane0 | secondLane0 >>> 1) & 0x33333333L;
                    long secondLane0Nibbles = (secondLane0Pairs | secondLane0Pairs >>> 2) & 0xf0f0f0fL;
                    // The return value is not used; providerParamName is read as text afterwards,
                    // so this call is relied on to rewrite that array using the second one.
                    FingerprintProvider.decrypt(providerParamName,
                            new byte[]{-86, -37, -25,
                            (byte) (int) ((secondLane0Nibbles | secondLane0Nibbles >>> 4) & 0xff00ffL | (((secondLane1Nibbles >>> 4 | secondLane1Nibbles) & 0xff00ffL) << 8)
                            + (((secondLane2Nibbles >>> 4 | secondLane2Nibbles) & 0xff00ffL) << 16 | ((secondLane3Nibbles >>> 4 | secondLane3Nibbles) & 0xff00ffL) << 24)), 15,
                            39, -121, 94});
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(provider, new String(providerParamName, charset).intern());
                    int sizeMask = (ReflectUtil.classHash(-1, FingerprintProvider.class) | 0x84da72b5) & 0x1890248c;
                    int thirdLength = FingerprintProvider.class.getName().length();
                    long thirdSeed = 436241928;
                    long thirdOperand = thirdLength;
                    long thirdMix = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((thirdSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((thirdSeed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((thirdOperand >>> 24 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((thirdOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((thirdOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long thirdLane3 = thirdMix >>> 48 & 0xaaaaL;
                    long thirdLane3Pairs = (thirdLane3 >>> 2 | thirdLane3 >>> 1) & 0x33333333L;
                    long thirdLane3Nibbles = (thirdLane3Pairs >>> 2 | thirdLane3Pairs) & 0xf0f0f0fL;
                    long thirdLane2 = thirdMix >>> 32 & 0xaaaaL;
                    long thirdLane2Pairs = (thirdLane2 >>> 2 | thirdLane2 >>> 1) & 0x33333333L;
                    long thirdLane2Nibbles = (thirdLane2Pairs >>> 2 | thirdLane2Pairs) & 0xf0f0f0fL;
                    long thirdLane1 = thirdMix >>> 16 & 0xaaaaL;
                    long thirdLane1Pairs = (thirdLane1 >>> 2 | thirdLane1 >>> 1) & 0x33333333L;
                    long thirdLane1Nibbles = (thirdLane1Pairs >>> 2 | thirdLane1Pairs) & 0xf0f0f0fL;
                    long thirdLane0 = thirdMix & 0xaaaaL;
                    long thirdLane0Pairs = (thirdLane0 >>> 2 | thirdLane0 >>> 1) & 0x33333333L;
                    long thirdLane0Nibbles = (thirdLane0Pairs | thirdLane0Pairs >>> 2) & 0xf0f0f0fL;
                    // The array length is derived at run time from ReflectUtil.classHash and the
                    // class name length. Only indices 0 to 5 are written explicitly below.
                    byte[] resultParamName = new byte[0x1a95a68a ^ sizeMask + ((int) ((thirdLane0Nibbles | thirdLane0Nibbles >>> 4) & 0xff00ffL | (((thirdLane1Nibbles >>> 4
                            | thirdLane1Nibbles) & 0xff00ffL) << 8)
                            + (((thirdLane2Nibbles >>> 4 | thirdLane2Nibbles) & 0xff00ffL) << 16 | ((thirdLane3Nibbles >>> 4 | thirdLane3Nibbles) & 0xff00ffL) << 24))
                            | 0x2058200)];
                    resultParamName[0] = 35;
                    resultParamName[1] = -1;
                    resultParamName[2] = -40;
                    resultParamName[3] = -98;
                    resultParamName[4] = 32;
                    resultParamName[5] = -3;
                    byte[] resultKey = new byte[8];
                    resultKey[0] = 58;
                    resultKey[1] = -54;
                    resultKey[2] = -107;
                    resultKey[3] = 4;
                    int fourthLength = FingerprintProvider.class.getName().length();
                    long fourthSeed = 1192158083;
                    long fourthOperand = ~fourthLength - fourthLength + fourthLength;
                    long fourthMix = BitMix.combine((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            (((fourthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((fourthSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((fourthSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            (((fourthOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((fourthOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthOperand >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((fourthOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L), 6148914691236517205L);
                    long fourthLane3 = fourthMix >>> 48 & 0xaaaaL;
                    long fourthLane3Pairs = (fourthLane3 >>> 2 | fourthLane3 >>> 1) & 0x33333333L;
                    long fourthLane3Nibbles = (fourthLane3Pairs >>> 2 | fourthLane3Pairs) & 0xf0f0f0fL;
                    long fourthLane2 = fourthMix >>> 32 & 0xaaaaL;
                    long fourthLane2Pairs = (fourthLane2 >>> 2 | fourthLane2 >>> 1) & 0x33333333L;
                    long fourthLane2Nibbles = (fourthLane2Pairs >>> 2 | fourthLane2Pairs) & 0xf0f0f0fL;
                    long fourthLane1 = fourthMix >>> 16 & 0xaaaaL;
                    long fourthLane1Pairs = (fourthLane1 >>> 2 | fourthLane1 >>> 1) & 0x33333333L;
                    long fourthLane1Nibbles = (fourthLane1Pairs >>> 2 | fourthLane1Pairs) & 0xf0f0f0fL;
                    long fourthLane0 = fourthMix & 0xaaaaL;
                    long fourthLane0Pairs = (fourthLane0 >>> 2 | fourthLane0 >>> 1) & 0x33333333L;
                    long fourthLane0Nibbles = (fourthLane0Pairs | fourthLane0Pairs >>> 2) & 0xf0f0f0fL;
                    int indexMask = (int) (((fourthLane0Nibbles | fourthLane0Nibbles >>> 4) & 0xff00ffL) + ((((fourthLane1Nibbles >>> 4 | fourthLane1Nibbles) & 0xff00ffL) << 8)
                            + ((((fourthLane2Nibbles >>> 4 | fourthLane2Nibbles) & 0xff00ffL) << 16) + (((fourthLane3Nibbles >>> 4 | fourthLane3Nibbles) & 0xff00ffL) << 24))))
                            & 0x4e50021c;
                    // The index that receives 76 is computed from the class name length; the fixed
                    // writes around it cover indices 0 to 3 and 5 to 7.
                    resultKey[0x4e5a4318
                            ^ -(indexMask * -4 + 1 - (FingerprintProvider.class.getName().length() & 0x85a001c | 0xa4100)) - indexMask * 3 + 1] = 76;
                    resultKey[5] = -119;
                    resultKey[6] = -64;
                    resultKey[7] = 34;
                    // As above, the name passed to the null check is read from resultParamName
                    // after this call rewrites it with resultKey.
                    FingerprintProvider.decrypt(resultParamName, resultKey);
                    Intrinsics.checkNotNullParameter(result, new String(resultParamName, charset).intern());
                    // The result is stored on the provider only after both name checks above have
                    // run.
                    provider.state = result;
                    // The state is written before the latch is released, so a thread blocked on
                    // readyLatch sees this result once its await returns.
                    provider.readyLatch.countDown();
                    return DefaultSentinel.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
