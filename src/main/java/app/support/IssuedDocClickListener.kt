/*
 * Handles taps on issued-document items held by a MultiViewAdapter2, and mode picks the behaviour.
 * Mode 1, which the secondary constructor always uses, hands the document straight to
 * owner.openDocument. Mode 0 branches on the stored USER_TYPE. Users who are not demographic, and
 * demographic users for whom isCbse holds, are sent to MetaViewActivity when the URI is non-empty,
 * dataTypeMetadata is "1" and a stored metadata child has a non-empty response. Otherwise the
 * hosting IssuedWelcomeFragment's onDocumentClicked runs. Other demographic users get the keyboard
 * hidden and a WelcomeBottomSheetFragment. Remaining modes notify the fragment only for items with
 * an empty description.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity

class IssuedDocClickListener(
    private val docModel: IssuedDocModel,
    private val owner: MultiViewAdapter2,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Takes the arguments in swapped order and always produces mode 1.
     */
    constructor(owner: MultiViewAdapter2, docModel: IssuedDocModel) :
            this(docModel, owner, 1)

    override fun onClick(v: View?) {

        when (mode) {

            // ───────────────── ISSUED DOC CLICK ─────────────────
            0 -> {

                // Mode 0 requires owner.extra to be an IssuedWelcomeFragment and owner.items to be
                // a FragmentActivity; otherwise these casts throw ClassCastException.
                val fragment = owner.extra as IssuedWelcomeFragment

                // context from owner.items
                val hostContext = owner.items as FragmentActivity

                val prefs = DLPreferenceManager.creator.value
                // This is an exact, case-sensitive match. A missing USER_TYPE counts as not
                // demographic, so such users take the first path.
                val isDemographic = prefs.getString("USER_TYPE", "") == "demographic"
                // This is a substring test, so the marker may appear anywhere in the URI.
                val isCbse = docModel.uri.contains("in.gov.cbse")

                if (!isDemographic) {

                    // A non-empty URI leads to the metadata lookup; an empty URI skips it and
                    // opens the document through owner.openDocument.
                    if (docModel.uri != "") {

                        val ctx: Context = TorvolinMain.appContext

                        // Fetches the child row stored under this URI with type "metadata" for the
                        // current USERNAME; the query runs synchronously inside onClick.
                        val child = AppDatabaseHolder.getDatabase()
                            .issuedDao()
                            .getChild(
                                docModel.uri,
                                "metadata",
                                prefs.getString("USERNAME", "")
                            )

                        // All three conditions must hold to show the metadata view. For example, a
                        // flag of "1" with no stored row, or a row with an empty response, falls
                        // through to onDocumentClicked.
                        if (docModel.dataTypeMetadata == "1" &&
                            child != null &&
                            "" != child.response
                        ) {

                            val intent =
                                Intent(hostContext, MetaViewActivity::class.java)
                            intent.putExtra("uri", docModel.uri)
                            // Putting the whole model in an extra requires IssuedDocModel to be
                            // Parcelable or Serializable, since only those putExtra overloads take
                            // an object.
                            intent.putExtra("parentAuthDocModel", docModel)
                            intent.putExtra("title", docModel.docDescription)
                            hostContext.startActivity(intent)

                        } else {

                            // Every onDocumentClicked call in this listener passes the same
                            // "card_issued" tag with the org and doc type ids.
                            fragment.onDocumentClicked(
                                docModel.orgId,
                                docModel.docTypeId,
                                "card_issued"
                            )
                        }

                    } else {

                        owner.openDocument(docModel)
                    }

                } else {

                    if (isCbse) {

                        // Unlike the non-demographic path, an empty URI here does nothing at all.
                        if (docModel.uri != "") {

                            val ctx: Context = TorvolinMain.appContext

                            // This branch reaches the database through the host activity instead
                            // of the parameterless getDatabase used above.
                            val child = AppDatabaseHolder.getDatabaseFor(hostContext)
                                .issuedDao()
                                .getChild(
                                    docModel.uri,
                                    "metadata",
                                    prefs.getString("USERNAME", "")
                                )

                            if (docModel.dataTypeMetadata == "1" &&
                                child != null &&
                                "" != child.response
                            ) {

                                val intent =
                                    Intent(hostContext, MetaViewActivity::class.java)
                                intent.putExtra("uri", docModel.uri)
                                intent.putExtra("parentAuthDocModel", docModel)
                                intent.putExtra("title", docModel.docDescription)
                                hostContext.startActivity(intent)

                            } else {

                                fragment.onDocumentClicked(
                                    docModel.orgId,
                                    docModel.docTypeId,
                                    "card_issued"
                                )
                            }
                        }

                    } else {

                        // Only a focused view supplies the window token the keyboard is tied to,
                        // so with nothing focused the hide step is skipped.
                        val focusedView = hostContext.window.currentFocus

                        if (focusedView != null) {
                            val imm =
                                hostContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                                        as InputMethodManager

                            imm.hideSoftInputFromWindow(
                                focusedView.windowToken,
                                0
                            )
                        }

                        val subTitle =
                            StringResources.t("vy_sub_title")

                        val bottomSheet =
                            WelcomeBottomSheetFragment()

                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", subTitle)

                        // The arguments are attached before showSheet, so the sheet already has
                        // param "profile" and the subtitle when the fragment manager creates it.
                        bottomSheet.arguments = args

                        bottomSheet.showSheet(
                            (hostContext as AppCompatActivity).supportFragmentManager
                        )
                    }
                }
            }

            // ───────────────── DIRECT OPEN ─────────────────
            1 -> {
                owner.openDocument(docModel)
            }

            // ───────────────── CONDITIONAL OPEN ─────────────────
            else -> {

                // Only items with an empty description notify the fragment; any other item ignores
                // the tap in this mode.
                if (docModel.docDescription == "") {

                    val fragment =
                        owner.extra as IssuedWelcomeFragment

                    fragment.onDocumentClicked(
                        docModel.orgId,
                        docModel.docTypeId,
                        "card_issued"
                    )
                }
            }
        }
    }
}
