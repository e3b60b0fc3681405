/*
 * Shows one of two row kinds in a RecyclerView, chosen by the constructor: intType 0 shows
 * my-account menu buttons built from Items, and any other value shows most-popular image cards
 * built from Records. onCreateViewHolder inflates the layout for that mode and stores the parent's
 * context. onBindViewHolder reads that context, sizes each row from the screen width, fills it
 * from items at the given position and attaches a tap listener that carries the adapter and
 * position. Exceptions during binding are printed and the row is left as it is.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Insets
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import `in`.gov.torvolin.databinding.AdapterMostpopularListBinding
import `in`.gov.torvolin.databinding.AdapterMyaccountContainerBinding
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.home.model.Records

class MostPopularDocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Only the most recently inflated binding is kept, because each onCreateViewHolder call
     * replaces it.
     */
    lateinit var binding: ViewDataBinding
    val items = ArrayList<Any>()
    /**
     * Mode 0 sets this to the class name for logging; mode 1 leaves it empty until
     * onBindViewHolder stores each record's banner in it.
     */
    var tag = ""
    /**
     * Null until the first onCreateViewHolder call. Binding casts it to Activity, so a
     * non-Activity context throws inside the try and the row stays unsized.
     */
    var context : Context? = null
    // 0 binds "my account" menu items, any other value binds most popular records
    val intType : Int
    /**
     * Typed as Function<*> so that either constructor argument fits; ClickListener2 casts it back
     * to DispatchLambda, which matches only in mode 0.
     */
    val callback : Function<*>

    /**
     * Mode 0, the my-account buttons, whose taps reach this DispatchLambda through ClickListener2.
     */
    constructor(callback: DispatchLambda)
    {
        tag = MostPopularDocumentAdapter::class.java.simpleName
        this.intType = 0
        this.callback = callback
    }

    /**
     * Mode 1, the most-popular cards; tag stays empty here.
     */
    constructor(callbackInvoker : CallbackInvoker)
    {
        this.intType = 1
        this.callback = callbackInvoker
    }

    /**
     * Both branches give items.size, since an empty list already has size 0.
     */
    override fun getItemCount(): Int
    {
        return if (intType == 0)
        {
            items.size
        }
        else
        {
            if (items.isNotEmpty())
            {
                items.size
            }
            else
            {
                0
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        if (intType != 0)
        {
            val popularHolder: MostPopularViewHolder = viewHolder as MostPopularViewHolder
            val cardView: View? = popularHolder.cardView
            try
            {
                if (items.isNotEmpty())
                {
                    // tag holds this record's banner; an empty one shows the error image.
                    tag = (items[position] as Records).mostpopularBanner ?: ""
                    val mDisplayMetrics = DisplayMetrics()
                    val myWindowManager: WindowManager = (context as Activity).windowManager
                    myWindowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                    // A 1080x2160 px display gives a card 600 px wide (1080 / 1.80) and 360 px
                    // tall (2160 / 6).
                    val cardWidth: Int = (mDisplayMetrics.widthPixels / 1.80).toInt()
                    val cardHeight: Int = mDisplayMetrics.heightPixels / 6
                    val layoutParams: ViewGroup.LayoutParams? = cardView?.layoutParams
                    layoutParams?.width = cardWidth
                    layoutParams?.height = cardHeight
                    cardView?.setLayoutParams(layoutParams)
                    // A separate try means that a failed image load still lets the content
                    // description and click listener be set below.
                    try
                    {
                        val imageView: ShapeableImageView = popularHolder.imageView!!
                        ToastUtils.loadImage(imageView, context!!, tag, R.drawable.placeholder_skeleton_transparent, ContextCompat.getDrawable(context!!, R.drawable.placeholder_skeleton)!!)
                    } catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                    cardView?.setContentDescription((items[position] as Records).orgName)
                    // The listener captures the position at bind time together with this adapter.
                    cardView?.setOnClickListener(DocumentClickListener(position, 10, this))
                }
            } catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
        else
        {
            val accountHolder: MyAccountViewHolder = viewHolder as MyAccountViewHolder
            // This local copy shadows the field and is used only as the log tag in the catch
            // below.
            val tag: String = this.tag
            if (items.isNotEmpty())
            {
                try
                {
                    val width: Int
                    // On API 30 and higher the width comes from WindowMetrics minus the left and
                    // right system-bar insets; older versions read the default display's width in
                    // pixels.
                    width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    {
                        val windowMetrics: WindowMetrics = (context as Activity).windowManager.currentWindowMetrics
                        val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                        windowMetrics.bounds.width() - insets.left - insets.right
                    }
                    else
                    {
                        val displayMetrics = DisplayMetrics()
                        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.widthPixels
                    }
                    // For a width of 1080 this gives 469.56 wide and 180.6 tall, which toInt below
                    // truncates to 469 and 180.
                    val card_width: Double = width / 2.3
                    val card_height: Double = card_width / 2.6
                    val itemView: View? = accountHolder.icon
                    val layoutParams: ViewGroup.LayoutParams? = itemView?.getLayoutParams()
                    layoutParams?.width = card_width.toInt()
                    layoutParams?.height = card_height.toInt()
                    itemView?.setLayoutParams(layoutParams)
                    // Only these three values set an icon; any other value, or a null one, leaves
                    // the button's compound drawable untouched.
                    when ((items[position] as Items).properties?.value)
                    {
                        "My Account" ->
                        {
                            applyTextIcon(accountHolder, context!!, R.drawable.icon_menu_my_account)
                        }
                        "My Activity" ->
                        {
                            applyTextIcon(accountHolder, context!!, R.drawable.icon_menu_my_activity)
                        }
                        "Nominee" ->
                        {
                            applyTextIcon(accountHolder, context!!, R.drawable.icon_menu_nominee)
                        }
                    }
                    // A null properties value sets null text, so no getDisplayText lookup happens
                    // for it.
                    accountHolder.button?.setText((items[position] as Items).properties?.value?.let { StringResources.getDisplayText(it) })
                    // Kind 4 is the my-account form, which passes the item's properties to the
                    // DispatchLambda callback.
                    accountHolder.button?.setOnClickListener(ClickListener2((accountHolder.button)!!, this, position, 4))
                } catch (e: java.lang.Exception)
                {
                    e.printStackTrace()
                    LoggerFactory.tag(tag).error("Exception in onCreateView from " + tag + ": " + e.message)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Both branches refresh context from the parent, so binding always uses the context of the
        // latest holder's parent.
        return if (intType != 0)
        {
            context = parent.context
            val inflater = LayoutInflater.from(context)
            val activityMenuInflatorBinding: AdapterMostpopularListBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_mostpopular_list, parent, false)
            binding = activityMenuInflatorBinding
            MostPopularViewHolder(activityMenuInflatorBinding.root).apply {
                cardView = activityMenuInflatorBinding.cardView
                imageView = activityMenuInflatorBinding.imageView
            }
        } else
        {
            context = parent.context
            val inflater = LayoutInflater.from(context)
            val activityMenuInflatorBinding: AdapterMyaccountContainerBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_myaccount_container, parent, false)
            binding = activityMenuInflatorBinding
            MyAccountViewHolder(activityMenuInflatorBinding.root).apply {
                icon = activityMenuInflatorBinding.linearLayout
                button = activityMenuInflatorBinding.myaccountAdapterButton
            }
        }
    }

    companion object{
        // Draws the drawable into a bitmap and sets it as the start icon of the holder's button
        fun applyTextIcon(holder: MyAccountViewHolder, context: Context, drawRes: Int) {
            val icon = ContextCompat.getDrawable(context, drawRes)
            // Bitmap.createBitmap throws for a drawable with no positive intrinsic size; in that
            // case the exception is caught by onBindViewHolder's try.
            val bitmap = Bitmap.createBitmap(icon!!.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds are set to the bitmap size so that the drawable fills the whole canvas
            // when it is drawn.
            icon.setBounds(0, 0, canvas.width, canvas.height)
            icon.draw(canvas)
            val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
            holder.button?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

    }

}

/** Row holders of the two row types (most popular card, my-account button). */
class MostPopularViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Both fields are set by onCreateViewHolder right after construction and are read during
     * binding.
     */
    var cardView: View? = null
    var imageView: ShapeableImageView? = null
}

class MyAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Holds the container layout whose size onBindViewHolder sets from the screen width.
     */
    var icon: View? = null
    var button: MaterialButton? = null
}

/** The four-argument ClickListener2 form, kind 4: a my-account row's tap hands the item's properties to the adapter's DispatchLambda. */
fun ClickListener2(view: View, adapter: MostPopularDocumentAdapter, position: Int, kind: Int): View.OnClickListener =
    View.OnClickListener { (adapter.callback as DispatchLambda).invoke((adapter.items[position] as Items).properties) }
