/*
 * Has no fields, so any JSON object read into it keeps no keys.
 */
package in.gov.lordatro.model.metadatamodel;

public class PropertiesWeb {
}
