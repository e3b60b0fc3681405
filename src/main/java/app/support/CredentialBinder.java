/*
 * Turns a stored VCredentials record into the detail screen of one of two activities, choosing the
 * path by kind when Kotlin code calls invoke. Both paths decode the credential into JSON and read
 * a local issuer list. They then take the display schema of the first issuer that matches the
 * credential's org id and doc type, and map each schema field to a subject key through encrypted
 * preferences. The matching values then fill the activity binding: logo, title, verifier, an
 * optional photo, detail rows and a final created-on row. Errors while filling the views are
 * printed and swallowed, while earlier failures are rethrown unchecked through sneakyThrow.
 */
package app.support;

import com.bumptech.glide.Glide;
import kotlin.sequences.SequencesKt;
import support.SingletonHolder;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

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
 * JSON credential, 1 fills a ViewVCJwtActivity from a token with disclosures; any other kind (a
 * fingerprint SDK's result, CredentialBinderLibraryLambdas.java) does nothing. target must have the
 * type its kind expects, or the cast throws.
 */
public final class CredentialBinder implements Function1 {
    /**
     * Read on every invoke, never changed after construction; 0 and 1 select the two screens, and
     * every other value returns at once.
     */
    public final int kind;
    /**
     * Cast afresh on each invoke, so a wrong type only fails when invoke runs, not when the binder
     * is built; unused by the default branch.
     */
    public final Object target;

    /**
     * Arguments arrive as target then kind, the reverse of the field order.
     */
    public CredentialBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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
                        // Basic Base64 decoder over vcData; a bad character throws
                        // IllegalArgumentException outside the inner try, so it leaves invoke
                        // through sneakyThrow, as a JSON parse error on the next line does.
                        byte[] decoded = Base64.getDecoder().decode(credential.getVcData());
                        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                        // Stored on the activity before any view work, and credentialSubject is
                        // later read back from this field rather than from a local.
                        activity.jsonData = new JSONObject(new String(decoded, Charsets.UTF_8));
                        String rawList = null;
                        try {
                            // readFileText does not declare the FileNotFoundException it can throw
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // Reads the issuer list from local storage; if the file is missing the
                            // catch leaves rawList null.
                            rawList = Common.readFileText(Common.getLocalFilePath("dashboard"), "vc_issuer_list");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Replaces a null rawList with an empty string so parseIssuers always gets
                        // text.
                        if (rawList == null) {
                            rawList = "";
                        }
                        // Stays empty when no issuer matches, and then no fields are built: the
                        // screen gets only logo, title, verifier, a hidden photo and the
                        // created-on row.
                        ArrayList<String> schema = new ArrayList<>();
                        // Only the first component of parseIssuers's result is used, as a list of
                        // IssuerDoc.
                        Iterator issuers = ((ArrayList) Common.parseIssuers(rawList).getFirst()).iterator();
                        Intrinsics.checkNotNullExpressionValue(issuers, "iterator(...)");
                        // The labelled break ends both loops at the first hit, so earlier issuers
                        // win. Example: issuer A has org ids [x] with doc type d1 and issuer B has
                        // [x] with d2; a credential of org x and type d2 fails on A's doc type,
                        // then takes B's schema.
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
                                    // The doc type test repeats for every org id of the same
                                    // issuer; areEqual is null-safe, so two null doc types count
                                    // as equal.
                                    if (((String) orgId).equals(credential.getOrgId()) && Intrinsics.areEqual(issuerDoc.getDocTypeId(), credential.getDocTypeId())) {
                                        schema = issuerDoc.getRsSchema();
                                        break search;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        // optJSONObject gives null when credentialSubject is missing or not an
                        // object, and then no schema field is copied.
                        JSONObject credentialSubject = activity.jsonData.optJSONObject("credentialSubject");
                        JSONObject fields = new JSONObject();
                        Iterator<String> schemaIterator = schema.iterator();
                        Intrinsics.checkNotNullExpressionValue(schemaIterator, "iterator(...)");
                        // Every schema field beginning with uidAddr only sets this flag, and the
                        // address is then added once after the loop under a single key.
                        boolean hasUidAddress = false;
                        while (schemaIterator.hasNext()) {
                            Object nextField = schemaIterator.next();
                            Intrinsics.checkNotNullExpressionValue(nextField, "next(...)");
                            String field = (String) nextField;
                            // Looks up the subject key for a schema field under "vc_" plus the
                            // field name in encrypted preferences.
                            String fieldKey = ((EncryptedPreferenceManager) EncryptedPreferenceManager.creator.getValue()).getString("vc_".concat(field));
                            if (StringExtensions.startsWith(field, "uidAddr", false)) {
                                hasUidAddress = true;
                            } else if (credentialSubject != null) {
                                // optString yields "" for a missing key, so each non-address field
                                // gets an entry here; empty ones are dropped when rows are built.
                                // Two fields mapping to one key keep the later value.
                                fields.put(fieldKey, credentialSubject.optString(fieldKey));
                            }
                        }
                        // Example: schema [name, uidAddrLine1, uidAddrLine2] copies name in the
                        // loop, then one entry under the key stored for vc_uidAddr.
                        if (hasUidAddress && credentialSubject != null) {
                            SingletonHolder preferences = EncryptedPreferenceManager.creator;
                            fields.put(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr"), credentialSubject.optString(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr")));
                        }
                        // Set before the binding check, and read back further down for the
                        // created-on row.
                        activity.credential = credential;
                        try {
                            // A null binding reaches throwUninitializedPropertyAccessException,
                            // which the catch below prints. The activity is then left with
                            // jsonData and credential set and no views filled.
                            ActivityViewVcBinding binding = activity.binding;
                            if (binding != null) {
                                // Glide shows the placeholder until the logo at
                                // credential.getLogo() loads.
                                Glide.with(activity).load(credential.getLogo()).placeholder(R.drawable.torvolin_logo).into(binding.logo);
                                binding.title.setText(credential.getCredentialName());
                                binding.verifiedFrom.setText(credential.getVerifiedFrom());
                                // Stays "" when no field is a photo, and "" is also one of the
                                // values skipped in the row filter below.
                                String photoKey = "";
                                Iterator<String> keys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                boolean hasPhoto = false;
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    SingletonHolder preferences = EncryptedPreferenceManager.creator;
                                    // Two-step lookup: the subject key maps back to its schema
                                    // field under "reverse_vc_", and that field's type is read
                                    // under "rs_".
                                    String schemaField = ((EncryptedPreferenceManager) preferences.getValue()).getString("reverse_vc_" + key);
                                    if (((EncryptedPreferenceManager) preferences.getValue()).getString("rs_" + schemaField).equals("Photo")) {
                                        Intrinsics.checkNotNull(key);
                                        photoKey = key;
                                        // No break, so when several keys are photos the last one
                                        // in iteration order is shown.
                                        hasPhoto = true;
                                    }
                                }
                                if (hasPhoto) {
                                    binding.photoContainer.setVisibility(View.VISIBLE);
                                    // Android Base64 with flag 0 (DEFAULT); invalid photo data
                                    // throws IllegalArgumentException, which the catch prints,
                                    // leaving the remaining rows unbuilt.
                                    byte[] photoBytes = android.util.Base64.decode(fields.optString(photoKey), 0);
                                    Intrinsics.checkNotNullExpressionValue(photoBytes, "decode(...)");
                                    Glide.with(activity).load(photoBytes).placeholder(R.drawable.ic_myprofile).into(binding.photoView);
                                } else {
                                    binding.photoContainer.setVisibility(View.GONE);
                                }
                                Iterator<String> detailKeys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(detailKeys, "keys(...)");
                                // Counts rows already given to addDetailRow; values 0, 1 and 2
                                // pass the check, so the first three qualifying fields go there
                                // and the rest to addExtraDetailRow. Example: five shown fields
                                // give three detail rows and two extra rows.
                                int shownRows = 0;
                                while (detailKeys.hasNext()) {
                                    String key = detailKeys.next();
                                    // Skips the id key, the photo key, and values that are empty
                                    // or "-".
                                    if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, photoKey) && !Intrinsics.areEqual(fields.optString(key), "") && !Intrinsics.areEqual(fields.optString(key), "-")) {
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
                                // Added after the loop so the created-on row comes below every
                                // detail row.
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
                case 1: {
                    // The JWT screen fills the same kind of binding but supports nested objects
                    // and arrays in the subject.
                    final ViewVCJwtActivity activity = (ViewVCJwtActivity) this.target;
                    VCredentials credential = (VCredentials) input;
                    int startIndex = ViewVCJwtActivity.START_INDEX;
                    if (credential != null) {
                        // vcData is a "~"-separated list whose first part is a dot-separated
                        // token. The token's second segment is the Base64 JSON payload (URL-safe
                        // or basic alphabet, as ResultHandler reads it), and a token with fewer
                        // than two segments throws an index error that is rethrown from invoke.
                        List<String> parts = StringsKt.split(credential.getVcData(), new String[]{"~"}, false, 0);
                        // Example: vcData "h.p.s~d1~d2~" gives parts [h.p.s, d1, d2, ""] and
                        // tokenParts [h, p, s], so p is decoded as the payload.
                        List<String> tokenParts = StringsKt.split((CharSequence) parts.get(0), new String[]{"."}, false, 0);
                        // Swapping + and / for - and _ lets the single URL decoder accept both
                        // alphabets; Java's decoder does not require trailing = padding.
                        byte[] decoded = Base64.getUrlDecoder().decode(tokenParts.get(1).replace('+', '-').replace('/', '_'));
                        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                        // A payload that is not a JSON object throws JSONException here, outside
                        // the inner try, so it is rethrown from invoke.
                        JSONObject payload = new JSONObject(new String(decoded, Charsets.UTF_8));
                        payload.toString();
                        String rawList = null;
                        try {
                            // readFileText does not declare the FileNotFoundException it can throw
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // Same issuer list read and null handling as the ViewVCActivity path.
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
                        // Same first-match search as above: the first issuer listing the org id
                        // with an equal doc type supplies the schema.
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
                        // Disclosed claims are merged into this object, so the schema fields below
                        // see them as ordinary subject entries.
                        JSONObject credentialSubject = payload.optJSONObject("credentialSubject");
                        // disclosures between the token and the trailing part carry [salt, name, value]
                        int index = 0;
                        // index skips part 0, the token, and the last part. In the example above,
                        // parts 1 and 2 are decoded and the trailing "" is not.
                        for (String part : parts) {
                            int nextIndex = index + 1;
                            if (index > 0 && index < parts.size() - 1) {
                                // Same alphabet swap as the payload; a part that is not valid
                                // Base64 or not a JSON array throws and is rethrown from invoke.
                                byte[] disclosureBytes = Base64.getUrlDecoder().decode(part.replace('+', '-').replace('/', '_'));
                                Intrinsics.checkNotNullExpressionValue(disclosureBytes, "decode(...)");
                                JSONArray disclosure = new JSONArray(new String(disclosureBytes, Charsets.UTF_8));
                                // Arrays shorter than three are ignored. With no
                                // credentialSubject, each disclosure is still decoded but then
                                // dropped.
                                if (disclosure.length() >= 3 && credentialSubject != null) {
                                    // optString turns an object or array value into its JSON text,
                                    // so such a disclosed claim later shows as a plain text row;
                                    // an existing entry with the same name is replaced.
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
                                // opt keeps the value's type for the branches below. For a missing
                                // key it returns null, and put with null stores nothing, so unlike
                                // the ViewVCActivity path absent fields get no entry.
                                fields.put(fieldKey, credentialSubject.opt(fieldKey));
                            }
                        }
                        fields.toString();
                        if (hasUidAddress && credentialSubject != null) {
                            SingletonHolder preferences = EncryptedPreferenceManager.creator;
                            fields.put(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr"), credentialSubject.optString(((EncryptedPreferenceManager) preferences.getValue()).getString("vc_uidAddr")));
                        }
                        // Set before the binding check and read back for the created-on row.
                        activity.vCredentials = credential;
                        try {
                            // A null binding is handled as in the first path: the exception is
                            // caught and printed, and no views are filled.
                            ActivityViewVcBinding binding = activity.binding;
                            if (binding != null) {
                                Glide.with(activity).load(credential.getLogo()).placeholder(R.drawable.torvolin_logo).into(binding.logo);
                                binding.title.setText(credential.getCredentialName());
                                binding.verifiedFrom.setText(credential.getVerifiedFrom());
                                String photoKey = "";
                                Iterator<String> keys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                boolean hasPhoto = false;
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    SingletonHolder preferences = EncryptedPreferenceManager.creator;
                                    String schemaField = ((EncryptedPreferenceManager) preferences.getValue()).getString("reverse_vc_" + key);
                                    // Same reverse_vc_ and rs_ lookup as above; the last photo key
                                    // found wins.
                                    if (((EncryptedPreferenceManager) preferences.getValue()).getString("rs_" + schemaField).equals("Photo")) {
                                        Intrinsics.checkNotNull(key);
                                        photoKey = key;
                                        hasPhoto = true;
                                    }
                                }
                                if (hasPhoto) {
                                    binding.photoContainer.setVisibility(View.VISIBLE);
                                    // Decoding failures here are caught below, and the rows after
                                    // the photo are then not built.
                                    byte[] photoBytes = android.util.Base64.decode(fields.optString(photoKey), 0);
                                    Intrinsics.checkNotNullExpressionValue(photoBytes, "decode(...)");
                                    Glide.with(activity).load(photoBytes).placeholder(R.drawable.ic_myprofile).into(binding.photoView);
                                } else {
                                    binding.photoContainer.setVisibility(View.GONE);
                                }
                                Iterator<String> detailKeys = fields.keys();
                                Intrinsics.checkNotNullExpressionValue(detailKeys, "keys(...)");
                                // Counts only plain-string rows; nested objects and arrays never
                                // advance it.
                                int shownRows = 0;
                                while (detailKeys.hasNext()) {
                                    String key = detailKeys.next();
                                    // An object or array never gives an empty optString, so only
                                    // the id and photo keys and empty or "-" strings stop them.
                                    if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, photoKey) && !Intrinsics.areEqual(fields.optString(key), "") && !Intrinsics.areEqual(fields.optString(key), "-")) {
                                        // Values that are not a String, JSONObject or JSONArray,
                                        // such as numbers or booleans, pass the filter but produce
                                        // no row.
                                        Object value = fields.opt(key);
                                        if (value instanceof String) {
                                            String text = fields.optString(key);
                                            // The first three string rows go to
                                            // addDetailRowToSecondary and later ones to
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
                                            // Nested objects get a heading followed by one primary
                                            // row per inner key, one level deep; deeper values
                                            // appear as their JSON text through optString.
                                            activity.addHeadingItem(key);
                                            JSONObject nested = fields.optJSONObject(key);
                                            if (nested != null) {
                                                Iterator<String> nestedKeys = nested.keys();
                                                if (nestedKeys != null) {
                                                    while (nestedKeys.hasNext()) {
                                                        String nestedKey = nestedKeys.next();
                                                        String nestedText = nested.optString(nestedKey);
                                                        // Applies the same id, empty and "-" filter to the
                                                        // inner entries.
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
                                                // Column names come only from the first array
                                                // element's keys.
                                                Iterator<String> columnKeys = items.optJSONObject(0).keys();
                                                Intrinsics.checkNotNullExpressionValue(columnKeys, "keys(...)");
                                                List columns = SequencesKt.toList(SequencesKt.asSequence(columnKeys));
                                                // The first addRowGroup call passes the column names
                                                // as a header, then each row follows. Example:
                                                // [{a:1,b:2},{a:3}] gives header [a, b], then rows
                                                // ["1","2"] and ["3",""].
                                                activity.addRowGroup(columns);
                                                int length = items.length();
                                                for (int row = 0; row < length; row++) {
                                                    // Elements that are not objects are skipped. A
                                                    // missing column gives an empty cell, and keys
                                                    // absent from the first element are never shown.
                                                    JSONObject item = items.optJSONObject(row);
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
                                // Runs only after all rows are built, so the created-on row is
                                // always last.
                                activity.addCreatedOnRow(storedCredential.getDateTime());
                                return DefaultSentinel.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            // Rows added before a failure stay on screen, and invoke still returns
                            // normally.
                            e.printStackTrace();
                        }
                    }
                    return DefaultSentinel.INSTANCE;
                }
                default:
                    // Any other kind is the fingerprint SDK's result role, left out of the build
                    // (CredentialBinderLibraryLambdas.java).
                    return DefaultSentinel.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Catches any Throwable from either path, including checked JSONException, and passes
            // it on unchanged. sneakyThrow always throws, so nothing is ever returned here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
