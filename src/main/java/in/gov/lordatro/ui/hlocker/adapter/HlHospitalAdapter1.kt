/*
 * Builds a two-level list. Each outer row is an HLHospitalModel1 whose header appears as a date
 * label and whose child list is rendered in a nested RecyclerView by HlHospitalAdapter2.
 * backHipName and healthListModel pass unchanged into every nested adapter, along with the
 * activity as context.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.hlocker.HealthListModel
import `in`.gov.torvolin.views.health.hlocker.model.HLHospitalModel1
import com.torvolin.android.ui.activity.BaseActivity

class HlHospitalAdapter1(arrayList: ArrayList<Any>, context: BaseActivity, backHipName: String, healthListModel: HealthListModel?) : RecyclerView.Adapter<HlHospitalAdapter1.ViewHolder>() {
    private var items:ArrayList<Any> = arrayList
    private var context: Context = context
    private var backHipName=backHipName
    private var healthListModel=healthListModel
    private var recyclerView2List:ArrayList<Any> = ArrayList()


    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var dateText: TextView
        lateinit var hospitalList: RecyclerView
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder
        val context2=context
        // Every item must be an HLHospitalModel1; any other type throws ClassCastException before
        // the try block.
        val item=items[position] as HLHospitalModel1
        val dataHeader=viewHolder.dateText
        val hospitalRecyclerView=viewHolder.hospitalList
        dataHeader.text= item.header
        // A fresh layout manager and HlHospitalAdapter2 are created on every bind, so a recycled
        // row shows the new item's children. setItemsData runs before the adapter is assigned, so
        // its lateinit fields are set when the nested list first queries it.
        try {
            val linearLayout = LinearLayoutManager(context2)
            hospitalRecyclerView.setHasFixedSize(true);
            hospitalRecyclerView.layoutManager=linearLayout
            val recyclerView2List=item.child
            val hospitalAdapter= HlHospitalAdapter2()
            hospitalAdapter.setItemsData(recyclerView2List,context2,backHipName,healthListModel)
            hospitalRecyclerView.adapter = hospitalAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.custom_hl_hospital1, parent, false)


        return ViewHolder(v).apply {
            dateText=v.findViewById(R.id.date_text_hl)
            hospitalList=v.findViewById(R.id.recyclerView_hospital_data2)

        }

    }


}
