/*
 * Handles taps on rows of a document-type search list, picking a destination from the mode, the
 * tapped position and stored sign-in preferences. In mode 0 it reads three preference strings and
 * then either opens a login screen, shows a welcome bottom sheet, or routes by docTypeId to a
 * dialog or one of three activities. Any other mode collects every entry of owner.allDocTypes that
 * shares the tapped entry's orgId and opens a view-all screen. The chosen DocTypes or result list
 * is handed over through AppState fields, which must be set before startActivity; only the title
 * and description travel as intent extras.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.login.LoginProfileActivity
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.pulldoc.AnnadataPullDocActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.searchnew.SearchViewAllActivity

/**
 * One instance is bound to each row: position indexes owner.docTypes, mode 0 selects the
 * document-type flow, and every other value selects the organisation listing.
 */
class DocTypeClickListener2(val owner: DocTypeSearchAdapter, val position: Int, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val docTypes = owner.docTypes[position] as DocTypes
                try {
                    val encUserName =
                        DLPreferenceManager.dp.value
                            .getString("ENC_USERNAME", "")
                    val isAadharLinked =
                        DLPreferenceManager.dp.value
                            .getString("IS_AADHAAR_SEEDED", "N")

                    val userType = DLPreferenceManager.dp.value
                        .getString("USER_TYPE", "")

                    // An empty ENC_USERNAME, which is also the default when the key is missing,
                    // sends the tap to the login branch at the bottom instead of any document
                    // flow.
                    if ("" != encUserName) {
                        // Both values must match exactly, and the defaults "N" and "" fail the
                        // test, so a user with either key missing gets a bottom sheet instead of a
                        // document screen.
                        if(isAadharLinked == "Y" && userType == "aadhaar") {
                            // Every docTypeId other than the three listed falls to the else branch
                            // and opens the generic pull screen.
                            when (docTypes.docTypeId) {
                                "NHCRD" -> {
                                    // Fetch ABHA
                                    val abhaIntent = Intent(owner.activity, FetchAbhaActivity::class.java)
                                    abhaIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    owner.activity.startActivity(abhaIntent)
                                }

                                "ADHAR" -> {
                                    val aadharConsentDialog = AadhaarConsentDialog.newInstance()
                                    aadharConsentDialog.show(owner.activity.supportFragmentManager, "myTag")
                                }

                                "ANCRD" -> {
                                    // Pull Annadata document
                                    val intent = Intent(owner.activity, AnnadataPullDocActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    // The chosen type travels through AppState, not
                                    // intent extras, and is set before the activity starts.
                                    AppState.selectedDocType = docTypes
                                    owner.activity.startActivity(intent)
                                }

                                else -> {
                                    // Pull Document
                                    AppState.selectedDocType = docTypes
                                    val intent = Intent(owner.activity, PullDocumentActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    owner.activity.startActivity(intent)
                                }
                            }
                        } else if (docTypes.docTypeId == "ADHAR") {
                            // The soft keyboard is hidden from whichever view holds focus before
                            // the sheet appears; when no view has focus, this step is skipped.
                            val currentFocus = owner.activity.window.currentFocus
                            if (currentFocus != null) {
                                val inputMethodManager =
                                    owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                            val newBottomSheet = WelcomeBottomSheetFragment()
                            val bundle = Bundle()
                            // Both sheet branches pass "profile" under "param", but this one
                            // passes an empty subtitle while the branch below passes the localized
                            // "vy_sub_title" text.
                            bundle.putString("param", "profile")
                            bundle.putString("subtitle", "")

                            newBottomSheet.arguments = bundle
                            newBottomSheet.showSheet(owner.activity.supportFragmentManager)

                        } else {
                            val currentFocus = owner.activity.window.currentFocus
                            if (currentFocus != null) {
                                val inputMethodManager =
                                    owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                            val abhaAddress = StringResources.getLocalizedString("vy_sub_title")
                            val newBottomSheet = WelcomeBottomSheetFragment()
                            val bundle = Bundle()
                            bundle.putString("param", "profile")
                            bundle.putString("subtitle", abhaAddress)

                            newBottomSheet.arguments = bundle
                            newBottomSheet.showSheet(owner.activity.supportFragmentManager)
                        }
                    } else {
                        // With no ENC_USERNAME, a non-empty LOGGED_IN_USER opens the profile login
                        // screen, and an empty or missing one opens the sign-up screen.
                        if (DLPreferenceManager.dp.value
                                .getString("LOGGED_IN_USER", "").length > 0
                        ) owner.activity.startActivity(
                            Intent(
                                owner.activity,
                                LoginProfileActivity::class.java
                            )
                        ) else owner.activity.startActivity(
                            Intent(
                                owner.activity,
                                LoginSignupActivity::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown inside the try block is printed and swallowed, so
                    // onClick still returns normally.
                    e.printStackTrace()
                }
            }
            else -> {
                // A null orgId, orgName or description becomes an empty string. An empty orgId
                // then matches only entries whose orgId is exactly "", not entries whose orgId is
                // null.
                val orgId = owner.docTypes.get(position).orgId ?: ""
                val orgName = owner.docTypes.get(position).orgName ?: ""
                val desc = owner.docTypes.get(position).description ?: ""

                val context = owner.activity

                val filteredDocTypeLis =
                    owner.allDocTypes.filter { it.orgId == orgId }

                // distinct keeps the first of each group of entries that are equal under
                // DocTypes.equals and preserves their order, so [A, B, A] becomes [A, B].
                val searchResults = ArrayList<DocTypes>(filteredDocTypeLis.distinct())

                val intent = Intent(context, SearchViewAllActivity::class.java)
                intent.putExtra("title", orgName)
                intent.putExtra("desc", desc)
                // The result list goes through AppState while title and desc go as
                // extras. It is set before startActivity.
                AppState.searchResults = searchResults

                context.startActivity(intent)
            }
        }
    }
}
