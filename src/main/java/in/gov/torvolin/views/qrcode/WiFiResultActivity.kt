/*
 * Shows a scanned Wi-Fi network read from the "data" intent extra as a WiFiData. onCreate sets up
 * the toolbar, fills the labels with translated text, then shows the SSID, password and network
 * type. The back button gets a WifiConnectClickListener with 1 and the connect button gets one
 * with 0. The connect listener is attached after the try block, so it is set even when reading the
 * extra fails.
 */
package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.support.SecurityCheckActivity
import app.support.WifiConnectClickListener
import `in`.gov.torvolin.databinding.ActivityWifiResultBinding
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.WiFiData

class WiFiResultActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityWifiResultBinding
    lateinit var wiFiData: WiFiData
    lateinit var toolBar : Toolbar
    lateinit var toolBarTitle : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_result)

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        getSupportActionBar()!!.setTitle(null)
        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.app_background_color
            )
        )

        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        toolBar.setNavigationOnClickListener(WifiConnectClickListener(this,1))
        val simpleTextView = binding.tvNetworkType

        binding.titleText.setText(StringResources.translate("Wi-Fi"))
        binding.labelSsid.setText(StringResources.translate("SSID"))
        binding.labelNetworkType.setText(StringResources.translate("Network Type"))
        binding.labelPassword.setText(StringResources.translate("PASSWORD"))
        binding.tvActionBtn.setText(StringResources.translate("CONNECT TO WIFI"))

        // If the extra is missing, the !! throws; the catch shows a long toast and logs the stack
        // trace, leaving the value views unfilled.
        try {
            // API 33 and later use the typed getParcelableExtra overload; older releases use the
            // reified one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                wiFiData = intent.getParcelableExtra("data", WiFiData::class.java)!!
            } else {
                wiFiData = intent.getParcelableExtra<WiFiData>("data")!!
            }
            // The SSID and password are shown as stored, without trimming.
            binding.tvSsid.text = wiFiData.ssid
            binding.tvPassword.text = wiFiData.password

            // Network type codes: 1 = open, 2 = WPA, 3 = WEP
            when(wiFiData.networkType){
                // A type outside 1 to 3 matches no branch, so the network-type view keeps its
                // layout text.
                3->{
                    simpleTextView.setText("WEP")
                }
                2 ->{
                    simpleTextView.setText("WPA")
                }
                1 ->{
                    simpleTextView.setText("Open")
                }
            }
        } catch (e: Exception){
            Toast.makeText(this,"Error parsing QR code",Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
        binding.llActionBtn.setOnClickListener(WifiConnectClickListener(this,0))


    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
