package app.support;

import android.graphics.Bitmap;

import in.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse;
import in.gov.torvolin.views.home.model.Categories;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.home.model.Records;
import in.gov.torvolin.views.home.model.SubCategories;
import in.gov.torvolin.views.home.model.SmartDashboardMain;

import java.util.ArrayList;

/**
 * What one screen leaves in memory for the next: the dashboard read from the partner records and
 * the categories, document types and lists built from it, the document type chosen, the screenshot
 * for the meta view, the ABHA address, profile and images for the ABHA screens, a document body
 * read from the health drive and the PDF path for the split screen.
 */
public final class AppState {
    public static SmartDashboardMain smartDashboard;
    public static ArrayList<Categories> categories;
    public static ArrayList<Categories> categoryList = new ArrayList<>();
    public static DocTypes selectedDocType;
    public static ArrayList<DocTypes> docTypes;
    public static ArrayList<DocTypes> docTypeList = new ArrayList<>();
    public static ArrayList doctypeList = new ArrayList();
    public static ArrayList<DocTypes> pendingDocTypes = new ArrayList<>();
    public static ArrayList<DocTypes> searchResults = new ArrayList<>();
    public static ArrayList<DocTypes> cachedDocs = new ArrayList<>();
    public static ArrayList<Records> mostPopularDocuments;
    /** The chosen category's records or sub categories (one of the two is set, the other emptied). */
    public static ArrayList<Records> records = new ArrayList<>();
    public static ArrayList<SubCategories> subCategories = new ArrayList<>();
    /** The states list the browse screen hands to the states screen. */
    public static ArrayList<?> states = new ArrayList<>();
    public static ArrayList<Records> browseRecords = new ArrayList<>();
    public static ArrayList<Records> mostPopularRecords = new ArrayList<>();
    public static ArrayList<Object> abhaProfileResponse = new ArrayList<>();
    public static ArrayList entries = new ArrayList();
    public static Bitmap mScreenshot;
    public static String pendingAbhaAddress = "";
    public static String pendingLinkAddress = "";
    public static String abhaProfilePhoto = "";
    public static String abhaQrCode = "";
    public static AbhaProfileResponse abhaProfile = new AbhaProfileResponse();
    public static String documentBody = "";
    public static String pdfFilePath;

    private AppState() {
    }
}
