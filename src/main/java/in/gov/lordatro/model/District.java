/*
 * Models a district by its code and name, linked to its State.
 */
package in.gov.lordatro.model;

public class District {
    private String districtCode;
    private State state;
    private String districtName;

    /**
     * Defaults to an empty code and name and a new State, so getState is non-null unless it is set
     * otherwise.
     */
    public District(){
        districtCode="";
        state=new State();
        districtName="";
    }

    public District(String districtCode, State state, String districtName) {
        this.districtCode = districtCode;
        this.state = state;
        this.districtName = districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public State getState() {
        return state;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return districtName;
    }
}
