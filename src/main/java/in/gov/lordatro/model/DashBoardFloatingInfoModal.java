/*
 * Holds the settings for a floating dashboard panel: a url, message text, text, button and
 * background colours, a button label and icon path, a maxRetries count and a clearMaxTries flag.
 * Values arrive only through the setters, and the class has no logic beyond storing them.
 */
package in.gov.lordatro.model;

public class DashBoardFloatingInfoModal {
    private String url;
    private String text;
    private String textColor;
    private String buttonText;
    private String buttonTextColor;
    private String buttonIconPath;
    private String buttonBgColor;
    private String bgColor;
    private int maxRetries;
    private boolean clearMaxTries;

    /**
     * Starts every string as empty rather than null, maxRetries at 0 and clearMaxTries as false,
     * so a getter returns null only after its setter was given null.
     */
    public DashBoardFloatingInfoModal(){
        url="";
        text="";
        textColor="";
        buttonText="";
        buttonTextColor="";
        buttonIconPath="";
        buttonBgColor="";
        bgColor="";
        maxRetries=0;
        clearMaxTries=false;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonIconPath() {
        return buttonIconPath;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    /**
     * Plain int with no range check, so a negative value passed to setMaxRetries is stored
     * unchanged.
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClearMaxTries() {
        return clearMaxTries;
    }

    /**
     * Colours are kept as raw strings, and nothing here checks their format.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public void setButtonIconPath(String buttonIconPath) {
        this.buttonIconPath = buttonIconPath;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setClearMaxTries(boolean clearMaxTries) {
        this.clearMaxTries = clearMaxTries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
