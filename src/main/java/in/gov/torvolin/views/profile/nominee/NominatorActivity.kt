package `in`.gov.torvolin.views.profile.nominee

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.support.NominatorBinding
import app.support.SecurityCheckActivity
import app.support.StringResources
import `in`.gov.torvolin.views.profile.nominee.models.Nominator

/** A nominator who gave this user access ("nominator"): opens the nominator's drive at its root. */
class NominatorActivity : SecurityCheckActivity() {

    lateinit var binding: NominatorBinding
    var nominator: Nominator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NominatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nominator = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("nominator", Nominator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("nominator")
        }
        binding.titleText.text = nominator?.name ?: ""
        binding.backImage.setOnClickListener { finish() }
        binding.driveButton.text = StringResources.translate("Drive")
        binding.driveButton.setOnClickListener {
            startActivity(
                Intent(this, NominatorDriveFolderActivity::class.java)
                    .putExtra("nominator", nominator)
                    .putExtra("route", "root")
            )
        }
    }
}
