package `in`.gov.torvolin.views.welcome.interfaces

/**
 * Callback for a banner tap that carries no data about which banner was tapped.
 */
interface BannerClickListener {
    fun onBannerClick()
}
