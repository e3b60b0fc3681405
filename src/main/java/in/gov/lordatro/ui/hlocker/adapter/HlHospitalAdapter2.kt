/*
 * Renders one health record per row from HLHospitalModel2 items. Each row shows a patient ID and
 * category, plus optional summary, patient, practitioner, condition and observation sections and a
 * nested list of child category records. Each optional section is shown only when its source text
 * or list is non-empty, and is hidden otherwise, so recycled rows never keep a previous record's
 * section. Observations go to a nested HlHospitalObservationAdapter and child records to a nested
 * HlHospitalAdapter3, both given this adapter's context and backHipName.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.hlocker.HealthListModel
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.health.hlocker.model.HLHospitalModel2

class HlHospitalAdapter2():RecyclerView.Adapter<HlHospitalAdapter2.ViewHolder>() {
    private lateinit var items:ArrayList<Any>
    private lateinit var context: Context
    private lateinit var backHipName:String
    private var healthListModel:HealthListModel? = null

    /**
     * Must be called before the adapter is attached, because items, context and backHipName are
     * lateinit and are read by getItemCount, onCreateViewHolder and onBindViewHolder. The list
     * reference is stored as passed.
     */
    fun setItemsData(arrayList: ArrayList<Any>,context: Context,backHipName:String,healthListModel: HealthListModel?){
        this.items=arrayList
        this.context=context
        this.backHipName=backHipName
        this.healthListModel=healthListModel
    }


    /**
     * Every child view is looked up once, when the holder is created, so binding only sets text,
     * visibility and nested adapters.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val categoryText:TextView = itemView.findViewById(R.id.hl_categories_text)
        val patientIdText=itemView.findViewById<TextView>(R.id.patient_id)
        val layout=itemView.findViewById<LinearLayout>(R.id.linearLayout)
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView_child)
        val dropdownIcon:ImageView=itemView.findViewById(R.id.dropdownHl)
        val categoryCard=itemView.findViewById<CardView>(R.id.card_hl_categories_child)
        val summaryTitle=itemView.findViewById<TextView>(R.id.hl_summary_title)
        val summaryText=itemView.findViewById<TextView>(R.id.summary_text)
        val summaryHolder=itemView.findViewById<LinearLayout>(R.id.summary_holder)
        val practitionerTitle=itemView.findViewById<TextView>(R.id.hl_practitioner_title)
        val practitionerText=itemView.findViewById<TextView>(R.id.practitioner_text)
        val practitionerHolder=itemView.findViewById<LinearLayout>(R.id.practitioner_holder)
        val patientTitle=itemView.findViewById<TextView>(R.id.hl_patient_title)
        val patientNameHeader=itemView.findViewById<TextView>(R.id.hl_patient_name_header)
        val patientName=itemView.findViewById<TextView>(R.id.hl_patient_name)
        val patientGenderHeader=itemView.findViewById<TextView>(R.id.hl_patient_gender_header)
        val patientGenderText=itemView.findViewById<TextView>(R.id.hl_patient_gender)
        val patientHolder=itemView.findViewById<LinearLayout>(R.id.patient_holder)
        val conditionTitle=itemView.findViewById<TextView>(R.id.hl_condition_title)
        val conditionText=itemView.findViewById<TextView>(R.id.hl_patient_condition)
        val conditionHolder=itemView.findViewById<LinearLayout>(R.id.condition_holder)
        val observationTitle=itemView.findViewById<TextView>(R.id.hl_observation_title)
        val observationHolder=itemView.findViewById<LinearLayout>(R.id.observation_holder)
        val observationRecyclerView:RecyclerView = itemView.findViewById(R.id.recyclerView_observation)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the context given to setItemsData rather than the parent's.
        val v = LayoutInflater.from(context).inflate(R.layout.custom_hl_hospital2, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder
        // Every item must be an HLHospitalModel2; any other type throws ClassCastException.
        val item=items[position] as HLHospitalModel2
        val patientIdText=viewHolder.patientIdText
        // Both the fixed label and the ID value go through translate.
        patientIdText.text="${"Patient ID".translate()}: ${ item.id.translate()}"
        val text=item.category.translate()
        viewHolder.categoryText.text= text
        val expandable = item.isExpandable
        // Visibility is set from the item on every bind, so a recycled holder never keeps another
        // record's card state.
        if(expandable) {
            viewHolder.categoryCard.visibility = View.VISIBLE
        }
        else {
            viewHolder.categoryCard.visibility = View.GONE
        }
        val summary=item.summary
        val summaryHolder=viewHolder.summaryHolder
        // A null or empty summary hides the whole section. The title is set from a fixed label
        // only when the section is shown.
        if(!summary.isNullOrEmpty() && !summary.equals("")){
            val summaryTitle="Summary".translate()
            viewHolder.summaryTitle.text = summaryTitle
            val summaryText=summary.translate()
            viewHolder.summaryText.text = summaryText
            summaryHolder.visibility=View.VISIBLE
        }
        else{
            summaryHolder.visibility=View.GONE
        }

        val patient=item.patientName
        val patientHolder=viewHolder.patientHolder
        // The patient section depends on the name alone. Gender is an optional line inside it and
        // is hidden on its own when null or empty. For example, a record with a name but no gender
        // shows the title and name but neither gender view.
        if(!patient.isNullOrEmpty() && !patient.equals("")){
            val patientGender=item.patientGender
            if(!patientGender.isNullOrEmpty() && !patientGender.equals("")){
                val patientGenderHeader="${"Gender".translate()}:"
                viewHolder.patientGenderHeader.text = patientGenderHeader
                val patientGenderText=patientGender.translate()
                viewHolder.patientGenderText.text = patientGenderText
                viewHolder.patientGenderHeader.visibility=View.VISIBLE
                viewHolder.patientGenderText.visibility=View.VISIBLE
            }
            else{
                viewHolder.patientGenderHeader.visibility=View.GONE
                viewHolder.patientGenderText.visibility=View.GONE
            }
            val patientTitle=item.patientTitle.translate()
            viewHolder.patientTitle.text = patientTitle
            val patientNameHeader="${"Name".translate()}:"
            viewHolder.patientNameHeader.text = patientNameHeader
            val patientText=patient.translate()
            viewHolder.patientName.text = patientText
            patientHolder.visibility=View.VISIBLE
        }
        else{
            patientHolder.visibility=View.GONE
        }

        val practitioner=item.practitionerText
        val practitionerHolder=viewHolder.practitionerHolder
        if(!practitioner.isNullOrEmpty() && !practitioner.equals("")){
            val practitionerTitle=item.practitionerTitle.translate()
            viewHolder.practitionerTitle.text = practitionerTitle
            // Practitioner text is trimmed after translation, so leading or trailing whitespace
            // from either the source or the translated string is dropped.
            val practitionerText=practitioner.translate().trim()
            viewHolder.practitionerText.text = practitionerText
            practitionerHolder.visibility=View.VISIBLE
        }
        else{
            practitionerHolder.visibility=View.GONE
        }

        val condition=item.conditionText
        val conditionHolder=viewHolder.conditionHolder
        if(!condition.isNullOrEmpty() && !condition.equals("")){
            val conditionTitle=item.conditionTitle.translate()
            viewHolder.conditionTitle.text = conditionTitle
            // Trimmed after translation, the same way as the practitioner text.
            val conditionText=condition.translate().trim()
            viewHolder.conditionText.text = conditionText
            conditionHolder.visibility=View.VISIBLE
        }
        else{
            conditionHolder.visibility=View.GONE
        }
        val backHipName=backHipName
        val context2 = context
        val arrayObservation=item.observation
        val observationHolder=viewHolder.observationHolder
        // Each bind with a non-empty observation list builds a new layout manager and
        // HlHospitalObservationAdapter, replacing whatever a recycled row held. setItemsData is
        // called before the adapter is set.
        if(arrayObservation != null && arrayObservation.size>0){
            val observationTitle=item.observationTitle.translate()
            viewHolder.observationTitle.text = observationTitle
            observationHolder.visibility=View.VISIBLE
            viewHolder.observationRecyclerView.setHasFixedSize(true)
            viewHolder.observationRecyclerView.layoutManager=LinearLayoutManager(context2)
            val observationAdapter= HlHospitalObservationAdapter()
            observationAdapter.setItemsData(arrayObservation,context2,backHipName)
            viewHolder.observationRecyclerView.adapter = observationAdapter
        }else{
            observationHolder.visibility=View.GONE
        }
        // Any exception while reading childCategoryRecords or wiring the child list is printed and
        // swallowed, so the dropdown listener below is still attached.
        try {
            val arrayChild = item.childCategoryRecords
            val counts=arrayChild.size
            // Child records get a nested HlHospitalAdapter3 with the same context, backHipName and
            // healthListModel. With zero children the list is hidden, so a recycled row does not
            // show stale children.
            if(counts>0){
                viewHolder.childRecyclerView.visibility=View.VISIBLE
                viewHolder.childRecyclerView.setHasFixedSize(true);
                viewHolder.childRecyclerView.layoutManager=LinearLayoutManager(context2)
                val healthListModel=healthListModel
                val childAdapter= HlHospitalAdapter3();
                childAdapter.setItemsData(arrayChild,context2,backHipName,healthListModel)
                viewHolder.childRecyclerView.adapter = childAdapter
            }
            else{
                viewHolder.childRecyclerView.visibility=View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Toggles the expanded state of this record
        viewHolder.dropdownIcon.setOnClickListener {
            item.isExpandable = !item.isExpandable
            // Reads the holder's position at click time rather than the bound position, so the
            // rebind targets where the row currently sits.
            notifyItemChanged(viewHolder.adapterPosition)
        }






    }
}
