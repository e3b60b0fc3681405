/*
 * Abstract node holding a children list; subclasses define acceptance, rejection and copying.
 */
package app.support;

import java.util.ArrayList;

public abstract class QueryNode {
    public ArrayList children;

    public abstract boolean accepts(NodeData nodeData);

    public abstract QueryNode copy();

    public abstract boolean rejects(NodeData nodeData);
}
