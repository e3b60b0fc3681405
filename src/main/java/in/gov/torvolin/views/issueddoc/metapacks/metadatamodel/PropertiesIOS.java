/*
 * Has no fields, so Gson ignores every key under propertiesIos.
 */
package in.gov.torvolin.views.issueddoc.metapacks.metadatamodel;

import androidx.annotation.Keep;

@Keep
public class PropertiesIOS {
}
