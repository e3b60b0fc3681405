/*
 * Click handler for the vCard result screen, chosen by action. Action 0 opens the system
 * insert-contact screen prefilled from the activity's parsed contact. Any other action goes back
 * as a back press would. The activity's vCardInfo must be set before action 0 is clicked.
 */
package app.support;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import in.gov.torvolin.views.qrcode.VCardResultActivity;
import in.gov.torvolin.views.qrcode.models.ContactData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VCardClickListener implements View.OnClickListener {

    public final int action;
    public final VCardResultActivity activity;


    public VCardClickListener(VCardResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VCardResultActivity current = this.activity;
                ContactData data = current.vCardInfo;
                // Reading the unset property throws the uninitialized-property exception. The
                // following throw null is never reached and only ends the branch for the compiler.
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vCardInfo");
                    throw null;
                } else {
                    // An INSERT intent with the contact directory type asks the contacts app to
                    // create a new entry. The name, company, job_title and postal extras fill its
                    // basic fields.
                    Intent intent = new Intent("android.intent.action.INSERT");
                    intent.setType("vnd.android.cursor.dir/contact");
                    intent.putExtra("name", "");
                    intent.putExtra("name", data.getName());
                    intent.putExtra("company", data.getCompany());
                    intent.putExtra("job_title", data.getJobTitle());
                    intent.putExtra("postal", data.getAddress());
                    // Further fields go as ContentValues rows in this list, each tagged with a
                    // mimetype. There is one row per phone number and email, then one website row.
                    ArrayList list = new ArrayList();
                    int size = data.getPhone().size();

                    int i;
                    ContentValues values;
                    // For example, two phones and one email give three rows before the website
                    // row.
                    for (i = 0; i < size; ++i) {
                        values = new ContentValues();
                        values.put("mimetype", "vnd.android.cursor.item/phone_v2");
                        values.put("data1", (String) data.getPhone().get(i));
                        values.put("data2", 3);
                        list.add(values);
                    }

                    size = data.getEmail().size();
                    for (i = 0; i < size; ++i) {
                        values = new ContentValues();
                        values.put("mimetype", "vnd.android.cursor.item/email_v2");
                        values.put("data1", (String) data.getEmail().get(i));
                        values.put("data2", 2);
                        list.add(values);
                    }

                    // The website row is added unconditionally, whatever getWebsite returns.
                    values = new ContentValues();
                    values.put("mimetype", "vnd.android.cursor.item/website");
                    values.put("data2", 1);
                    values.put("data1", data.getWebsite());
                    list.add(values);
                    // The rows travel to the contacts app as a parcelable list under the data
                    // extra.
                    intent.putParcelableArrayListExtra("data", list);
                    current.startActivity(intent);
                }
                break;
            default:
                int code = VCardResultActivity.DEFAULT_CODE;
                // Any action other than 0 ends up here and closes the screen through the
                // activity's back handling.
                this.activity.onBackPressed();
        }

    }
}
