package `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels

/**
 * One detail the user can put in a shared profile: its label, whether it is ticked (and can be),
 * whether its "show on profile" switch shows and is on, its section (parentTitle), and for a
 * document its type, description, uri, issuer and the value shown for it.
 */
data class SharedProfileChildModel(
    var checkboxTitleChild: String,
    var isChecked: Boolean,
    var isCheckboxEnabled: Boolean,
    var isSwitchVisible: Boolean,
    var isSwitchOn: Boolean,
    var parentTitle: String,
    var docTypeID: String,
    var docDescription: String,
    var uri: String,
    var orgID: String,
    var name: String
)

/** A section of the shared-profile form ("Personal Information", "Identity Information", "Others"). */
data class SharedProfileParentModel(
    var titleParent: String,
    var listChild: ArrayList<SharedProfileChildModel>,
    var isRadioChecked: Boolean = false,
    var isShowing: Boolean = false
)

/** An e-mail address the shared profile is sent to. */
data class SharedProfileAddEmailModel(var emailId: String)
