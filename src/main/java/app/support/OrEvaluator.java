/*
 * Matches when any of its first count sub-evaluators matches, checking them in order and stopping
 * at the first match, so with zero evaluators it never matches; toString joins them with ", ".
 */
package app.support;

public final class OrEvaluator extends EvaluatorBase {
    @Override
    public final boolean matches(org.jsoup.nodes.b root, org.jsoup.nodes.b element) {
        for (int i = 0; i < this.count; i++) {
            if (((Evaluator) this.evaluators.get(i)).matches(root, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return TextJoiner.join(", ", this.evaluators);
    }
}
