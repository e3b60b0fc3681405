package in.gov.torvolin.network.volleyutils.listners;

/**
 * Declares no methods, so any class can implement it without adding members.
 */
public interface ResponseListener {
}
