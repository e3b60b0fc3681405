package unnamed;

/** Settings of the help page from the remote config: a page address, its retry limit and whether the count resets. */
public class HelpConfig {
    public String url = "";
    public int maxRetries = 0;
    public boolean clearMaxTries = false;
}
