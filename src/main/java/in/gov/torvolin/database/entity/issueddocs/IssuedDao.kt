/*
 * Room data-access interface for issued documents, kept per user: every query and delete except
 * one is filtered by username. Read queries serve the parent table, the issued_docs_list source
 * and the child table, and two queries read and set a pending-request count. The @Transaction
 * methods combine the single-statement deletes with insertAllDocs, so that a user's rows are
 * replaced as one unit. If any step throws, Room rolls the whole transaction back and the earlier
 * rows stay in place.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface IssuedDao {

    @Query("SELECT * FROM issued_doc_parent_tbl WHERE Username =:username")
    fun getAllDocs(username: String): List<IssuedDocModel>

    /** The user's documents, observed: the list again after every change to the table. */
    @Query("SELECT * FROM issued_docs_list WHERE username =:username")
    fun getIssueDocList(username: String): LiveData<List<IssuedDocModel>>

    @Query("SELECT * FROM issued_docs_list WHERE username =:username")
    fun getAllDocsForSuggestion(username: String): List<IssuedDocModel>

    /**
     * Returns only parent rows with the given auth status, sorted by the lowercased document type
     * name and then the issuer name.
     */
    @Query("SELECT * FROM issued_doc_parent_tbl WHERE auth_status =:status AND Username =:username order by lpad(lower(doc_type_name), 100, 0), lpad(lower(issuer_name), 100, 0)")
    fun getAllDocsWithStatus(status: String, username: String): List<IssuedDocModel>

    /**
     * Uses the default Room conflict strategy, ABORT, so a duplicate primary key in the list
     * throws instead of overwriting.
     */
    @Insert
    fun insertAllDocs(list: List<IssuedDocModel>)

    @Insert
    fun addPendingDocs(model: IssuedDocModel)

    @Query("DELETE FROM issued_doc_parent_tbl WHERE Username =:username")
    fun deleteParentAll(username: String)

    @Query("DELETE FROM issued_doc_parent_tbl WHERE auth_status =:status AND Username =:username")
    fun deleteParentWithStatus(username: String, status: String)

    @Query("DELETE FROM issued_doc_child_tbl WHERE Username =:username")
    fun deleteChildAll(username: String)

    @Query("DELETE FROM issued_doc_child_tbl WHERE auth_status =:status AND Username =:username")
    fun deleteChildWithStatusS(username: String, status: String)


    /**
     * Deletes the child rows first and then the parent rows, inside one transaction, so either
     * both deletes take effect or neither does.
     */
    @Transaction
    fun deleteAll(username: String) {
        deleteChildAll(username)
        deleteParentAll(username)
    }

    @Transaction
    fun deleteAllWithStatus(username: String, status: String) {
        deleteChildWithStatusS(username, status)
        deleteParentWithStatus(username, status)
    }

    /**
     * Wipes both of the user's tables and then inserts the list. An empty list therefore leaves
     * the user with no rows. A failing insert rolls the wipe back too.
     */
    @Transaction
    fun insertAndUpdateWholeTable(
        issuedDocList: List<IssuedDocModel>,
        username: String
    ) {
        deleteAll(username)
        insertAllDocs(issuedDocList)
    }

    @Transaction
    fun insertAndUpdateTableWithStatus(
        issuedDocList: List<IssuedDocModel>,
        username: String,
        status: String
    ) {
        // Only parent and child rows carrying this status are removed before the insert. Rows with
        // other statuses survive.
        deleteAllWithStatus(username, status)
        insertAllDocs(issuedDocList)
    }

    /**
     * Unlike deleteAllWithStatus, this removes every child row of the user whatever its status,
     * but only the parent rows that match the status.
     */
    @Transaction
    fun deleteParentWithSandChildAll(username: String, status: String) {
        deleteChildAll(username)
        deleteParentWithStatus(username, status)
    }

    @Transaction
    fun insertAndUpdateTableWithStatusNew(
        issuedDocList: List<IssuedDocModel>,
        username: String,
        status: String
    ) {
        deleteParentWithSandChildAll(username, status)
        insertAllDocs(issuedDocList)
    }

    @Transaction
    fun deleteParentAndUpdateWithStatus(
        issuedDocList: List<IssuedDocModel>,
        username: String,
        status: String
    ) {
        // Child rows are left untouched here; only the matching parent rows are replaced.
        deleteParentWithStatus(username, status)
        insertAllDocs(issuedDocList)
    }

    @Query("select * from issued_doc_child_tbl where data_type_id = :dataType AND auth_status =:authStatus and Username=:username")
    fun getAllChildPdfData(
        dataType: String,
        authStatus: String,
        username: String
    ): List<IssuedDocChildModel>

    @Query("select * from issued_doc_child_tbl where auth_status = :authStatus and Username=:username order by doc_type_name")
    fun getAllChild(
        authStatus: String,
        username: String
    ): List<IssuedDocChildModel>

    /**
     * Matches on uri, data type and username together, so the same uri can hold one child row per
     * data type.
     */
    @Query("select * from issued_doc_child_tbl where uri = :uri and Data_type = :data_type and Username=:username")
    fun getChild(
        uri: String,
        data_type: String,
        username: String
    ): IssuedDocChildModel

    /**
     * Returns the SQLite row id of the new child row.
     */
    @Insert
    fun insertSingleDoc(child: IssuedDocChildModel): Long

    /**
     * Matches the row by the entity's primary key and returns how many rows were changed, 0 when
     * none matched.
     */
    @Update
    fun updateSingleChildDoc(child: IssuedDocChildModel): Int

    @Query("select * from issued_doc_child_tbl where uri = :uri and Username=:username")
    fun getSingleChildWithURI(
        uri: String,
        username: String
    ): IssuedDocChildModel

    @Query("DELETE FROM issued_doc_child_tbl WHERE uri =:uri AND Username=:username")
    fun deleteSingleDocChild(uri: String, username: String)

    @Query("DELETE FROM issued_doc_parent_tbl WHERE URI =:uri AND Username=:username")
    fun deleteSingleDoc(uri: String, username: String)

    @Query("DELETE FROM issued_doc_child_tbl WHERE data_type =:dataType AND auth_status=:status")
    fun deleteChildWithDataType(dataType: String, status: String)

    /**
     * Removes the child and the parent rows that share the uri, children first, in one
     * transaction.
     */
    @Transaction
    fun deleteParentAndChild(
        uri: String,
        username: String
    ) {
        deleteSingleDocChild(uri, username)
        deleteSingleDoc(uri, username)
    }

    @Query("DELETE FROM issued_doc_parent_tbl WHERE requestID =:requestID AND Username=:username")
    fun deleteSingleDocWithRequestID(requestID: String, username: String)

    @Query("DELETE FROM issued_doc_child_tbl WHERE requestID =:requestID AND Username=:username")
    fun deleteSingleDocChildWithRequestID(requestID: String, username: String)

    /**
     * A parent row counts as pending when its requestID is not null. Only parent rows are deleted;
     * child rows with a requestID remain.
     */
    @Query("DELETE FROM issued_doc_parent_tbl WHERE requestID IS NOT NULL AND Username=:username")
    fun deletePendingDocs(username: String)

    @Transaction
    fun deleteParentAndChildWithRequestID(requestID: String, username: String) {
        deleteSingleDocChildWithRequestID(requestID, username)
        deleteSingleDocWithRequestID(requestID, username)
    }

    @Query("select pending_count from pending_requests_count_tbl WHERE Request_ID = :requestID AND Username=:username")
    fun fetchPendingRequestCount(requestID: String, username: String): Int

    @Query("UPDATE pending_requests_count_tbl SET Pending_Count = :pendingCount WHERE Request_ID = :requestID AND Username=:username")
    fun updatePendingRequestCount(requestID: String, pendingCount: Int, username: String)

    /**
     * EXISTS gives 1 when at least one matching child row exists and 0 otherwise. That is why the
     * return type is Int rather than Boolean.
     */
    @Query("SELECT EXISTS(select 1 from issued_doc_child_tbl where doc_type_id = :doc_type_id and auth_status = :auth_status and Username=:username)")
    fun isAadhaarExistInIssuedDoc(
        username: String,
        doc_type_id: String,
        auth_status: String
    ): Int

    @Query("DELETE FROM issued_doc_child_tbl WHERE doc_type_id=:doc_type_id AND auth_status=:auth_status AND Username=:username")
    fun deleteAadhaarChildData(
        username: String, doc_type_id: String, auth_status: String
    )

    @Query("select * from issued_doc_parent_tbl where orgid=:orgId AND doc_type_id=:docType AND Username=:username")
    fun getIssuedDocFromOrgIdDocType(
        orgId: String,
        docType: String,
        username: String
    ): List<IssuedDocModel>

    /**
     * Only the parent table is affected; child rows are not matched on this parameter.
     */
    @Query("DELETE FROM issued_doc_parent_tbl WHERE doc_Request_Param =:params AND Username=:username")
    fun deleteIssuedDocBasedOnRequestParam(params: String, username: String)
}
