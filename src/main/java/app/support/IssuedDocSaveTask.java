/*
 * Runnable that works out which parts of an issued document, its metadata and its PDF, to
 * download, and hands that list to IssuedDocAdapter2.queueDownloadTasks. For each part it checks
 * the matching child record. A child with an empty URI gets a queued entry plus a new row with
 * status "P" inserted through the issued-doc DAO. A child with a URI is queued again unless its
 * status is "S" and the task is online. All inputs come from the constructor, and run makes its
 * database writes on whichever thread calls it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.views.issueddoc.service.IssuedDocAdapter2;

import java.util.ArrayList;
import java.util.HashMap;

public final class IssuedDocSaveTask
        implements Runnable {
    public final boolean isOffline;
    public final IssuedDocModel docModel;
    public final IssuedDocChildModel metadataChild;
    public final String docType;
    public final String userId;
    public final IssuedDocAdapter2 callback;
    public final IssuedDocChildModel pdfChild;
    public final Context context;
    public final String requestTag;
    public final Object listener;
    public final boolean showProgress;
    public final boolean notifyOnly;
    public final DocumentCallback requestParams;
    public final ErrorHandler callbacks;

    /**
     * Every argument is kept except the int before showProgress, which is ignored.
     */
    public IssuedDocSaveTask(boolean isOffline, IssuedDocModel docModel, IssuedDocChildModel metadataChild, String docType, String userId, IssuedDocAdapter2 callback, IssuedDocChildModel pdfChild, Context context, String requestTag, Object listener, int unusedParam, boolean showProgress, boolean notifyOnly, DocumentCallback requestParams, ErrorHandler callbacks) {
        this.isOffline = isOffline;
        this.docModel = docModel;
        this.metadataChild = metadataChild;
        this.docType = docType;
        this.userId = userId;
        this.callback = callback;
        this.pdfChild = pdfChild;
        this.context = context;
        this.requestTag = requestTag;
        this.listener = listener;
        this.showProgress = showProgress;
        this.notifyOnly = notifyOnly;
        this.requestParams = requestParams;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        IssuedDocModel docModel = this.docModel;
        Context context = this.context;
        String requestTag = this.requestTag;
        Object listener = this.listener;
        boolean showProgress = this.showProgress;
        boolean notifyOnly = this.notifyOnly;
        DocumentCallback requestParams = this.requestParams;
        ErrorHandler callbacks = this.callbacks;
        boolean isOffline = this.isOffline;
        try {
            String metaEndpoint;
            // isOffline picks the offline or the online endpoint, for both parts alike.
            if (isOffline) {
                metaEndpoint = ApiEndpoints.offlineMetadataUrl;
            } else {
                metaEndpoint = ApiEndpoints.metadataUrl;
            }
            String pdfEndpoint = isOffline ? ApiEndpoints.offlinePdfUrl : ApiEndpoints.pdfUrl;
            String metaType = docModel.getDataTypeMetadata();
            String pdfType = docModel.getDataTypePdf();
            String docUri = docModel.getUri();
            ArrayList downloadEntries = new ArrayList<>();
            IssuedDocChildModel metadataChild = this.metadataChild;
            String docType = this.docType;
            String userId = this.userId;
            IssuedDocAdapter2 callback = this.callback;
            try {
                HashMap<String, String> entryToAdd;
                // Both branches require the document's metadata data type to be "1".
                // Intrinsics.areEqual is null-safe, so a null child URI fails this test.
                // "".equalsIgnoreCase(null) is false, so the else-if treats a null URI as
                // non-empty.
                if (metadataChild != null && Intrinsics.areEqual(metadataChild.getUri(), "") && Intrinsics.areEqual(metaType, "1")) {
                    // No metadata stored yet: queue it and record it as pending
                    if (docType == null || docType.equals("meta")) {
                        // Each entry is a map of four strings: dataType, url, data_type_val and
                        // uri, where uri is the parent document's URI for both parts.
                        entryToAdd = new HashMap<>();
                        entryToAdd.put("dataType", "metadata");
                        entryToAdd.put("url", metaEndpoint);
                        entryToAdd.put("data_type_val", metaType);
                        entryToAdd.put("uri", docUri);
                        // The entry is added before the row is built. If checkNotNull throws on a
                        // null userId, the download stays queued, no pending row is written, and
                        // the exception is caught below.
                        downloadEntries.add(entryToAdd);
                        String requestId = docModel.getRequestId();
                        String docTypeId = docModel.getDocTypeId();
                        String uri = docModel.getUri();
                        String orgName = docModel.getOrgName();
                        String docDescription = docModel.getDocDescription();
                        String userName = docModel.getUserName();
                        Intrinsics.checkNotNull(userId);
                        IssuedDocChildModel dbRecord = new IssuedDocChildModel(requestId, "metadata", docTypeId, uri, orgName, docDescription, "", "P", "1", userName, userId);
                        Context appContext = TorvolinMain.appContext;
                        // The log line is written only when insertSingleDoc returns something
                        // other than -1.
                        if (AppDatabaseHolder.getDatabase().issuedDao().insertSingleDoc(dbRecord) != -1L) {
                            Logger2 logTree = LoggerFactory.tag(callback.logTag);
                            logTree.log("%s data Saved successfully", new Object[]{dbRecord.getDocDescription() + " " + dbRecord.getData_type()});
                        }
                    }
                } else if (metadataChild != null && !"".equalsIgnoreCase(metadataChild.getUri()) && Intrinsics.areEqual(metaType, "1") && (!Intrinsics.areEqual(metadataChild.getStatus(), "S") || isOffline)) {
                    entryToAdd = new HashMap<>();
                    entryToAdd.put("dataType", "metadata");
                    entryToAdd.put("url", metaEndpoint);
                    entryToAdd.put("data_type_val", metaType);
                    entryToAdd.put("uri", docUri);
                    downloadEntries.add(entryToAdd);
                }
            } catch (Exception metadataError) {
                metadataError.printStackTrace();
            }
            IssuedDocChildModel pdfChild = this.pdfChild;
            try {
                HashMap<String, String> entryToAdd;
                // Mirrors the metadata logic, with "pdf" as both the docType filter and the
                // dataType value.
                if (pdfChild != null && "".equalsIgnoreCase(pdfChild.getUri()) && Intrinsics.areEqual(pdfType, "1")) {
                    if (docType == null || docType.equals("pdf")) {
                        entryToAdd = new HashMap<>();
                        entryToAdd.put("dataType", "pdf");
                        entryToAdd.put("url", pdfEndpoint);
                        entryToAdd.put("data_type_val", pdfType);
                        entryToAdd.put("uri", docUri);
                        downloadEntries.add(entryToAdd);
                        String requestId = docModel.getRequestId();
                        String docTypeId = docModel.getDocTypeId();
                        String uri = docModel.getUri();
                        String orgName = docModel.getOrgName();
                        String docDescription = docModel.getDocDescription();
                        String userName = docModel.getUserName();
                        Intrinsics.checkNotNull(userId);
                        IssuedDocChildModel dbPdf = new IssuedDocChildModel(requestId, "pdf", docTypeId, uri, orgName, docDescription, "", "P", "1", userName, userId);
                        Context appContext = TorvolinMain.appContext;
                        AppDatabaseHolder.getDatabase().issuedDao().insertSingleDoc(dbPdf);
                    }
                } else if (pdfChild != null && !"".equalsIgnoreCase(pdfChild.getUri()) && Intrinsics.areEqual(pdfType, "1") && (!Intrinsics.areEqual(pdfChild.getStatus(), "S") || isOffline)) {
                    entryToAdd = new HashMap<>();
                    entryToAdd.put("dataType", "pdf");
                    entryToAdd.put("url", pdfEndpoint);
                    entryToAdd.put("data_type_val", pdfType);
                    entryToAdd.put("uri", docUri);
                    downloadEntries.add(entryToAdd);
                }
            } catch (Exception swallowed) {
                swallowed.printStackTrace();
            }
            // Called even with an empty list; requestTag goes through String.valueOf, so a null
            // tag arrives as "null".
            callback.queueDownloadTasks(context, String.valueOf(requestTag), downloadEntries, listener, docModel, isOffline, showProgress, notifyOnly, requestParams, callbacks, docType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
