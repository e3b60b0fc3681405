/*
 * Holds public static string constants under one class with no instance state, so other code can
 * refer to each key text through a shared field instead of repeating the literal.
 */
package com.torvolin.android.ui.activity.dashboard.datamapper;

public class PartnerDataMapper {

    /**
     * These two values are lowercase with underscores, set apart from the camelCase key names that
     * follow.
     */
    public static String DASHBOARD_FILE_NAME = "dashboard_list";
    public static String FIRST_TIME_LOGIN = "first_time_login";

    public static String ORGSTATE = "orgState";
    public static String CATDESCRIPTION = "catDescription";
    public static String DOCDESCRIPTION = "docDescription";
    public static String MOSTPOPULAR = "mostPopular";
    public static String CATEGORIES = "categories";
    public static String DOCTYPES = "docTypes";
    public static String ORGNAME = "orgName";
    public static String ORGID = "orgId";
    public static String STATELOGO = "stateLogo";
    public static String CATID = "catId";
    public static String STATUS = "status";
    public static String ENABLED_AADHAAR = "enabledAadhaar";
    public static String ENABLED_AADHAAR_PHOTO = "enabledAadhaarPhoto";
    public static String ENABLED_DOB = "enabledDob";
    public static String ENABLED_FULLNAME = "enabledFullname";
    public static String ENABLED_GENDER = "enabledGender";
    public static String ACTIVITYSTATUS = "activityStatus";
    /**
     * The snake_case text differs from the camelCase style of its neighbours, so any lookup must
     * use this exact spelling.
     */
    public static String CDD_LEVEL = "cdd_level";
    public static String ID = "id";
    public static String ACCOUNT = "account";
    public static String PULLDOC_PARAM = "pulldocparam";
    public static String PARAMETERS = "parameters";
    public static String LABEL = "label";
    public static String DD_VALUE = "dd_value";
    public static String PRIORITY = "priority";
    public static String INNER_RECORD_LIST = "inner_record_list";
    public static String DESCRIPTION = "description";
    /**
     * The value differs from the field name, so matching depends on "searchKeywords", not on the
     * name.
     */
    public static String META_KEYWORDS = "searchKeywords";
    public static String MOSTPOPULAR_BANNER = "mostpopular_banner";
    public static String DOCTYPEID = "docTypeId";
    /**
     * This constant and the next hold uppercase codes rather than key names, so they are compared
     * as values.
     */
    public static String UID_DOCTYPE_ID = "ADHAR";
    public static String HEALTH_DOCTYPE_ID = "NHCRD";
    public static String KEY = "key";
    public static String KEYNAME = "keyname";
    public static String USERNAME = "username";
    public static String PASSWORD = "password";
    /**
     * Java string comparison is case-sensitive, so "catid" here and "catId" in CATID are two
     * distinct keys.
     */
    public static String CATEGORY_ID = "catid";
    public static String RECORDS = "records";
    public static String IPARAMS = "iparams";
    public static String PARTNERSERVICEID = "partnerServiceId";
    public static String EXAMPLE = "example";
    public static String DATA = "data";
    public static String LINK = "link";
    public static String SOURCE = "source";
    public static String DETAILS = "details";

}
