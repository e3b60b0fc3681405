package app.support

/**
 * Whether a document of this doc type id shows on the dashboard: the dashboard the server sent
 * (AppState.smartDashboard) lists it among its records' doc types.
 */
fun String.isShowOnDashboard(): Boolean =
    AppState.smartDashboard?.records?.any { record -> record.docTypes?.any { it.docTypeId == this } == true } == true
