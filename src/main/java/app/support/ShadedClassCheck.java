/*
 * When the class loads, hands any Throwable from the CheckedClass lookup, including one thrown for
 * a non-null result, to ToastUtils.wrapFailure.
 */
package app.support;

public abstract class ShadedClassCheck {
    public static final int status;

    static {
        status = 0;
        try {
            if (ClassLookup.find(CheckedClass.class, false) != null) {
                throw new ClassCastException();
            }
        } catch (Throwable e) {
            ToastUtils.wrapFailure(e);
        }
    }
}
