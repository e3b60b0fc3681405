package `in`.gov.torvolin.views.upload.interfaces

/** A holder that the drive screen (UploadActivity.backPress) keeps for its back navigation. */
interface OnBackPress
