/*
 * Abstract data-binding base for a layout. Its constructor receives each view the layout uses and
 * stores it in a public final field, so screen code reaches views through the binding instead of
 * looking them up. It also carries an IssuedDocViewModel that can be assigned after construction.
 * Being abstract, it is only instantiated through a subclass.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public abstract class LayoutBinding extends androidx.databinding.ViewDataBinding {
	public final ImageView imageView;
	public final ExtendedFloatingActionButton fabSubmit;
	public final LinearLayout headerContainer;
	public final MotionLayout motionLayout;
	public final RecyclerView recyclerView;
	public final ImageView iconView;
	/**
	 * A nested binding of type EmptyStateBinding rather than a view, so its own fields give access
	 * to the views it wraps.
	 */
	public final EmptyStateBinding toolbarBinding;
	public final LinearLayout leftContainer;
	public final LinearLayout rightContainer;
	public final ShapeableImageView avatarImage;
	public final ShapeableImageView thumbImage;
	public final RelativeLayout actionBar;
	public final ShapeableImageView photoImage;
	public final CircularRevealRelativeLayout revealLayout;
	public final AppCompatEditText inputField;
	public final CircularRevealRelativeLayout revealLayoutSecondary;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView footerText;

	/**
	 * Unlike the view fields this one is not final; it stays null until something assigns it.
	 */
	public IssuedDocViewModel viewModel;

	public static final int sNoViewId = 0;

	/**
	 * Each argument fills the field of the same name, in the same order. Several parameters share
	 * a type: two ImageViews, three ShapeableImageViews, two CircularRevealRelativeLayouts and
	 * three TextViews. Swapping two of them still compiles but binds the wrong view.
	 */
	public LayoutBinding(DataBindingComponent component, View root, ImageView imageView, ExtendedFloatingActionButton fabSubmit, LinearLayout headerContainer, MotionLayout motionLayout, RecyclerView recyclerView, ImageView iconView, EmptyStateBinding toolbarBinding, LinearLayout leftContainer, LinearLayout rightContainer, ShapeableImageView avatarImage, ShapeableImageView thumbImage, RelativeLayout actionBar, ShapeableImageView photoImage, CircularRevealRelativeLayout revealLayout, AppCompatEditText inputField, CircularRevealRelativeLayout revealLayoutSecondary, TextView titleText, TextView subtitleText, TextView footerText) {
		// The third argument is the local field count that ViewDataBinding's constructor takes,
		// meaning the number of observable fields this binding tracks.
		super(component, root, 10);
		this.imageView = imageView;
		this.fabSubmit = fabSubmit;
		this.headerContainer = headerContainer;
		this.motionLayout = motionLayout;
		this.recyclerView = recyclerView;
		this.iconView = iconView;
		this.toolbarBinding = toolbarBinding;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.avatarImage = avatarImage;
		this.thumbImage = thumbImage;
		this.actionBar = actionBar;
		this.photoImage = photoImage;
		this.revealLayout = revealLayout;
		this.inputField = inputField;
		this.revealLayoutSecondary = revealLayoutSecondary;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}
}
