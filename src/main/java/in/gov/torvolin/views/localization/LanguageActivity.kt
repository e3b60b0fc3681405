package `in`.gov.torvolin.views.localization

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.LanguageClickListener
import app.support.LanguageListAdapter
import app.support.LanguageSelectionHandler
import app.support.LanguageViewModel
import app.support.LocaleUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.localization.dataclass.MultiLanguageList
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * The language choice (Settings > Language). A tap on a language applies it at once
 * (LanguageSelectionHandler) and relabels this screen; the button keeps it (CURRENT_LANGUAGE) and
 * reopens the home screen so every screen shows it; back restores the language kept before.
 * The languages offered are the bundled list assets/language/languages.json.
 */
class LanguageActivity : AppCompatActivity() {
    companion object {
        const val stable = 0
        const val STATE_MARKER = 0
        const val LANGUAGE_LIST_ASSET = "language/languages.json"
    }

    lateinit var languageViewModels: LanguageViewModel
    lateinit var languageAdapter: LanguageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        languageViewModels = ViewModelProvider(this)[LanguageViewModel::class.java]
        languageViewModels.loadLanguage()

        val title = findViewById<TextView>(R.id.title_text)
        val button = findViewById<TextView>(R.id.login_button)
        val bottom = findViewById<TextView>(R.id.bottom_text)
        languageViewModels.heading.observe(this) { title.text = it }
        languageViewModels.buttonTitle.observe(this) { button.text = it }
        languageViewModels.disclaimer.observe(this) { bottom.text = it }

        languageAdapter = LanguageListAdapter(LanguageSelectionHandler(this, 1))
        languageAdapter.query = languageViewModels.currentLanguage
        languageAdapter.items.addAll(readLanguages().multiLanguageList)
        val list = findViewById<RecyclerView>(R.id.language_recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = languageAdapter

        button.setOnClickListener(LanguageClickListener(this, 0))
        val toolbar = findViewById<ViewGroup>(R.id.toolbar).getChildAt(0) as MaterialToolbar
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24_grey)
        toolbar.setNavigationOnClickListener(LanguageClickListener(this, 1))
    }

    private fun readLanguages(): MultiLanguageList =
        assets.open(LANGUAGE_LIST_ASSET).bufferedReader().use {
            Gson().fromJson(it, MultiLanguageList::class.java)
        }

    /** Keeps the language chosen on this screen and reopens the home screen in it. */
    fun proceed() {
        val code = languageViewModels.currentLanguage ?: "en"
        LanguageViewModel.applyLanguage(this, code)
        val home = Intent(this, WelcomeActivity::class.java)
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(home)
        finish()
    }

    /** Leaves without keeping a choice: the language kept before is applied again. */
    fun onSecondaryButtonClick() {
        LocaleUtils.applyLocale(this, CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en"))
        finish()
    }

    override fun onBackPressed() {
        onSecondaryButtonClick()
    }
}
