package unnamed;

import java.io.Serializable;

/** An authorized document's model, sent with the service's model and data results; no caller reads a member. */
public class AuthorizedDocumentModel implements Serializable {
}
