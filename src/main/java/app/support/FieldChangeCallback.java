/*
 * Abstract callback that subclasses implement to receive an int field id and its Observable
 * sender.
 */
package app.support;

import androidx.databinding.Observable;

public abstract class FieldChangeCallback {
   public abstract void onFieldChanged(int fieldId, Observable sender);
}
