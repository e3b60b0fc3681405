package in.gov.torvolin.views.issueddoc;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.support.ApiEndpoints;
import app.support.ApiServiceFactory;
import app.support.ApiServices;
import app.support.ResourceObserver2;
import app.support.TorvolinViewModelFactory;
import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.viewmodels.IssuedDocViewModel;

/**
 * An issued document's PDF (extras "uri" and "title"): fetched through IssuedDocViewModel.downloadPDF
 * (ApiEndpoints.pdfUrl), written to the app's files folder by ResourceObserver2 case 1 (writeDocument) and shown.
 * TypedHolder kind 3 reports download progress into progressDialog and, on a result, fetches again (refresh),
 * counting the tries in retryCount.
 */
public class ActivityViewPdf extends BaseActivity {
    public ProgressDialog progressDialog;
    public int retryCount;
    private IssuedDocViewModel viewModel;
    private PDFView pdfView;
    private String uri = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfView);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        String extra = getIntent().getStringExtra("uri");
        uri = extra != null ? extra : "";
        viewModel = new ViewModelProvider(this, new TorvolinViewModelFactory(new ApiServiceFactory(ApiServices.getApiService())))
                .get(IssuedDocViewModel.class);
        refresh();
    }

    public Context getActivityContext() {
        return this;
    }

    /** Where the document is kept: files/issued_pdf/, named after its uri. */
    public String getFilePath() {
        File dir = new File(getFilesDir(), "issued_pdf");
        dir.mkdirs();
        return new File(dir, uri.replaceAll("[^A-Za-z0-9._-]", "_") + ".pdf").getPath();
    }

    /** Writes the document (docContent: the PDF in Base64, as the server sends it) to file and shows it. */
    public void writeDocument(File file, String docContent) throws IOException {
        byte[] pdf = Base64.decode(docContent, Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf);
        }
        pdfView.fromFile(file).load();
    }

    /** Fetches the document with the signed-in user's token; ResourceObserver2 case 1 handles the answer. */
    public void refresh() {
        DLPreferenceManager prefs = DLPreferenceManager.getInstance();
        String jToken = prefs.getString("JWT_TOKEN", "");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/x-www-form-urlencoded");
        headers.put("jtoken", jToken);
        headers.put("device-security-id", prefs.getString("DEVICE_ID", ""));
        headers.put("Authorization", "Bearer " + jToken);
        headers.put("Accept", "*/*");
        Transformations.map(viewModel.downloadPDF(ApiEndpoints.pdfUrl, uri, headers), Resource::success)
                .observe(this, new ResourceObserver2(this, 1));
    }
}
