/*
 * Holds one decoded record from a status response, gathering fields that appear across several
 * resource kinds (person details, document sections, medication orders) into one flat class, with
 * resourceType telling them apart. Gson fills it by reflection, matching each JSON key to its
 * @SerializedName, and any key absent from the payload leaves its field null, so readers must
 * null-check every field. The identifier and name fields use wrapper types instead of plain lists
 * or strings.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Resource(
    @SerializedName("author")
    var author: List<Author>?,
    @SerializedName("custodian")
    var custodian: Custodian?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("contentType")
    var contentType: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("meta")
    var meta: Meta?,
    @SerializedName("resourceType")
    var resourceType: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("birthDate")
    var birthDate: String?,
    @SerializedName("section")
    var section: List<Section>?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("subject")
    var subject: Subject?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: ResourceTypeCoding?,
    @SerializedName("address")
    var address: List<Address>?,
    @SerializedName("text")
    var text: Text?,
    @SerializedName("code")
    var code: Code?,
    @SerializedName("note")
    var note: List<Note>?,
    @SerializedName("authoredOn")
    var authoredOn: String?,
    @SerializedName("intent")
    var intent: String?,
    @SerializedName("medicationCodeableConcept")
    var medicationCodeableConcept: MedicationCodeableConcept?,
    @SerializedName("priority")
    var priority: String?,
    @SerializedName("reasonReference")
    var reasonReference: List<ReasonReference>?,
    @SerializedName("dosageInstruction")
    var dosageInstruction: List<DosageInstruction>?,
    @SerializedName("requester")
    var requester: Requester?,
    @SerializedName("patientInstruction")
    var patientInstruction: String?,
    @SerializedName("data")
    var data: String?,
    @SerializedName("contact")
    var contact: List<Contact>?,
    @SerializedName("telecom")
    var telecom: List<Telecom>?,

    @SerializedName("identifier")
    val identifier: EitherObjectOrList<@JvmSuppressWildcards Any>?,
    @SerializedName("name")
    val name: EitherStringOrListOfName?,

    @SerializedName("content")
    var content: List<Content>?
): Serializable
