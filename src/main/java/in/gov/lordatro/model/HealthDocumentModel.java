/*
 * Carries an Aadhaar number, a mobile number, an OTP and a document id for a health document, with
 * plain getters and setters.
 */
package in.gov.lordatro.model;

public class HealthDocumentModel {
    private String aadhaarNumber;
    private String healthDocOtp;
    private String healthDocId;
    private String mobileNumber;

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public String getHealthDocId() {
        return healthDocId;
    }

    public String getHealthDocOtp() {
        return healthDocOtp;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber;
    }

    public void setHealthDocId(String healthDocId) {
        this.healthDocId = healthDocId;
    }

    public void setHealthDocOtp(String healthDocOtp) {
        this.healthDocOtp = healthDocOtp;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Arguments go in the order Aadhaar, mobile, OTP, id, which differs from the field order.
     * Because all four are strings, swapping the two middle arguments would still compile without
     * error.
     */
    public HealthDocumentModel(String aadhaarNumber, String mobileNumber, String healthDocOtp, String healthDocId) {
        this.aadhaarNumber = aadhaarNumber;
        this.mobileNumber = mobileNumber;
        this.healthDocOtp = healthDocOtp;
        this.healthDocId = healthDocId;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public HealthDocumentModel(){

    }
}
