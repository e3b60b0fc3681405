package in.gov.lordatro.model;

/**
 * A state code and name, as listed in the health-ID registration state picker.
 */
public class State {
    private String stateCode;
    private String stateName;

    public State() {
        stateCode = "";
        stateName = "";
    }

    public State(String stateCode, String stateName) {
        this.stateCode = stateCode;
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /** The spinner shows the state name. */
    @Override
    public String toString() {
        return stateName;
    }
}
