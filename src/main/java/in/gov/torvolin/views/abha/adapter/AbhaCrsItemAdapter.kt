/*
 * Renders each entry of a response as one card in a RecyclerView, sorting the entry's resources by
 * their lowercased resourceType into title, practitioner, patient, condition, medication,
 * observation and file sections. getItemCount sizes the list from the response entries,
 * onCreateViewHolder inflates a card whose holder translates the fixed labels once, and
 * onBindViewHolder walks one entry's resources to fill text views, add numbered rows through
 * addCodedRow and add file rows. Because holders are reused, each bind first strips the numbered
 * rows that clearCodedRows recognizes by their shared tag. Only the card whose position equals
 * selectedPosition shows its expandable section, and a tap on a card goes to PageClickListener
 * with that card's position. formatAgeInYears turns a yyyy-MM-dd birth date into a whole-years
 * string.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView
import dialogs.DismissClickListener
import `in`.gov.torvolin.databinding.AbhaCrsItemAdapterBinding
import `in`.gov.torvolin.databinding.DynamicCrsFilesItemBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.model.abhacrsstatus.AbhaCrsResponse
import `in`.gov.torvolin.views.abha.model.abhacrsstatus.EitherStringOrListOfName
import `in`.gov.torvolin.views.abha.model.abhacrsstatus.ResponseEntry
import listeners.PageClickListener
import viewer.FileViewClickListener
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * transactionId and abhaAddress are plain constructor parameters, not properties, so
 * onBindViewHolder cannot reach them; context is used for inflating, building views and showing
 * the error dialog.
 */
