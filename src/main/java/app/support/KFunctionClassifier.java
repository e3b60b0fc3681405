/*
 * Classifier for names prefixed "KFunction" in package z16.i, exposed as the shared KFUNCTION
 * constant.
 */
package app.support;

public final class KFunctionClassifier extends bt2 {
    public static final KFunctionClassifier KFUNCTION = new KFunctionClassifier(z16.i, "KFunction");

    public KFunctionClassifier(mn2 packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
