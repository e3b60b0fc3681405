package com.torvolin.android.ui.activity.dashboard.models;

/**
 * Model class for Dashboard list data to store in db.
 */

public class DashboardListModelForDb {
    private String fileName = "";
    private String fileData = "";
    private String url = "";
    private String contentHash = "";
    private String newContentHash = "";
    private int count = 0;

    public String getContentHash() {
        return contentHash;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns an empty string when the data is null or empty, so callers never get null here.
     * Other getters can return null if a setter was given null.
     */
    public String getFileData() {

        if (fileData != null && !"".equals(fileData))
            return fileData;
        else
            return "";
    }

    public String getFileName() {
        return fileName;
    }

    public String getNewContentHash() {
        return newContentHash;
    }

    public String getUrl() {
        return url;
    }

    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setNewContentHash(String newContentHash) {
        this.newContentHash = newContentHash;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Initiates DashboardList class with parameters.
     *
     * @param fileName    file name for the file.
     * @param fileData    data of the file.
     * @param url         url of the file.
     * @param contentHash contentHash of the file.
     * @param count       Count of the file.
     */
    public DashboardListModelForDb(String fileName, String fileData, String url, String contentHash, int count) {
        this.fileName = fileName;
        this.fileData = fileData;
        this.url = url;
        this.contentHash = contentHash;
        // The new hash always starts empty here and is filled only through setNewContentHash.
        this.newContentHash = "";
        this.count = count;
    }

    public DashboardListModelForDb() {
    }
}
