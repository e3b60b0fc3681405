package com.torvolin.android.ui.activity;

import com.torvolin.android.files.services.FileDownloader;
import com.torvolin.android.files.services.FileUploader;
import com.torvolin.android.services.OperationsService;
import com.torvolin.android.ui.activity.uploadedonactivity.FileOperationsHelperNew;

import unnamed.FileStorageManager;

/**
 * Generic interface for activities where {@link OperationsService.OperationsServiceBinder}, {@link FileDownloader.FileDownloaderBinder}, and
 * {@link FileUploader.FileUploaderBinder} instances can be fetched.
 */
public interface ComponentsGetter {

    /**
     * Get the {@link FileUploader.FileUploaderBinder} instance to access the {@link FileUploader} service.
     *
     * @return Active {@link FileUploader.FileUploaderBinder} instance.
     */
    public FileUploader.FileUploaderBinder getFileUploaderBinder();

    /**
     * Get the {@link FileDownloader.FileDownloaderBinder} instance to access the {@link FileDownloader} service.
     *
     * @return Active {@link FileDownloader.FileDownloaderBinder} instance.
     */
    public FileDownloader.FileDownloaderBinder getFileDownloaderBinder();

    /**
     * Get the {@link OperationsService.OperationsServiceBinder} instance to access the {@link OperationsService} service.
     *
     * @return Active {@link OperationsService.OperationsServiceBinder} instance.
     */
    public OperationsService.OperationsServiceBinder getOperationsServiceBinder();

    /**
     * Get the {@link FileStorageManager} instance to access the storage and files.
     *
     * @return Active {@link FileStorageManager} instance.
     */
    public FileStorageManager getStorageManager();

    /**
     * Get the current {@link FileOperationsHelperNew} instance to execute some operations on the selection.
     *
     * @return Active {@link FileOperationsHelperNew} instance.
     */
    public FileOperationsHelperNew getFileOperationsHelperNew();

}