class AbhaCrsItemAdapter(
    val context: Context,
    val abhaCrsStatusResponse: AbhaCrsResponse, transactionId: String,
    abhaAddress: String,
) : RecyclerView.Adapter<AbhaCrsItemAdapter.AbhaCrsStatusResponseViewHolder>() {
    /**
     * Same list that getItemCount counts, read once at construction; onBindViewHolder indexes it
     * by adapter position, so a position is valid only while it is below that count.
     */
    val responseEntries: List<ResponseEntry>? = abhaCrsStatusResponse.responseEntries
    /**
     * Caches the views of one card so binding does not look them up again; the section layouts it
     * holds are filled or shown per entry in onBindViewHolder.
     */
    inner class AbhaCrsStatusResponseViewHolder(abhaCrsBinding: AbhaCrsItemAdapterBinding) : RecyclerView.ViewHolder(abhaCrsBinding.root)
    {
        val mainDataLayout=abhaCrsBinding.abhaCrsAdapterMainDataLayoutCll
        val uploadDate=abhaCrsBinding.abhaCrsAdapterUploadDateTv
        val compositionTitle=abhaCrsBinding.abhaCrsStatusAdapterResourceCompositionTitleTv
        val resourceText=abhaCrsBinding.abhaCrsStatusAdapterResourceTextTv
        val expandableLayout=abhaCrsBinding.abhaCrsAdapterExpandableLayout
        val practitionerLayout=abhaCrsBinding.abhaCrsAdapterPractitionerLayout
        val patientLayout=abhaCrsBinding.abhaCrsAdapterPatientLayout
        val conditionLayout=abhaCrsBinding.abhaCrsAdapterConditionLayout
        val medicationLayout=abhaCrsBinding.abhaCrsAdapterMedicationLayout
        val observationLayout=abhaCrsBinding.abhaCrsAdapterObservationLayout
        val filesLayout=abhaCrsBinding.abhaCrsAdapterFilesLayout
        val practitionerName=abhaCrsBinding.abhaCrsPractitionerNameTv
        val practitionerGender=abhaCrsBinding.abhaCrsPractitionerGenderTv
        val patientName=abhaCrsBinding.abhaCrsPatientNameTv
        val patientGender=abhaCrsBinding.abhaCrsPatientGenderTv
        val patientAge=abhaCrsBinding.abhaCrsPatientAgeTv

        /**
         * Together with showExpandableLayout, called once per bind so that a reused holder never
         * keeps the expanded state of the card it showed before.
         */
        fun hideExpandableLayout() {
            expandableLayout.visibility = View.GONE
        }

        fun showExpandableLayout() {
            expandableLayout.visibility = View.VISIBLE
        }
        /**
         * Runs once per created holder, not per bind, so these label texts are translated only
         * when a card is first inflated and stay the same for every entry it later shows.
         */
        init {
            abhaCrsBinding.abhaCrsPractitionerTitleTv.setText(translate("Practitioner"))
            abhaCrsBinding.abhaCrsPatientTitleTv.setText(translate("Patient"))
            abhaCrsBinding.abhaCrsConditionTitleTv.setText(translate("Condition"))
            abhaCrsBinding.abhaCrsObservationTitleTv.setText(translate("Observation"))
            abhaCrsBinding.abhaCrsPractitionerNameLabelTv.setText(translate("Practitioner Name:"))
            abhaCrsBinding.abhaCrsPractitionerGenderLabelTv.setText(translate("Gender:"))
            abhaCrsBinding.abhaCrsPatientNameLabelTv.setText(translate("Patient Name:"))
            abhaCrsBinding.abhaCrsPatientGenderLabelTv.setText(translate("Gender:"))
            abhaCrsBinding.abhaCrsPatientAgeLabelTv.setText(translate("Age:"))
            abhaCrsBinding.abhaCrsMedicationTitleTv.setText(translate("Medication Request"))

        }
    }

    /**
     * A null entry list yields zero rows rather than an exception.
     */
    override fun getItemCount(): Int {
        return abhaCrsStatusResponse.responseEntries?.size ?: 0
    }
    /**
     * Position of the single card whose expandable section is shown; the starting -1 matches no
     * adapter position, since positions begin at 0, so every card starts collapsed. It is public
     * and mutable, so code holding the adapter can change it.
     */
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbhaCrsStatusResponseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the card to its parent itself; parent is
        // passed only so the layout params from the XML are resolved.
        val abhaCrsBinding = DataBindingUtil.inflate<AbhaCrsItemAdapterBinding>(
            layoutInflater,
            R.layout.abha_crs_item_adapter,
            parent,
            false
        )
        return AbhaCrsStatusResponseViewHolder(abhaCrsBinding)
    }

    /**
     * Appends one numbered row to a section layout, for example number 2 and text "Fever" gives a
     * row reading "2" then "Fever"; the caller supplies the running count for that section.
     */
    private fun addCodedRow(container: LinearLayout, number: Int, text: String?) {
        val rootLayout = CircularRevealLinearLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(R.dimen._8dp), 0, 0)
            }
            // With weightSum 1 and zero-width children weighted 0.2 and 0.8, the number takes a
            // fifth of the row width and the text the other four fifths.
            weightSum = 1f
            orientation = LinearLayout.HORIZONTAL
            // This tag is what clearCodedRows looks for, so rows built here are the only ones it
            // removes; a row built without it would pile up across rebinds.
            tag = codedRowTag
        }

        val numberText = MaterialTextView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                .2f
            )
            setText(number.toString())
            setTextAppearance(R.style.torvolin_text_black_16sp)
        }

        val contentText = MaterialTextView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                .8f
            )
            setText(text)
            setTextAppearance(R.style.torvolin_text_black_16sp)
        }
        rootLayout.addView(numberText)
        rootLayout.addView(contentText)
        container.addView(rootLayout)
    }

    /**
     * Compared in clearCodedRows with ==, which in Kotlin uses equals, so any tag string with the
     * same characters matches.
     */
    private val codedRowTag = "codedRow"

    /**
     * Removes the rows that addCodedRow put in container, leaving its other children in place.
     */
    private fun clearCodedRows(container: LinearLayout) {
        // Walks from the last child down because removeViewAt shifts later children left; going
        // forward over tagged children A, B and untagged C would remove A at index 0, move B to
        // index 0, then check index 1 (C) and skip B.
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i).tag == codedRowTag) container.removeViewAt(i)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AbhaCrsStatusResponseViewHolder, position: Int) {
        // Every failure while binding ends in the catch below, which shows a dialog instead of
        // crashing; the steps after the failing one, including the expand state and click
        // listener, are then not applied for that card.
        try{
            // Each section numbers its rows from 1 on every bind; the counters are separate, so an
            // entry with two conditions and one observation shows conditions 1, 2 and observation
            // 1.
            var conditionCount = 0
            var medicationCount = 0
            var observationCount = 0
            // Must run before the loop so rows from the entry this holder showed earlier are gone
            // before this entry's rows are added.
            clearCodedRows(holder.conditionLayout)
            clearCodedRows(holder.medicationLayout)
            clearCodedRows(holder.observationLayout)
            // This local shadows the property of the same name and holds only the entry at this
            // position.
            val responseEntries = responseEntries?.get(position)
            // The upload-date view gets the response-level statusText, so every card shows the
            // same text here.
            holder.uploadDate.setText(abhaCrsStatusResponse.statusText)
            val entryList = responseEntries?.entries
            if (entryList != null) {
            for (entries in entryList) {
                // Lowercasing lets "MedicationRequest" and "medicationrequest" reach the same
                // branch; resources with a null type, or a type none of the branches name, are
                // passed over without effect.
                entries.resource?.resourceType?.lowercase()?.let {
                    when (it) {
                        "composition" -> holder.compositionTitle.setText(
                            entries.resource?.resourceTypeCoding?.codings?.getOrNull(0)?.display ?: ""
                        )
                        "medicationrequest" -> {
                            // Medication is counted only when a coding exists, so a request
                            // without codings leaves no gap in the numbering.
                            val coding = entries.resource?.medicationCodeableConcept?.codings
                            if (coding != null && coding.isNotEmpty()) {
                                medicationCount++
                                addCodedRow(holder.medicationLayout, medicationCount, coding[0].display)
                            }
                        }
                        "observation" -> {

                            // Unlike medication, observations and conditions are always counted
                            // and always get a row; the text is the first coding's display, else
                            // code.text, and can be null when both are missing.
                            observationCount++
                            val observationCoding = entries.resource?.code?.codings
                            val display = if (observationCoding != null && observationCoding.isNotEmpty()) {
                                observationCoding[0].display
                            } else {
                                entries.resource?.code?.text
                            }
                            addCodedRow(holder.observationLayout, observationCount, display)
                        }
                        "condition" -> {
                            conditionCount++
                            val conditionCoding = entries.resource?.code?.codings
                            val display = if (conditionCoding != null && conditionCoding.isNotEmpty()) {
                                conditionCoding[0].display
                            } else {
                                entries.resource?.code?.text
                            }
                            addCodedRow(holder.conditionLayout, conditionCount, display)
                        }

                        "patient" -> {
                            // Only the list form of the name is read; a string form leaves the
                            // name view and the patient layout as they were.
                            val names = entries.resource?.name
                            if (names is EitherStringOrListOfName.ListValue) {
                                val nameList = names.values
                                val firstName = nameList.firstOrNull()
                                if (firstName != null) {
                                    firstName.text?.let {
                                        if (it.isNotEmpty()) {
                                            // The patient layout is made visible only when the
                                            // first name's text is non-empty.
                                            holder.patientLayout.visibility = View.VISIBLE
                                            holder.patientName.setText(firstName.text)
                                        }
                                    }
                                }
                            }


                            // Gender and age are set whether or not a name was found; the age text
                            // comes from formatText applied to the resource id, with an empty
                            // string when the id is null.
                            holder.patientGender.setText(entries.resource?.text?:"")
                            holder.patientAge.setText(formatText(entries.resource?.id?:""))
                        }

                        "practitioner" ->{
                            // Same name rule as the patient branch, but here a name that is not in
                            // list form hides the practitioner layout.
                            val names = entries.resource?.name
                            if (names is EitherStringOrListOfName.ListValue) {
                                val nameList = names.values
                                val firstName = nameList.firstOrNull()
                                if (firstName != null) {
                                    firstName.text?.let {
                                        if (it.isNotEmpty()) {
                                            holder.practitionerLayout.visibility = View.VISIBLE
                                            holder.practitionerName.setText(if(firstName.text != "") firstName.text else entries.resource?.authors?.firstOrNull()?.name?:"")
                                            holder.practitionerGender.setText(entries.resource?.text?:"")
                                            // Besides the practitioner section, the practitioner
                                            // name is also written into the card's resource text
                                            // with a translated label before it.
                                            val htmlText = translate("Practitioner's Name:") + " ${  firstName.text}"
                                            holder.resourceText.setText(htmlText)

                                        }
                                    }
                                }
                            }else {
                                holder.practitionerLayout.visibility = View.GONE
                            }
                        }

                        "binary" -> {

                            // Each binary resource with non-empty data adds its own block of
                            // header, title with view button, and divider, so an entry with two
                            // binaries shows the "Files" header twice.
                            val data = entries.resource?.data
                            if (data != null && data.isNotEmpty()) {
                                val rootLayout = LinearLayout(context).apply {
                                    orientation = LinearLayout.VERTICAL
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        topMargin = resources.getDimensionPixelSize(R.dimen._10dp)
                                    }
                                }

                        val headerText = MaterialTextView(context).apply {
                            id = View.generateViewId()
                            text = translate("Files")
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setTextAppearance(R.style.text_metropolish_bold_darkgrey_16p)
                        }

                        val contentLayout = LinearLayout(context).apply {
                            id = View.generateViewId()
                            orientation = LinearLayout.HORIZONTAL
                            weightSum = 1f
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topMargin = resources.getDimensionPixelSize(R.dimen._8dp)
                            }
                        }
                        // Maps the content type to the extension used in the title; an unlisted or
                        // null type gives an empty extension.
                        val type =entries.resource?.contentType?.let {
                            when (it) {
                                "image/jpeg"-> "jpeg"
                                "application/pdf"->"pdf"
                                "image/jpg" -> "jpg"
                                "image/png" -> "png"
                                else-> ""
                            }

                        } ?: ""
                                // The title prefers the resource title, then its url, then
                                // "Binary", each followed by the extension and the raw content
                                // type; title "report" with "application/pdf" gives
                                // "report.pdf(application/pdf)".
                                var title=   if(entries.resource?.title.isNullOrEmpty().not()){
                                    entries.resource?.title+"."+type+"("+entries.resource?.contentType+")"
                                }else{
                                    if(entries.resource?.url.isNullOrEmpty().not()){
                                        entries.resource?.url+"."+type+"("+entries.resource?.contentType+")"
                                    }else{
                                        "Binary."+type+"("+entries.resource?.contentType+")"
                                    }
                                }

                        // Weights 0.8 and 0.2 in the row of weightSum 1 give the title four fifths
                        // of the width and the view button one fifth.
                        val titleText = MaterialTextView(context).apply {

                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                0.8f
                            ).apply {
                                marginStart = resources.getDimensionPixelSize(R.dimen._8dp)
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            }
                            id = View.generateViewId()
                            text = title
                            setTextAppearance(R.style.torvolin_text_black_16sp)
                        }
                        // The click handler receives this view, so the tag set here is how the
                        // file's data and type travel with the tap.
                        val viewButton = MaterialTextView(context).apply {
                            id = View.generateViewId()
                            // Tag holds the file data and its content type, separated by '@'
                            tag=data+"@"+entries.resource?.contentType
                            text = translate("View")
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                0.2f
                            ).apply {
                                marginEnd = resources.getDimensionPixelSize(R.dimen._8dp)
                                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                            }
                            setTextAppearance(R.style.text_metropolish_semibold_white_16p)
                            setTextColor(resources.getColor(R.color.primary, null))
                            setBackgroundResource(R.drawable.textview_button_background)
                            gravity = Gravity.CENTER
                            setPadding(
                                0,
                                resources.getDimensionPixelSize(R.dimen._8dp),
                                0,
                                resources.getDimensionPixelSize(R.dimen._8dp)
                            )
                        }
                        val divider = View(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen._1dp)
                            ).apply {
                                topMargin = resources.getDimensionPixelSize(R.dimen._5dp)
                                marginStart = resources.getDimensionPixelSize(R.dimen._8dp)
                                marginEnd = resources.getDimensionPixelSize(R.dimen._8dp)
                            }
                            setBackgroundColor(resources.getColor(R.color.line, null))
                        }
                                contentLayout.addView(titleText)
                                contentLayout.addView(viewButton)
                                rootLayout.addView(headerText)
                                rootLayout.addView(contentLayout)
                                rootLayout.addView(divider)

                                // File blocks are added straight to filesLayout; nothing in this
                                // bind removes them unless a later documentreference entry clears
                                // the layout.
                                holder. filesLayout.addView(rootLayout)
                                // Each binary gets its own listener instance wrapping this
                                // adapter.
                                viewButton.setOnClickListener(FileViewClickListener(this))

                            }
                        }

                        "documentreference" -> {
                            // An entry whose contents list is null or empty leaves filesLayout
                            // untouched.
                            val contents = entries.resource?.contents
                            if (contents != null && contents.isNotEmpty()) {
                                // Clears every child of filesLayout, so file blocks added by
                                // binary resources earlier in this same entry are removed and only
                                // the documentreference files stay.
                                holder.filesLayout.removeAllViews()
                                contents.forEach { content ->
                                    val binding = DynamicCrsFilesItemBinding.inflate(
                                        LayoutInflater.from(context),
                                        holder.filesLayout,
                                        false
                                    )

                                    val attachment = content.attachment
                                    // A blank display name falls back to "DocumentReference." plus
                                    // the url's last path segment, so a url ending in
                                    // "/files/scan.pdf" gives "DocumentReference.scan.pdf".
                                    var displayName = attachment?.displayName ?: ""
                                    if (displayName.isBlank()) {
                                        displayName = "DocumentReference."+(attachment?.url?.substringAfterLast('/'))
                                    }

                                    val titleView =  binding.fileNameText
                                    val viewButton =  binding.viewText
                                    titleView.text = translate("Files")
                                    viewButton.text = translate("View")
                                    val titleText =  binding.titleText
                                    titleText.text = displayName
                                    // Unlike binary rows, the tag here joins the attachment title
                                    // and its url with '@', not data and content type.
                                    viewButton.tag=attachment?.title+"@"+attachment?.url
                                    viewButton.setOnClickListener(FileViewClickListener(this))

                                    holder.filesLayout.addView(binding.root)
                                }
                            }
                        }

                        // Known resource types that are not displayed
                        "bundle", "media", "diagnosticreport", "organization", "servicerequest" -> {}
                    }
                }
            }
            }

            // The expand state comes from selectedPosition alone, so setting a new position takes
            // effect only when the affected cards are bound again.
            if(position==selectedPosition){
                holder.showExpandableLayout()
            }else{
                holder.hideExpandableLayout()
            }

            // A fresh listener is set on each bind with the current position, replacing the one a
            // reused holder carried from its previous card.
            holder.mainDataLayout.setOnClickListener(PageClickListener(this,position))

        }catch (e:Exception){
            // The dialog is built from the adapter's context, so that context must be able to show
            // a window for this to work.
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage("Ex: "+e.message)
            dialog.setPositiveButton(translate("Ok"), DismissClickListener())
            val alertDialog = dialog.create()
            // Not cancelable, so the user must press the button, which is wired to
            // DismissClickListener, to close it.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }
}

/**
 * Returns the age in whole years for a yyyy-MM-dd date of birth, or an empty string.
 */
fun formatAgeInYears(dateOfBirth: String): String {
    // Any parse failure, such as "2000-5-10" where the pattern wants two-digit month and day, is
    // caught here and leads to the empty result.
    try {
        if (dateOfBirth.isNotEmpty()) {
            // Period.between counts whole years completed up to today's local date, so a birth
            // date one day short of its thirtieth anniversary gives "29 years".
            return Period.between(
                LocalDate.parse(dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                LocalDate.now()
            ).years.toString() + " years"
        }
    } catch (e: Exception) {
        // The exception is only printed; the caller sees just the empty string and cannot tell a
        // bad date from an empty one.
        e.printStackTrace()
    }
    // Reached for an empty input or after a parse failure.
    return ""
}
