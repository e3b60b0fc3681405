/*
 * Handles the clicks of an upload screen, and the action code chosen at construction decides what
 * a click does: 0 opens a date picker seeded from the date field, 1 checks storage permissions and
 * launches a picker for images or PDFs, 2 swaps which of two file layouts is visible, 3 validates
 * the form and uploads the chosen file, and any other code finishes the activity. The branches
 * read the activity's lateinit-style fields (binding, viewModel, filePickerLauncher, progressBar,
 * abhaAddress, newAbhaAddress) and throw if one is still unset, so a click must only reach this
 * listener after the activity has initialised them.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.AbhaUploadFileActivity;
import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public final class AbhaUploadClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 3 have their own behaviour and any other value
     * closes the activity.
     */
    public final int action;
    public final AbhaUploadFileActivity activity;

    public AbhaUploadClickListener(AbhaUploadFileActivity abhaUploadFileActivity, int i) {
        this.action = i;
        this.activity = abhaUploadFileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AbhaUploadFileActivity abhaUploadFileActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AbhaUploadFileActivity.INITIAL_STATE;
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                // Starts from the current date, which is replaced below only when the date field
                // holds text.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                BindingBase2 bindingBase2 = abhaUploadFileActivity.binding;
                if (bindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any non-empty text counts as a date here, even whitespace alone, which is
                // trimmed to nothing and then fails in the parser; the pattern is the same
                // dd-MM-yyyy one the upload branch uses.
                if (bindingBase2.dateField.getText().toString().length() > 0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    BindingBase2 bindingBase22 = abhaUploadFileActivity.binding;
                    if (bindingBase22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Date parse;
                    try {
                        parse = simpleDateFormat.parse(StringUtils.trim(bindingBase22.dateField.getText().toString()).toString());
                    } catch (ParseException e) {
                        // Propagates the parse failure unchanged
                        throw sneakyThrow(e);
                    }
                    // Falls back to the current date if parsing yields null.
                    if (parse == null) {
                        parse = new Date();
                    }
                    calendar.setTime(parse);
                }
                Bundle bundle = new Bundle();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
                // DAY_OF_MONTH, and they are passed to the fragment as its initial selection.
                bundle.putInt("year", calendar.get(1));
                bundle.putInt("month", calendar.get(2));
                bundle.putInt("day", calendar.get(5));
                datePickerFragment.setArguments(bundle);
                datePickerFragment.show(abhaUploadFileActivity.getSupportFragmentManager(), "Date Picker");
                // The chosen date is delivered to the activity's own listener object.
                datePickerFragment.onDateSetListener = abhaUploadFileActivity.backClickListener;
                return;
            case 1:
                int i3 = AbhaUploadFileActivity.INITIAL_STATE;
                // Below API 33 the legacy storage permissions are checked; from API 33 on the
                // check is skipped and the picker opens directly.
                if (Build.VERSION.SDK_INT < 33) {
                    final String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    Intrinsics.checkNotNullParameter(strArr, "permissions");
                    // Stops at the first permission not granted (a result other than 0,
                    // PERMISSION_GRANTED), requests both at once under request code 222, reports
                    // the denial to the view model and returns without opening the picker.
                    for (final String str : Arrays.copyOf(strArr, 2)) {
                        Intrinsics.checkNotNull(str);
                        if (ContextCompat.checkSelfPermission(abhaUploadFileActivity, str) != 0) {
                            abhaUploadFileActivity.requestPermissions(strArr, 222);
                            AbhaUploadDocumentViewModel abhaUploadDocumentViewModel = abhaUploadFileActivity.viewModel;
                            if (abhaUploadDocumentViewModel != null) {
                                abhaUploadDocumentViewModel.updatePermissionMessage(false);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                }
                AbhaUploadDocumentViewModel abhaUploadDocumentViewModel2 = abhaUploadFileActivity.viewModel;
                if (abhaUploadDocumentViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Tells the view model that permission is in place before the picker is launched.
                abhaUploadDocumentViewModel2.updatePermissionMessage(true);
                String[] strArr2 = {"image/*", "application/pdf"};
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr2);
                // The activity has to register the launcher before this click, otherwise the
                // branch throws.
                ActivityResultLauncher activityResultLauncher = abhaUploadFileActivity.filePickerLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filePickerLauncher");
                    throw null;
                }
            case 2:
                BindingBase2 bindingBase23 = abhaUploadFileActivity.binding;
                if (bindingBase23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 8 is GONE and 0 is VISIBLE; hiding llFileName also makes the upload
                // branch refuse to send until that view is shown again.
                bindingBase23.llFileName.setVisibility(8);
                BindingBase2 bindingBase24 = abhaUploadFileActivity.binding;
                if (bindingBase24 != null) {
                    bindingBase24.fileSelectedLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                BindingBase2 bindingBase25 = abhaUploadFileActivity.binding;
                if (bindingBase25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = bindingBase25.recordTypeSpinner.getSelectedItem().toString();
                BindingBase2 bindingBase26 = abhaUploadFileActivity.binding;
                if (bindingBase26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj2 = bindingBase26.dateField.getText().toString();
                // The checks run in the order record type, date, file, and the first one that
                // fails shows a short toast and stops; the exact text "Please Select" is treated
                // as no record type chosen.
                if (Intrinsics.areEqual(obj, "Please Select")) {
                    Toast.makeText(abhaUploadFileActivity, StringResources.translate("Please select record type"), 0).show();
                    return;
                }
                if (obj2.length() == 0) {
                    Toast.makeText(abhaUploadFileActivity, StringResources.translate("Please select date"), 0).show();
                    return;
                }
                BindingBase2 bindingBase27 = abhaUploadFileActivity.binding;
                if (bindingBase27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = bindingBase27.llFileName;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llFileName");
                // A file counts as chosen only while llFileName is VISIBLE.
                if (linearLayout.getVisibility() != 0) {
                    Toast.makeText(abhaUploadFileActivity, StringResources.translate("Please select file"), 0).show();
                    return;
                }
                // Everything from here runs inside one try, so an I/O, date parsing, JSON or
                // unset-field failure is printed and ends in the activity's error toast instead of
                // escaping the click.
                try {
                    CallbackAdapter helper = abhaUploadFileActivity.progressBar;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    helper.showProgressDialog(abhaUploadFileActivity);
                    String str2 = abhaUploadFileActivity.abhaAddress;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("abhaAddress");
                        throw null;
                    }
                    // The body's abhaAddress is derived by ByteWriter.combine from the activity's
                    // abhaAddress and the stored DEVICE_ID, with an empty string used when no
                    // DEVICE_ID is stored.
                    String combine = ByteWriter.combine(str2, ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", ""));
                    BindingBase2 bindingBase28 = abhaUploadFileActivity.binding;
                    if (bindingBase28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj3 = bindingBase28.dateField.getText().toString();
                    // Splits fileName around the index returned for its last '.', giving the base
                    // name and the extension without the dot.
                    int lastIndexOf$default = StringUtils.lastIndexOf(abhaUploadFileActivity.fileName, '.', 0, 6);
                    String substring = abhaUploadFileActivity.fileName.substring(0, lastIndexOf$default);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String substring2 = abhaUploadFileActivity.fileName.substring(lastIndexOf$default + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    Uri uri = abhaUploadFileActivity.fileUri;
                    String str3 = null;
                    if (uri != null) {
                        // The whole file is read into memory and Base64-encoded with flag 2
                        // (NO_WRAP), so the string holds no line breaks; when fileUri is null or
                        // the resolver returns no stream, the attachment stays null.
                        InputStream openInputStream = abhaUploadFileActivity.getContentResolver().openInputStream(uri);
                        if (openInputStream != null) {
                            try {
                                str3 = Base64.encodeToString(Reflection.readAllBytes(openInputStream), 2);
                            } catch (Throwable th) {
                                // On failure the stream is closed while the original error stays
                                // the primary one, and that error is then rethrown to the outer
                                // catch.
                                ExceptionsKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            openInputStream.close();
                        }
                    }
                    String str4 = abhaUploadFileActivity.newAbhaAddress;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newAbhaAddress");
                        throw null;
                    }
                    BindingBase2 bindingBase29 = abhaUploadFileActivity.binding;
                    if (bindingBase29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Object selectedItem = bindingBase29.recordTypeSpinner.getSelectedItem();
                    Intrinsics.checkNotNullParameter(obj3, "dateStr");
                    // Locale.US keeps the digits and the month abbreviation in English whatever
                    // the device locale, unlike the default-locale parser in the date picker
                    // branch.
                    Locale locale = Locale.US;
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", locale);
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", locale);
                    // The same dd-MM-yyyy text is parsed twice, once to become yyyy-MM-dd for a
                    // folder segment and once to become ddMMMyyyy (day, three-letter month, year)
                    // for the file name suffix; text that can't be parsed throws ParseException
                    // into the catch below.
                    Date parse2 = simpleDateFormat2.parse(obj3);
                    Intrinsics.checkNotNull(parse2);
                    String format = simpleDateFormat3.format(parse2);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy", locale);
                    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("ddMMMyyyy", locale);
                    Date parse3 = simpleDateFormat4.parse(obj3);
                    Intrinsics.checkNotNull(parse3);
                    String format2 = simpleDateFormat5.format(parse3);
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    // Builds the upload path
                    // newAbhaAddress/recordType/yyyy-MM-dd/base_ddMMMyyyy.ext; for example a file
                    // named scan.pdf with record type R ends as
                    // .../R/<yyyy-MM-dd>/scan_<ddMMMyyyy>.pdf.
                    String str5 = str4 + "/" + selectedItem + "/" + format + "/" + substring + "_" + format2 + "." + substring2;
                    String str6 = ApiEndpoints.UPLOAD_URL;
                    DLPreferenceManager dLPreferenceManager = (DLPreferenceManager) DLPreferenceManager.creator.getValue();
                    dLPreferenceManager.getString("JWT_TOKEN", "");
                    String string = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                    String string2 = ((DLPreferenceManager) DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                    DLPreferenceManager dLPreferenceManager2 = (DLPreferenceManager) DLPreferenceManager.creator.getValue();
                    dLPreferenceManager2.getString("ENC_USERNAME", "");
                    DLPreferenceManager dLPreferenceManager3 = (DLPreferenceManager) DLPreferenceManager.creator.getValue();
                    dLPreferenceManager3.getString("ENC_PASSWORD", "");
                    Intrinsics.checkNotNullParameter(str5, "path");
                    // The stored JWT goes out twice, as a Bearer Authorization header and as
                    // jtoken, alongside the device ID and the target path; the body itself carries
                    // only the attachment and the combined address.
                    HashMap hashMap = new HashMap();
                    hashMap.put("Accept", "*/*");
                    hashMap.put("Authorization", "Bearer ".concat(string));
                    hashMap.put("content-type", "application/json");
                    hashMap.put("device-security-id", string2);
                    hashMap.put("jtoken", string);
                    hashMap.put("path", str5);
                    JSONObject jSONObject = new JSONObject();
                    // With a null attachment, org.json's put removes the key, so the body then
                    // holds only abhaAddress.
                    jSONObject.put("attachment", str3);
                    jSONObject.put("abhaAddress", combine);
                    AbhaUploadDocumentViewModel abhaUploadDocumentViewModel3 = abhaUploadFileActivity.viewModel;
                    if (abhaUploadDocumentViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    // The upload result is observed with the activity as lifecycle owner and is
                    // handed to the activity through the DispatchLambda callback.
                    abhaUploadDocumentViewModel3.uploadAbhaFile(str6, StringUtils.trim(jSONObject2).toString(), hashMap).observe(abhaUploadFileActivity, new LambdaObserver(new DispatchLambda(abhaUploadFileActivity, 3), 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    abhaUploadFileActivity.showErrorToast();
                    return;
                }
            default:
                int i4 = AbhaUploadFileActivity.INITIAL_STATE;
                // Any action code other than 0 to 3 closes the activity.
                abhaUploadFileActivity.finish();
                return;
        }
    }

    /**
     * Rethrows a checked exception without declaring it: the cast to T is erased, so the original
     * Throwable is thrown as it is, and the RuntimeException return type lets callers write throw
     * sneakyThrow(e) to satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
