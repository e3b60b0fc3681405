/*
 * RecyclerView holder keeping a FileItemBinding2, whose root view becomes the holder's itemView.
 */
package app.support;

public final class AdapterViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

  public final FileItemBinding2 wrapper;

  public AdapterViewHolder2(final FileItemBinding2 wrapper) {
    super(wrapper.getRoot());
    this.wrapper = wrapper;
  }
}
