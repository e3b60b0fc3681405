package app.support;

/** Base of the list items that show a label (KeyLabelPair). */
public abstract class BaseItem {
}
