package app.support;

/**
 * Base class for one level of nesting: root (type 0), array (type 1) or object (type 2).
 */
public abstract class JsonPointerToken {

    public int position;
    public int type;
    public int index;


    public boolean hasKey() {
        return null != getKey();
    }

     /**
     * Creates a token of the given type with no index yet.
     *
     * @param type the token type
     */
    public JsonPointerToken(int type) {
        this.type = type;
        this.index = -1;
    }

    public JsonPointerToken(JsonPointerToken token) {
        this.type = token.type;
        this.index = token.index;

    }

    public JsonPointerToken() {
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public abstract String getKey();

    public abstract JsonPointerToken getNext();

    final public boolean isRoot() {
        return this.type == 0;

    }

    final public boolean isArray() {
        return this.type == 1;
    }

    final public boolean isObject() {
        return this.type == 2;
    }

    /**
     * Human-readable name for this token's type, for diagnostic messages.
     */
    final public String typeName() {
        switch (type) {
            case 0:
                return "root";
            case 1:
                return "Array";
            case 2:
                return "Object";
            default:
                return "?";
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(64);

        switch (type) {
            case 0: // "root"
                sb.append("/");

                break;

            case 1: // "Array"
                sb.append('[').append(this.index < 0 ? 0 : this.index).append(']');

                break;

            default: // "Object"
                sb.append('{');
                final String key = getKey();

                if (key != null) {
                    sb.append('"');
                    JsonEscaper.escape(sb, key);
                    sb.append('"');
                } else {
                    sb.append('?');
                }

                sb.append('}');

                break;
        }

        return sb.toString();
    }
}
