/*
 * Supplies the text and the request entry points for uploading and browsing health documents. The
 * constructor runs seven StringUtils2.chainLabels calls, each fed the string returned by the one
 * before, and stores the last result in selectedFileLabel. updatePermissionMessage swaps a prompt
 * in or out of permissionMessage. Each of the four request methods checks url and jsonData, then
 * gives this, headers, url and jsonData to a task run by the androidx liveData builder.
 */
package in.gov.torvolin.views.abha.viewmodel;

import app.support.StringResources;
import app.support.NullChecks;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import app.support.NetworkRepository;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class AbhaUploadDocumentViewModel extends ViewModel {
    public final NetworkRepository repository;
    /**
     * Starts as Boolean.FALSE, and no method in this class changes it; updatePermissionMessage
     * writes only permissionMessage.
     */
    public final ValueHolder3 permissionGranted;
    public final ValueHolder3 permissionMessage;
    public final ValueHolder3 uploadedRecordsTitle;
    public final ValueHolder3 healthDocumentRecordLabel;
    public final ValueHolder3 noRecordsMessage;
    public final ValueHolder3 uploadFileSection;
    public final ValueHolder3 uploadButton;
    public final ValueHolder3 uploadRecordTitle;
    public final ValueHolder3 fileTypesHint;
    public final ValueHolder3 recordInfoTitle;
    public final ValueHolder3 recordTypeLabel;
    public final ValueHolder3 recordDateLabel;
    public final ValueHolder3 selectFileHint;
    public final ValueHolder3 prescriptionTitle;
    /**
     * Receives the final string of the constructor's chain.
     */
    public final ValueHolder3 selectedFileLabel;

    public AbhaUploadDocumentViewModel(NetworkRepository repository) {

        this.repository = repository;
        // The only holder here created with an initial value; every other holder starts empty.
        ValueHolder3 permissionGranted = new ValueHolder3(Boolean.FALSE);
        this.permissionGranted = permissionGranted;
        ValueHolder3 permissionMessage = new ValueHolder3();
        this.permissionMessage = permissionMessage;
        ValueHolder3 uploadedRecordsTitle = new ValueHolder3();
        this.uploadedRecordsTitle = uploadedRecordsTitle;
        ValueHolder3 healthDocumentRecordLabel = new ValueHolder3();
        this.healthDocumentRecordLabel = healthDocumentRecordLabel;
        ValueHolder3 noRecordsMessage = new ValueHolder3();
        this.noRecordsMessage = noRecordsMessage;
        ValueHolder3 uploadFileSection = new ValueHolder3();
        this.uploadFileSection = uploadFileSection;
        ValueHolder3 uploadButton = new ValueHolder3();
        this.uploadButton = uploadButton;
        ValueHolder3 uploadRecordTitle = new ValueHolder3();
        this.uploadRecordTitle = uploadRecordTitle;
        ValueHolder3 fileTypesHint = new ValueHolder3();
        this.fileTypesHint = fileTypesHint;
        ValueHolder3 recordInfoTitle = new ValueHolder3();
        this.recordInfoTitle = recordInfoTitle;
        ValueHolder3 recordTypeLabel = new ValueHolder3();
        this.recordTypeLabel = recordTypeLabel;
        ValueHolder3 recordDateLabel = new ValueHolder3();
        this.recordDateLabel = recordDateLabel;
        ValueHolder3 selectFileHint = new ValueHolder3();
        this.selectFileHint = selectFileHint;
        ValueHolder3 prescriptionTitle = new ValueHolder3();
        this.prescriptionTitle = prescriptionTitle;
        ValueHolder3 prescriptionLabel = new ValueHolder3();
        ValueHolder3 selectedFileLabel = new ValueHolder3();
        this.selectedFileLabel = selectedFileLabel;


        // This chain starts from an empty string rather than from a startLabels call, unlike the
        // other screens' chains.
        String aa=StringUtils2.chainLabels(permissionMessage,"","Upload Document",healthDocumentRecordLabel,"HealthDocumentRecord");
        // Each call from here on takes the previous result as its second argument, so reordering
        // them changes what reaches selectedFileLabel.
        String bb=StringUtils2.chainLabels(uploadedRecordsTitle,aa,"Uploaded Records",noRecordsMessage,"No Health Records");
        String cc=StringUtils2.chainLabels(uploadFileSection,bb,"Upload File",uploadButton,"Upload");
        String dd=StringUtils2.chainLabels(uploadRecordTitle,cc,"Upload Record",fileTypesHint,"Accepted file types include PNG, JPEG, JPG & PDF. File size limit is 10 MB");
        String ee=StringUtils2.chainLabels(recordInfoTitle,dd,"Record Info",recordTypeLabel,"Record Type");
        String ff=StringUtils2.chainLabels(recordDateLabel,ee,"Record Date",selectFileHint,"Select a file to Upload");
        String gg=StringUtils2.chainLabels(prescriptionTitle,ff,"Prescription",prescriptionLabel,"Selected File");
        // Only gg is stored; aa to ff exist solely to feed the next call.
        selectedFileLabel.setValue(gg);

    }


    /**
     * true clears the message to an empty string; false sets the translated storage prompt.
     * permissionGranted is left as it was.
     */
    public final void updatePermissionMessage(boolean isPermissionGranted) {
        String message = isPermissionGranted ? "" : StringResources.translate("Please grant the storage permission");
        permissionMessage.setValue(message);
    }

    /**
     * Both url and jsonData are checked before the task is built; headers is not.
     */
    public final androidx.lifecycle.a abhaUploadFile(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");

        return CoroutineLiveDataKt.liveData(new AbhaUploadDocumentViewModel$abhaUploadFile$1(this, headers,url,jsonData,null));
    }

    /**
     * Same checks and argument order as abhaUploadFile; only the task class differs.
     */
    public final androidx.lifecycle.a abhaGetDriveDocumentList(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");

        return CoroutineLiveDataKt.liveData(new AbhaUploadDocumentViewModel$abhaGetDriveDocumentList$1(this, headers,url,jsonData,null));
    }

    /**
     * Same shape as the other requests: url and jsonData are checked, and headers is passed as
     * given.
     */
    public final androidx.lifecycle.a readDriveDocument(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");

        return CoroutineLiveDataKt.liveData(new AbhaUploadDocumentViewModel$readDriveDocument$1(this, headers,url,jsonData,null));
    }

    /**
     * Same checks again; the task receives this, headers, url and jsonData in that order.
     */
    public final androidx.lifecycle.a deleteDriveDocument(String url, String jsonData, HashMap headers) {
        NullChecks.checkParam(url, "url");
        NullChecks.checkParam(jsonData, "jsonData");

        return CoroutineLiveDataKt.liveData(new AbhaUploadDocumentViewModel$deleteDriveDocument$1(this, headers,url,jsonData,null));
    }
}
