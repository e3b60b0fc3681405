package app.support

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

/**
 * The welcome screen's fixed document tiles: Aadhaar, driving licence, PAN and Class X at slots
 * 0 to 3 (an issued document of that type takes its slot), then the "See All" tile (empty
 * description). A tile with an empty uri is not issued yet and offers "Get now".
 */
object DocTypes2 {
    @JvmField
    val docTypes = ArrayList<IssuedDocModel>()

    @JvmStatic
    fun initList() {
        docTypes.clear()
        docTypes.add(IssuedDocModel(docTypeId = "ADHAR", orgName = "Unique Identification Authority of India (UIDAI)", docDescription = "Aadhaar Card", orgId = "in.gov.uidai"))
        docTypes.add(IssuedDocModel(docTypeId = "DRVLC", orgName = "Ministry of Road Transport and Highways", docDescription = "Driving License", orgId = "in.gov.transport"))
        docTypes.add(IssuedDocModel(docTypeId = "PANCR", orgName = "Income Tax Department", docDescription = "PAN Verification Record", orgId = "in.gov.pan"))
        docTypes.add(IssuedDocModel(docTypeId = "HSCER", orgName = "Central Board of Secondary Education", docDescription = "Class X Marksheet", orgId = "in.gov.cbse"))
        docTypes.add(IssuedDocModel(docDescription = ""))
    }
}
