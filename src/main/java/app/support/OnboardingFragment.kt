package app.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * The onboarding pages: a pager of short pages on what the app does. "Next" turns the page
 * (ActionClickListener2 action 16) and on the last page goes home, as "Skip" and "Get started" do.
 * Going home keeps SKIP, as skipping the splash's intro does, so the pages are not shown again.
 */
class OnboardingFragment : Fragment() {
    lateinit var onboardingItemAdapter: OnboardingItemAdapter
    lateinit var pager: ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_boarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onboardingItemAdapter = OnboardingItemAdapter(
            arrayListOf(
                OnboardingItemAdapter.Page(R.drawable.torvolin_logo, "Issued Documents", "See the documents that issuers have issued to you, anytime."),
                OnboardingItemAdapter.Page(R.drawable.torvolin_logo, "Pull and Upload", "Pull more documents from issuers and keep your own files in your drive."),
                OnboardingItemAdapter.Page(R.drawable.torvolin_logo, "Share and Verify", "Share your documents by QR code and verify the ones shared with you."),
            )
        )
        pager = view.findViewById(R.id.onboarding_pager)
        pager.adapter = onboardingItemAdapter
        val next = view.findViewById<MaterialButton>(R.id.next_button)
        val skip = view.findViewById<MaterialButton>(R.id.skip_button)
        val getStarted = view.findViewById<MaterialButton>(R.id.get_started_button)
        next.text = StringResources.translate("Next")
        skip.text = StringResources.translate("Skip")
        getStarted.text = StringResources.translate("Get Started")
        next.setOnClickListener(ActionClickListener2(16, pager, this))
        skip.setOnClickListener { goToHome() }
        getStarted.setOnClickListener { goToHome() }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last page offers "Get started" in place of "Skip" and "Next".
                val last = position == onboardingItemAdapter.items.size - 1
                getStarted.visibility = if (last) View.VISIBLE else View.GONE
                next.visibility = if (last) View.GONE else View.VISIBLE
                skip.visibility = if (last) View.GONE else View.VISIBLE
            }
        })
    }

    fun goToHome() {
        CallOncePreferenceManager.getInstance().putBoolean("SKIP", true)
        val home = Intent(requireContext(), WelcomeActivity::class.java)
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(home)
        activity?.finish()
    }
}

/** The onboarding pager's pages (adapter_onboarding_item_container): an icon, a title and a line under it. */
class OnboardingItemAdapter(@JvmField val items: ArrayList<Page>) : RecyclerView.Adapter<OnboardingItemAdapter.PageHolder>() {
    class Page(val icon: Int, val title: String, val subtitle: String)

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_onboarding_item_container, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = items[position]
        holder.icon.setImageResource(page.icon)
        holder.title.text = StringResources.translate(page.title)
        holder.subtitle.text = StringResources.translate(page.subtitle)
    }
}
