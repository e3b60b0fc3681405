package app.support;

/** Shared helper object of SharedState. */
public class StateHelper {

}
