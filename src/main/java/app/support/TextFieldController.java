/*
 * Pairs two independent ChangeList fields, filterState and transformState, over a base built with
 * 18.
 */
package app.support;

public final class TextFieldController extends ArrayIterators {
    public final ChangeList filterState = new ChangeList();
    public final ChangeList transformState = new ChangeList();

    public TextFieldController() {
        super(18);
    }
}
