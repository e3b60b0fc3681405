/*
 * Stores and reads issued-document records through Room, with parent rows in issued_docs_list and
 * child rows in issued_docs_child_list. The constructor builds four statement helpers: two
 * parent-row inserts that differ only in their conflict clause, one child-row insert and one
 * child-row update. Each public DAO method wraps a run task in DBUtil.performBlocking. Reads pass
 * isReadOnly true and no transaction, while writes pass isReadOnly false inside a transaction. The
 * hand-written SQL tasks prepare one statement, bind arguments with NULL for null, step it, map
 * columns by name and close the statement in a finally block. The composite tasks instead call the
 * IssuedDao default method of the same name.
 */
package in.gov.torvolin.database.entity.issueddocs;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.support.DefaultSentinel;
import app.support.StatementExecutor;

import in.gov.torvolin.database.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the Room-backed implementation of IssuedDao over the tables issued_docs_list (the parent
 * rows) and issued_docs_child_list (the child rows). Every public method hands a task to
 * DBUtil.performBlocking and blocks the caller until the task finishes. The only exception is
 * getIssueDocList, which returns LiveData that reruns its query on table changes. Almost every statement filters
 * by username, so rows belonging to one user are not touched by another user's calls.
 * deleteChildWithDataType is the one exception.
 */
public final class IssuedDao_Impl implements IssuedDao {
    /**
     * The database behind every blocking task and behind the LiveData query. Every helper below
     * prepares its SQL on a connection that Room lends from this database for the length of one
     * call.
     */
    private final RoomDatabase __db;
    /**
     * Parent-row insert with INSERT OR IGNORE, used by addPendingDocs. When the new row breaks a
     * uniqueness or key constraint, SQLite skips it silently, so the stored row keeps all of its
     * old column values.
     */
    private final EntityInsertAdapter __insertAdapterOfIssuedDocModel;
    /**
     * Parent-row insert with INSERT OR REPLACE, used by insertAllDocs. On a conflict SQLite
     * deletes the stored row and writes the incoming one, so every column, including ones the
     * caller left null, takes the new value.
     */
    private final EntityInsertAdapter __insertAdapterOfIssuedDocModel_1;
    /**
     * Child-row insert with INSERT OR IGNORE, used by insertSingleDoc. Its column list has no id
     * column, so the row gets whatever key the table assigns.
     */
    private final EntityInsertAdapter __insertAdapterOfIssuedDocChildModel;
    /**
     * Child-row update, used by updateSingleChildDoc. It finds its target row through the entity's
     * own auth_uri and data_type and rewrites every column of that row.
     */
    private final StatementExecutor __updateAdapterOfIssuedDocChildModel;

    /**
     * Lists no converter classes for the database to supply. Every conversion here calls
     * Converters.INSTANCE directly, in the binders and in the row mappers.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the four helpers once per DAO instance. They hold only SQL text and binding code and
     * no per-call state, so every public method can reuse them for any number of calls.
     */
    public IssuedDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfIssuedDocModel = new EntityInsertAdapter() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
                // Casts and forwards to the typed overload below. A model of any other class
                // passed through the Object path fails here with ClassCastException before
                // anything is bound.
                bind(statement, (IssuedDocModel) entity);
            }

            @Override
            @NonNull
            public String createQuery() {
                // The 28 column names and the 28 placeholders must stay in the same order as the
                // bind indices in the method below. The last placeholder is wrapped in nullif(?,
                // 0): an id of 0 is stored as NULL, and an id such as 7 is stored as 7.
                return "INSERT OR IGNORE INTO `issued_docs_list` (`request_id`,`doc_type_id`,`auth_uri`,`modified_on`,`orgName`,`docDescription`,`request_param`,`data_type_metadata`,`data_type_xml`,`data_type_pdf`,`data_type_json`,`auth_delete`,`auth_status`,`auth_count`,`username`,`transaction_id`,`categories`,`datetime_val`,`org_id`,`issuer_id`,`issuedOn`,`repoId`,`dataType`,`showOnDashboard`,`pending_count`,`data_type_vc`,`unique_document_number`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Binds parameters 1 to 28 in the column order of createQuery. Each nullable String is
            // bound as text or as NULL. The converted categories and dataType strings are also
            // bound as NULL when their converter returns null.
            public void bind(@NonNull SQLiteStatement statement, @NonNull IssuedDocModel entity) {
                // A null field binds SQL NULL, not empty text, so a later query comparing this
                // column with = never matches the row through this column.
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getRequestId());
                }
                if (entity.getDocTypeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDocTypeId());
                }
                if (entity.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getUri());
                }
                if (entity.getModifiedOn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getModifiedOn());
                }
                if (entity.getOrgName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getOrgName());
                }
                if (entity.getDocDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDocDescription());
                }
                if (entity.getRequestParam() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getRequestParam());
                }
                if (entity.getDataTypeMetadata() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDataTypeMetadata());
                }
                if (entity.getDataTypeXml() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getDataTypeXml());
                }
                if (entity.getDataTypePdf() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getDataTypePdf());
                }
                if (entity.getDataTypeJson() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDataTypeJson());
                }
                if (entity.getDelete() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getDelete());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getStatus());
                }
                // auth_count is stored as text, like the other String fields, even though its name
                // reads like a number.
                if (entity.getAuthCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getAuthCount());
                }
                // The owner's username goes into column 15. The per-user queries and deletes below
                // filter on it, so a row inserted with a null username matches none of them.
                if (entity.getUserName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getUserName());
                }
                if (entity.getTransactionId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getTransactionId());
                }
                // Converters.INSTANCE turns the categories list into one String column. The query
                // methods turn the stored text back into a list with toList.
                Converters converter = Converters.INSTANCE;
                String _tmp = converter.fromList(entity.getCategories());
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, _tmp);
                }
                if (entity.getDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getDate());
                }
                if (entity.getOrgId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getOrgId());
                }
                if (entity.getIssuerId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getIssuerId());
                }
                if (entity.getIssuedOn() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getIssuedOn());
                }
                if (entity.getRepoId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getRepoId());
                }
                // dataType is stored as the String that fromDataType returns, and the row mappers
                // rebuild it with toDataType when they read the row.
                String _tmp_1 = converter.fromDataType(entity.getDataType());
                if (_tmp_1 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, _tmp_1);
                }
                // showOnDashboard is stored as 1 for true and 0 for false. The mappers read back
                // any non-zero value as true.
                statement.bindLong(24, entity.getShowOnDashboard() ? 1L : 0L);
                // pending_count is always bound as a number in this insert and is never bound as
                // NULL.
                statement.bindLong(25, entity.getPendingCount());
                if (entity.getDataTypeVc() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, entity.getDataTypeVc());
                }
                if (entity.getUniqueDocumentNumber() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, entity.getUniqueDocumentNumber());
                }
                // id fills the nullif placeholder: 0 becomes NULL and any other value is written
                // unchanged.
                statement.bindLong(28, entity.getId());
            }
        };
        this.__insertAdapterOfIssuedDocChildModel = new EntityInsertAdapter() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
                // Same cast-and-forward as the parent adapters, here narrowed to
                // IssuedDocChildModel.
                bind(statement, (IssuedDocChildModel) entity);
            }

            @Override
            @NonNull
            public String createQuery() {
                // Eleven child columns and no id column. Bind indices 1 to 11 below follow this
                // list. A row that conflicts with a stored one is skipped rather than replacing
                // it.
                return "INSERT OR IGNORE INTO `issued_docs_child_list` (`request_id`,`data_type`,`doc_type_id`,`auth_uri`,`orgName`,`docDescription`,`response`,`auth_status`,`auth_count`,`username`,`datetime_val`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds every child field as text or NULL. Child rows have no numeric or converted
            // columns, so no Converters call is needed here.
            public void bind(@NonNull SQLiteStatement statement, @NonNull IssuedDocChildModel entity) {
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getRequestId());
                }
                // data_type is bound from getData_type, which is the same value the update helper
                // uses in its WHERE clause to find the row.
                if (entity.getData_type() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getData_type());
                }
                if (entity.getDocTypeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDocTypeId());
                }
                if (entity.getUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUri());
                }
                if (entity.getOrgName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getOrgName());
                }
                if (entity.getDocDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDocDescription());
                }
                if (entity.getResponse() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getResponse());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getStatus());
                }
                if (entity.getAuthCount() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthCount());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getUserName());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDate());
                }
            }
        };
        // Second parent-row insert, built like the first. Only its conflict clause changes what
        // happens when a row already exists.
        this.__insertAdapterOfIssuedDocModel_1 = new EntityInsertAdapter() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
                bind(statement, (IssuedDocModel) entity);
            }

            @Override
            @NonNull
            public String createQuery() {
                // Same 28 columns and same nullif id handling as the IGNORE adapter. A new column
                // must be added to both column lists and both binders, or the placeholders and the
                // indices drift apart.
                return "INSERT OR REPLACE INTO `issued_docs_list` (`request_id`,`doc_type_id`,`auth_uri`,`modified_on`,`orgName`,`docDescription`,`request_param`,`data_type_metadata`,`data_type_xml`,`data_type_pdf`,`data_type_json`,`auth_delete`,`auth_status`,`auth_count`,`username`,`transaction_id`,`categories`,`datetime_val`,`org_id`,`issuer_id`,`issuedOn`,`repoId`,`dataType`,`showOnDashboard`,`pending_count`,`data_type_vc`,`unique_document_number`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Duplicate of the IGNORE adapter's binder. Indices 1 to 28 must match this adapter's
            // own column list.
            public void bind(@NonNull SQLiteStatement statement, @NonNull IssuedDocModel entity) {
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getRequestId());
                }
                if (entity.getDocTypeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDocTypeId());
                }
                if (entity.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getUri());
                }
                if (entity.getModifiedOn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getModifiedOn());
                }
                if (entity.getOrgName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getOrgName());
                }
                if (entity.getDocDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDocDescription());
                }
                if (entity.getRequestParam() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getRequestParam());
                }
                if (entity.getDataTypeMetadata() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDataTypeMetadata());
                }
                if (entity.getDataTypeXml() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getDataTypeXml());
                }
                if (entity.getDataTypePdf() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getDataTypePdf());
                }
                if (entity.getDataTypeJson() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDataTypeJson());
                }
                if (entity.getDelete() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getDelete());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getStatus());
                }
                if (entity.getAuthCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getAuthCount());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getUserName());
                }
                if (entity.getTransactionId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getTransactionId());
                }
                // The categories and dataType conversions match the IGNORE binder, so rows written
                // by either insert read back the same way.
                Converters converter = Converters.INSTANCE;
                String _tmp = converter.fromList(entity.getCategories());
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, _tmp);
                }
                if (entity.getDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getDate());
                }
                if (entity.getOrgId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getOrgId());
                }
                if (entity.getIssuerId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getIssuerId());
                }
                if (entity.getIssuedOn() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getIssuedOn());
                }
                if (entity.getRepoId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getRepoId());
                }
                String _tmp_1 = converter.fromDataType(entity.getDataType());
                if (_tmp_1 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, _tmp_1);
                }
                statement.bindLong(24, entity.getShowOnDashboard() ? 1L : 0L);
                statement.bindLong(25, entity.getPendingCount());
                if (entity.getDataTypeVc() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, entity.getDataTypeVc());
                }
                if (entity.getUniqueDocumentNumber() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, entity.getUniqueDocumentNumber());
                }
                // An id of 0 here also becomes NULL, so a new model with the default id inserts a
                // fresh row instead of colliding on id 0.
                statement.bindLong(28, entity.getId());
            }
        };
        // Update helper built on StatementExecutor. Its handle result is boxed by
        // doUpdateSingleChildDoc and unboxed by updateSingleChildDoc.
        this.__updateAdapterOfIssuedDocChildModel = new StatementExecutor() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
                bind(statement, (IssuedDocChildModel) entity);
            }

            @Override
            @NonNull
            public String createQuery() {
                // Placeholders 1 to 11 set every column. Placeholders 12 and 13 in the WHERE
                // clause take the entity's own auth_uri and data_type, so the matched row keeps
                // the same keys after the update. OR IGNORE skips a row whose new values would
                // break a constraint instead of failing the whole statement. The match uses only
                // auth_uri and data_type.
                return "UPDATE OR IGNORE `issued_docs_child_list` SET `request_id` = ?,`data_type` = ?,`doc_type_id` = ?,`auth_uri` = ?,`orgName` = ?,`docDescription` = ?,`response` = ?,`auth_status` = ?,`auth_count` = ?,`username` = ?,`datetime_val` = ? WHERE `auth_uri` = ? AND `data_type` = ?";
            }

            // Binds the eleven SET values in column order, then binds uri and data type a second
            // time for the WHERE clause.
            public void bind(@NonNull SQLiteStatement statement, @NonNull IssuedDocChildModel entity) {
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getRequestId());
                }
                if (entity.getData_type() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getData_type());
                }
                if (entity.getDocTypeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDocTypeId());
                }
                if (entity.getUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUri());
                }
                if (entity.getOrgName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getOrgName());
                }
                if (entity.getDocDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDocDescription());
                }
                if (entity.getResponse() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getResponse());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getStatus());
                }
                if (entity.getAuthCount() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthCount());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getUserName());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDate());
                }
                // A null uri or data type binds NULL here. auth_uri = NULL is never true in SQL,
                // so such an entity updates no row.
                if (entity.getUri() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getUri());
                }
                if (entity.getData_type() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getData_type());
                }
            }
        };
    }

    @Override
    public IssuedDocChildModel getChild(String authId, String dataType, String username) {
        // Runs on a read-only connection without a transaction. The do method returns null when no
        // child matches, and the cast passes that null through unchanged.
        return (IssuedDocChildModel) DBUtil.performBlocking(this.__db, true, false, connection -> runGetChild(authId, dataType, username, connection));
    }

    @Override
    public void addPendingDocs(IssuedDocModel model) {
        // One parent row written inside a transaction by the IGNORE adapter. If a conflicting row
        // is already stored, that stored row wins and the call still returns normally.
        DBUtil.performBlocking(this.__db, false, true, connection -> runAddPendingDocs(IssuedDao_Impl.this, model, connection));
    }

    @Override
    public void insertAllDocs(List<IssuedDocModel> list) {
        // Writes the whole list in one transaction with the REPLACE adapter, so incoming rows
        // overwrite conflicting stored ones. If the statement throws partway, Room rolls back the
        // rows this call has already written.
        DBUtil.performBlocking(this.__db, false, true, connection -> runInsertAllDocs(IssuedDao_Impl.this, list, connection));
    }

    @Override
    public void deleteChildWithDataType(String dataType, String status) {
        // The public order is dataType then status, while the task takes status first to match
        // placeholder order in the SQL. Swapping these two in the lambda would delete a different
        // set of rows.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteChildWithDataType(status, dataType, connection));
    }

    @Override
    public void deleteSingleDocChild(String authUri, String username) {
        // Removes the child rows for one auth URI of one user. Parent rows in issued_docs_list are
        // left in place.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteSingleDocChild(authUri, username, connection));
    }

    @Override
    public IssuedDocChildModel getSingleChildWithURI(String authId, String username) {
        // Returns a child row whose auth_uri and username match, whatever its data_type. Returns
        // null when none match.
        return (IssuedDocChildModel) DBUtil.performBlocking(this.__db, true, false, connection -> runGetSingleChildWithURI(authId, username, connection));
    }

    @Override
    public List<IssuedDocModel> getAllDocs(String username) {
        // Unchecked cast of the raw list from the task. The task only adds IssuedDocModel
        // elements, and the list is empty, never null, when the user has no rows.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetAllDocs(username, connection));
    }

    @Override
    public LiveData<List<IssuedDocModel>> getIssueDocList(String username) {
        // Only issued_docs_list is observed, so writes to issued_docs_child_list do not rerun this
        // query. The false flag means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"issued_docs_list"}, false, connection -> runGetIssueDocList(username, connection));
    }

    @Override
    public List<IssuedDocChildModel> getAllChild(String status, String username) {
        // Child rows of the user with the given auth_status. A null status binds NULL and returns
        // an empty list.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetAllChild(status, username, connection));
    }

    @Override
    public List<IssuedDocChildModel> getAllChildPdfData(String pdf, String status, String username) {
        // The first argument filters on the data_type column and may be any stored data_type
        // value. It is passed through to a parameter named dataType.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetAllChildPdfData(pdf, status, username, connection));
    }

    @Override
    public List<IssuedDocModel> getAllDocsWithStatus(String status, String username) {
        // Parent rows matching both auth_status and username, returned in the order SQLite yields
        // them.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetAllDocsWithStatus(status, username, connection));
    }

    @Override
    public List<IssuedDocModel> getAllDocsForSuggestion(String username) {
        // Runs the same SELECT as getAllDocs, so both return the same rows for the same user.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetAllDocsForSuggestion(username, connection));
    }

    @Override
    public List<IssuedDocModel> getIssuedDocFromOrgIdDocType(String orgId, String docTypeId, String username) {
        // Parent rows matching org_id, doc_type_id and username together. A null in any of the
        // three returns an empty list.
        return (List) DBUtil.performBlocking(this.__db, true, false, connection -> runGetIssuedDocFromOrgIdDocType(orgId, docTypeId, username, connection));
    }

    @Override
    public int isAadhaarExistInIssuedDoc(String username, String docTypeId, String status) {
        // Returns a count, not a yes/no answer. Zero matching parent rows give 0 and two matching
        // rows give 2.
        return ((Integer) DBUtil.performBlocking(this.__db, true, false, connection -> runIsAadhaarExistInIssuedDoc(username, docTypeId, status, connection))).intValue();
    }

    @Override
    public long insertSingleDoc(IssuedDocChildModel childModel) {
        // Returns the rowid of the new child row, or -1 when the IGNORE clause skipped the insert
        // because of a conflict.
        return ((Long) DBUtil.performBlocking(this.__db, false, true, connection -> runInsertSingleDoc(IssuedDao_Impl.this, childModel, connection))).longValue();
    }

    @Override
    public int updateSingleChildDoc(IssuedDocChildModel acceptIssuedDoc) {
        // Returns the Integer that the update helper's handle call produced for this entity.
        return ((Integer) DBUtil.performBlocking(this.__db, false, true, connection -> runUpdateSingleChildDoc(IssuedDao_Impl.this, acceptIssuedDoc, connection))).intValue();
    }

    @Override
    public void deleteAadhaarChildData(String username, String docTypeId, String status) {
        // The public order is username, docTypeId, status. The task takes docTypeId first to match
        // its placeholder order.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteAadhaarChildData(docTypeId, username, status, connection));
    }

    @Override
    public void deletePendingDocs(String username) {
        // Removes the user's parent rows that are not in status 'S'. The delete itself runs in
        // doDeletePendingDocs.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeletePendingDocs(username, connection));
    }

    @Override
    public void deleteParentAndChild(String requestId, String username) {
        // The deletions come from the IssuedDao default method reached through
        // doDeleteParentAndChild. This call only sets the write flags and passes requestId and
        // username on.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentAndChild(IssuedDao_Impl.this, requestId, username, connection));
    }

    @Override
    public void deleteParentWithSandChildAll(String username, String status) {
        // Passes username and status through to the default deleteParentWithSandChildAll and
        // discards its DefaultSentinel result.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentWithSandChildAll(IssuedDao_Impl.this, username, status, connection));
    }

    @Override
    public void insertAndUpdateTableWithStatus(List<IssuedDocModel> list, String username, String status) {
        // The list is handed unchanged to the IssuedDao default insertAndUpdateTableWithStatus,
        // together with the username and status.
        DBUtil.performBlocking(this.__db, false, true, connection -> runInsertAndUpdateTableWithStatus(IssuedDao_Impl.this, list, username, status, connection));
    }

    @Override
    public void insertAndUpdateTableWithStatusNew(List<IssuedDocModel> list, String username, String status) {
        // Same wrapping as insertAndUpdateTableWithStatus, but it reaches the interface's New
        // variant.
        DBUtil.performBlocking(this.__db, false, true, connection -> runInsertAndUpdateTableWithStatusNew(IssuedDao_Impl.this, list, username, status, connection));
    }

    @Override
    public void insertAndUpdateWholeTable(List<IssuedDocModel> list, String username) {
        // Delegates the whole-table refresh for one user to the default insertAndUpdateWholeTable.
        DBUtil.performBlocking(this.__db, false, true, connection -> runInsertAndUpdateWholeTable(IssuedDao_Impl.this, list, username, connection));
    }

    @Override
    public void deleteParentAndUpdateWithStatus(List<IssuedDocModel> list, String username, String status) {
        // Passes list, username and status to the default deleteParentAndUpdateWithStatus.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentAndUpdateWithStatus(IssuedDao_Impl.this, list, username, status, connection));
    }

    @Override
    public void deleteAllWithStatus(String username, String status) {
        // Passes username and status to the default deleteAllWithStatus.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteAllWithStatus(IssuedDao_Impl.this, username, status, connection));
    }

    @Override
    public int fetchPendingRequestCount(String requestId, String username) {
        // Unboxes the task's Integer. It is 0 when no row matches or when pending_count is NULL.
        return ((Integer) DBUtil.performBlocking(this.__db, true, false, connection -> runFetchPendingRequestCount(requestId, username, connection))).intValue();
    }

    @Override
    public void updatePendingRequestCount(String requestId, int count, String username) {
        // count goes first in the task's parameters because it fills the first placeholder of the
        // UPDATE.
        DBUtil.performBlocking(this.__db, false, true, connection -> runUpdatePendingRequestCount(count, requestId, username, connection));
    }

    @Override
    public void deleteSingleDocChildWithRequestID(String requestId, String username) {
        // Deletes child rows by request_id rather than by auth_uri. The parent row with that
        // request_id stays.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteSingleDocChildWithRequestID(requestId, username, connection));
    }

    @Override
    public void deleteSingleDocWithRequestID(String requestId, String username) {
        // Deletes parent rows by request_id. Child rows sharing that request_id are kept.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteSingleDocWithRequestID(requestId, username, connection));
    }

    @Override
    public void deleteAll(String username) {
        // Delegates to the default deleteAll for this user and returns after its work finishes.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteAll(IssuedDao_Impl.this, username, connection));
    }

    @Override
    public void deleteParentAndChildWithRequestID(String requestId, String username) {
        // Delegates to the default deleteParentAndChildWithRequestID. The SQL itself lives in that
        // default method, not in this class.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentAndChildWithRequestID(IssuedDao_Impl.this, requestId, username, connection));
    }

    @Override
    public void deleteSingleDoc(String authUri, String username) {
        // Deletes parent rows by auth_uri and username. The child rows that share the URI stay.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteSingleDoc(authUri, username, connection));
    }

    @Override
    public void deleteChildWithStatusS(String username, String status) {
        // Deletes the user's child rows whose auth_status equals the given value.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteChildWithStatusS(username, status, connection));
    }

    @Override
    public void deleteChildAll(String username) {
        // Clears all of the user's child rows and leaves the parent table unchanged.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteChildAll(username, connection));
    }

    @Override
    public void deleteParentWithStatus(String username, String status) {
        // Deletes the user's parent rows with the given auth_status.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentWithStatus(username, status, connection));
    }

    @Override
    public void deleteParentAll(String username) {
        // Clears all of the user's parent rows and leaves the child table unchanged.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteParentAll(username, connection));
    }

    @Override
    public void deleteIssuedDocBasedOnRequestParam(String requestParam, String username) {
        // Deletes parent rows whose request_param text equals the argument exactly, for this user
        // only.
        DBUtil.performBlocking(this.__db, false, true, connection -> runDeleteIssuedDocBasedOnRequestParam(requestParam, username, connection));
    }

    // Entry points called by the task objects handed to DBUtil.performBlocking.

    public static Object runDeleteChildWithStatusS(String username, String status, SQLiteConnection connection) {
        // The static tasks need no DAO instance because they only prepare SQL on the connection
        // that performBlocking supplies.
        return doDeleteChildWithStatusS(username, status, connection);
    }

    public static DefaultSentinel runDeleteAllWithStatus(IssuedDao_Impl dao, String username, String status, SQLiteConnection connection) {
        // Tasks that reach an IssuedDao default method take the DAO instance, since a default
        // method needs an instance to run on.
        return dao.doDeleteAllWithStatus(username, status, connection);
    }

    public static Object runDeleteIssuedDocBasedOnRequestParam(String requestParam, String username, SQLiteConnection connection) {
        // The result is null because the public method returns nothing.
        return doDeleteIssuedDocBasedOnRequestParam(requestParam, username, connection);
    }

    public static Integer runIsAadhaarExistInIssuedDoc(String username, String docTypeId, String status, SQLiteConnection connection) {
        // Boxed count, unboxed again by isAadhaarExistInIssuedDoc.
        return doIsAadhaarExistInIssuedDoc(username, docTypeId, status, connection);
    }

    public static Object runDeletePendingDocs(String username, SQLiteConnection connection) {
        // Forwards to the statement that keeps rows in status 'S'.
        return doDeletePendingDocs(username, connection);
    }

    public static DefaultSentinel runDeleteParentAndChildWithRequestID(IssuedDao_Impl dao, String requestId, String username, SQLiteConnection connection) {
        // Returns the sentinel from the instance delegation.
        return dao.doDeleteParentAndChildWithRequestID(requestId, username, connection);
    }

    public static List runGetAllDocs(String username, SQLiteConnection connection) {
        // The raw List is cast back to List<IssuedDocModel> in getAllDocs.
        return doGetAllDocs(username, connection);
    }

    public static Object runDeleteParentAll(String username, SQLiteConnection connection) {
        // Forwards the username to the parent-table delete.
        return doDeleteParentAll(username, connection);
    }

    public static Object runDeleteSingleDocChild(String authUri, String username, SQLiteConnection connection) {
        // Forwards the URI and username to the child-table delete.
        return doDeleteSingleDocChild(authUri, username, connection);
    }

    public static List runGetIssuedDocFromOrgIdDocType(String orgId, String docTypeId, String username, SQLiteConnection connection) {
        // Keeps the argument order orgId, docTypeId, username, which is the same order as the SQL
        // placeholders.
        return doGetIssuedDocFromOrgIdDocType(orgId, docTypeId, username, connection);
    }

    public static Object runDeleteSingleDoc(String authUri, String username, SQLiteConnection connection) {
        // Forwards to the parent-table delete by auth_uri.
        return doDeleteSingleDoc(authUri, username, connection);
    }

    public static DefaultSentinel runDeleteParentAndUpdateWithStatus(IssuedDao_Impl dao, List list, String username, String status, SQLiteConnection connection) {
        // The untyped list is passed through untouched to the default method.
        return dao.doDeleteParentAndUpdateWithStatus(list, username, status, connection);
    }

    public static Object runDeleteSingleDocWithRequestID(String requestId, String username, SQLiteConnection connection) {
        // Forwards the request id to the parent-table delete.
        return doDeleteSingleDocWithRequestID(requestId, username, connection);
    }

    public static Integer runFetchPendingRequestCount(String requestId, String username, SQLiteConnection connection) {
        // Boxed pending count for fetchPendingRequestCount.
        return doFetchPendingRequestCount(requestId, username, connection);
    }

    public static DefaultSentinel runInsertAndUpdateWholeTable(IssuedDao_Impl dao, List list, String username, SQLiteConnection connection) {
        // Passes the list and username to the whole-table delegation.
        return dao.doInsertAndUpdateWholeTable(list, username, connection);
    }

    public static Long runInsertSingleDoc(IssuedDao_Impl dao, IssuedDocChildModel childModel, SQLiteConnection connection) {
        // Needs the DAO instance because the child insert helper is an instance field.
        return dao.doInsertSingleDoc(childModel, connection);
    }

    public static List runGetIssueDocList(String username, SQLiteConnection connection) {
        // Also the LiveData's query block, so it runs again each time issued_docs_list changes.
        return doGetIssueDocList(username, connection);
    }

    public static IssuedDocChildModel runGetChild(String authId, String dataType, String username, SQLiteConnection connection) {
        // Returns a single child row or null.
        return doGetChild(authId, dataType, username, connection);
    }

    public static List runGetAllDocsWithStatus(String status, String username, SQLiteConnection connection) {
        // Forwards status first, matching the auth_status placeholder.
        return doGetAllDocsWithStatus(status, username, connection);
    }

    public static DefaultSentinel runDeleteAll(IssuedDao_Impl dao, String username, SQLiteConnection connection) {
        // Delegation for deleteAll.
        return dao.doDeleteAll(username, connection);
    }

    public static Object runDeleteSingleDocChildWithRequestID(String requestId, String username, SQLiteConnection connection) {
        // Forwards the request id to the child-table delete.
        return doDeleteSingleDocChildWithRequestID(requestId, username, connection);
    }

    public static DefaultSentinel runDeleteParentAndChild(IssuedDao_Impl dao, String requestId, String username, SQLiteConnection connection) {
        // Delegation for deleteParentAndChild.
        return dao.doDeleteParentAndChild(requestId, username, connection);
    }

    public static Object runAddPendingDocs(IssuedDao_Impl dao, IssuedDocModel model, SQLiteConnection connection) {
        // Needs the DAO instance because the IGNORE parent adapter is an instance field.
        return dao.doAddPendingDocs(model, connection);
    }

    public static Object runDeleteChildWithDataType(String status, String dataType, SQLiteConnection connection) {
        // Receives status first; see deleteChildWithDataType for the argument swap.
        return doDeleteChildWithDataType(status, dataType, connection);
    }

    public static List runGetAllChildPdfData(String dataType, String status, String username, SQLiteConnection connection) {
        // dataType here is the data_type filter value that getAllChildPdfData receives as pdf.
        return doGetAllChildPdfData(dataType, status, username, connection);
    }

    public static DefaultSentinel runDeleteParentWithSandChildAll(IssuedDao_Impl dao, String username, String status, SQLiteConnection connection) {
        // Delegation for deleteParentWithSandChildAll.
        return dao.doDeleteParentWithSandChildAll(username, status, connection);
    }

    public static Object runInsertAllDocs(IssuedDao_Impl dao, List list, SQLiteConnection connection) {
        // Needs the DAO instance for the REPLACE parent adapter.
        return dao.doInsertAllDocs(list, connection);
    }

    public static Integer runUpdateSingleChildDoc(IssuedDao_Impl dao, IssuedDocChildModel childModel, SQLiteConnection connection) {
        // Needs the DAO instance for the update helper.
        return dao.doUpdateSingleChildDoc(childModel, connection);
    }

    public static Object runDeleteAadhaarChildData(String docTypeId, String username, String status, SQLiteConnection connection) {
        // Argument order docTypeId, username, status, which follows the DELETE placeholders.
        return doDeleteAadhaarChildData(docTypeId, username, status, connection);
    }

    public static IssuedDocChildModel runGetSingleChildWithURI(String authId, String username, SQLiteConnection connection) {
        // Forwards the URI and username to the lookup that ignores data_type.
        return doGetSingleChildWithURI(authId, username, connection);
    }

    public static DefaultSentinel runInsertAndUpdateTableWithStatusNew(IssuedDao_Impl dao, List list, String username, String status, SQLiteConnection connection) {
        // Delegation for the New variant of the status refresh.
        return dao.doInsertAndUpdateTableWithStatusNew(list, username, status, connection);
    }

    public static List runGetAllChild(String status, String username, SQLiteConnection connection) {
        // Forwards status first, then username.
        return doGetAllChild(status, username, connection);
    }

    public static DefaultSentinel runInsertAndUpdateTableWithStatus(IssuedDao_Impl dao, List list, String username, String status, SQLiteConnection connection) {
        // Delegation for insertAndUpdateTableWithStatus.
        return dao.doInsertAndUpdateTableWithStatus(list, username, status, connection);
    }

    public static Object runDeleteChildAll(String username, SQLiteConnection connection) {
        // Forwards the username to the child-table delete.
        return doDeleteChildAll(username, connection);
    }

    public static Object runUpdatePendingRequestCount(int count, String requestId, String username, SQLiteConnection connection) {
        // count first, then requestId, then username, which follows the UPDATE placeholders.
        return doUpdatePendingRequestCount(count, requestId, username, connection);
    }

    public static List runGetAllDocsForSuggestion(String username, SQLiteConnection connection) {
        // Forwards to the plain per-user parent SELECT.
        return doGetAllDocsForSuggestion(username, connection);
    }

    public static Object runDeleteParentWithStatus(String username, String status, SQLiteConnection connection) {
        // Forwards username first, matching the DELETE placeholders.
        return doDeleteParentWithStatus(username, status, connection);
    }

    private Integer doUpdateSingleChildDoc(IssuedDocChildModel childModel, SQLiteConnection connection) {
        // Boxes the int from handle so it can pass through performBlocking's Object result. The
        // public method unboxes it.
        return Integer.valueOf(this.__updateAdapterOfIssuedDocChildModel.handle(connection, childModel));
    }

    private Object doAddPendingDocs(IssuedDocModel model, SQLiteConnection connection) {
        // A conflicting row makes the IGNORE insert a no-op, and no error reaches the caller.
        this.__insertAdapterOfIssuedDocModel.insert(connection, model);
        // Null result, since addPendingDocs is void.
        return null;
    }

    private Object doInsertAllDocs(List list, SQLiteConnection connection) {
        // Binds and runs the REPLACE statement for each element in list order. An empty list
        // writes nothing. When two elements conflict with each other, the later one replaces the
        // earlier.
        this.__insertAdapterOfIssuedDocModel_1.insert(connection, list);
        return null;
    }

    private DefaultSentinel doInsertAndUpdateTableWithStatus(List list, String username, String status, SQLiteConnection connection) {
        // Calls the IssuedDao default implementation with the same arguments. Its own calls into
        // this DAO open their own performBlocking work.
        IssuedDao.super.insertAndUpdateTableWithStatus(list, username, status);
        // DefaultSentinel.INSTANCE is the task result for every delegation. The void public
        // wrapper discards it.
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doInsertAndUpdateTableWithStatusNew(List list, String username, String status, SQLiteConnection connection) {
        // Same pattern, calling the New default method.
        IssuedDao.super.insertAndUpdateTableWithStatusNew(list, username, status);
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doInsertAndUpdateWholeTable(List list, String username, SQLiteConnection connection) {
        // Calls the default insertAndUpdateWholeTable with the list and username.
        IssuedDao.super.insertAndUpdateWholeTable(list, username);
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doDeleteParentAndUpdateWithStatus(List list, String username, String status, SQLiteConnection connection) {
        // Calls the default deleteParentAndUpdateWithStatus.
        IssuedDao.super.deleteParentAndUpdateWithStatus(list, username, status);
        return DefaultSentinel.INSTANCE;
    }

    private Long doInsertSingleDoc(IssuedDocChildModel childModel, SQLiteConnection connection) {
        // Boxes the long rowid, or -1 when the insert was ignored, for insertSingleDoc to unbox.
        return Long.valueOf(this.__insertAdapterOfIssuedDocChildModel.insertAndReturnId(connection, childModel));
    }

    private static IssuedDocChildModel doGetSingleChildWithURI(String authId, String username, SQLiteConnection connection) {
        IssuedDocChildModel issuedDocChildModel;
        // Column indices are looked up by name before stepping, so the mapping holds whatever
        // column order SELECT * yields. A missing column throws.
        SQLiteStatement statement = connection.prepare("select * from issued_docs_child_list where auth_uri =? AND username =?");
        try {
            // A null argument binds NULL, and auth_uri = NULL matches nothing, so null input
            // returns null rather than rows with a NULL URI.
            if (authId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, authId);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int responseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "response");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            // Only the first row is read. If several child rows share the URI, for example one per
            // data_type, which one comes back depends on SQLite's scan order. An empty result
            // gives null.
            if (statement.step()) {
                String requestId = statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex);
                String dataType = statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex);
                String docTypeId = statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex);
                String authUri = statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex);
                String orgName = statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex);
                String docDescription = statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex);
                String response = statement.isNull(responseIndex) ? null : statement.getText(responseIndex);
                String authStatus = statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex);
                String authCount = statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex);
                String rowUsername = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                // The eleven values go into the constructor in table column order, and
                // datetime_val is read inline as the last argument.
                issuedDocChildModel = new IssuedDocChildModel(requestId, dataType, docTypeId, authUri, orgName, docDescription, response, authStatus, authCount, rowUsername, statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex));
            } else {
                issuedDocChildModel = null;
            }
            return issuedDocChildModel;
        } finally {
            // Closing in finally releases the prepared statement even when binding, lookup or
            // mapping throws.
            statement.close();
        }
    }

    private static IssuedDocChildModel doGetChild(String authId, String dataTypeArg, String username, SQLiteConnection connection) {
        IssuedDocChildModel issuedDocChildModel;
        // Same mapping as the URI-only lookup, with data_type added to the filter. The argument is
        // named dataTypeArg to keep it apart from the dataType value read from the row.
        SQLiteStatement statement = connection.prepare("select * from issued_docs_child_list where auth_uri =? AND data_type=? AND username =?");
        try {
            if (authId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, authId);
            }
            if (dataTypeArg == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, dataTypeArg);
            }
            if (username == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int responseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "response");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            // If a user has more than one row for the same URI and data type, only the first is
            // returned.
            if (statement.step()) {
                String requestId = statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex);
                String dataType = statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex);
                String docTypeId = statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex);
                String authUri = statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex);
                String orgName = statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex);
                String docDescription = statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex);
                String response = statement.isNull(responseIndex) ? null : statement.getText(responseIndex);
                String authStatus = statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex);
                String authCount = statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex);
                String rowUsername = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                issuedDocChildModel = new IssuedDocChildModel(requestId, dataType, docTypeId, authUri, orgName, docDescription, response, authStatus, authCount, rowUsername, statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex));
            } else {
                issuedDocChildModel = null;
            }
            return issuedDocChildModel;
        } finally {
            // Released in finally whether a row was found or not.
            statement.close();
        }
    }

    private static List<IssuedDocModel> doGetAllDocsWithStatus(String status, String username, SQLiteConnection connection) {
        // Reads every parent row with the given auth_status for the user and maps all 28 columns
        // by name into one IssuedDocModel per row.
        SQLiteStatement statement = connection.prepare("SELECT * FROM issued_docs_list WHERE auth_status= ? AND username =?");
        try {
            if (status == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, status);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            // The 28 name lookups run once per call, before the loop, so each row only pays for
            // the reads.
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int modifiedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modified_on");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int requestParamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_param");
            int dataTypeMetadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_metadata");
            int dataTypeXmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_xml");
            int dataTypePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_pdf");
            int dataTypeJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_json");
            int authDeleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_delete");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int issuerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuer_id");
            int issuedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuedOn");
            int repoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoId");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int showOnDashboardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showOnDashboard");
            int pendingCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_count");
            int dataTypeVcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_vc");
            int uniqueDocumentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_document_number");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            // Rows are collected in the order SQLite returns them, since no ORDER BY is given.
            ArrayList<IssuedDocModel> rows = new ArrayList<>();
            while (statement.step()) {
                // Constructor arguments follow the table's column order except id, which is set
                // afterwards. categories and dataType pass through Converters. showOnDashboard and
                // pending_count are read without null checks, and a NULL in either reads as 0,
                // that is false and 0.
                IssuedDocModel issuedDocModel = new IssuedDocModel(
                        statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex),
                        statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex),
                        statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex),
                        statement.isNull(modifiedOnIndex) ? null : statement.getText(modifiedOnIndex),
                        statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex),
                        statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex),
                        statement.isNull(requestParamIndex) ? null : statement.getText(requestParamIndex),
                        statement.isNull(dataTypeMetadataIndex) ? null : statement.getText(dataTypeMetadataIndex),
                        statement.isNull(dataTypeXmlIndex) ? null : statement.getText(dataTypeXmlIndex),
                        statement.isNull(dataTypePdfIndex) ? null : statement.getText(dataTypePdfIndex),
                        statement.isNull(dataTypeJsonIndex) ? null : statement.getText(dataTypeJsonIndex),
                        statement.isNull(authDeleteIndex) ? null : statement.getText(authDeleteIndex),
                        statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex),
                        statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex),
                        statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex),
                        statement.isNull(transactionIdIndex) ? null : statement.getText(transactionIdIndex),
                        Converters.INSTANCE.toList(statement.isNull(categoriesIndex) ? null : statement.getText(categoriesIndex)),
                        statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex),
                        statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex),
                        statement.isNull(issuerIdIndex) ? null : statement.getText(issuerIdIndex),
                        statement.isNull(issuedOnIndex) ? null : statement.getText(issuedOnIndex),
                        statement.isNull(repoIdIndex) ? null : statement.getText(repoIdIndex),
                        Converters.INSTANCE.toDataType(statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex)),
                        ((int) statement.getLong(showOnDashboardIndex)) != 0,
                        (int) statement.getLong(pendingCountIndex),
                        statement.isNull(dataTypeVcIndex) ? null : statement.getText(dataTypeVcIndex),
                        statement.isNull(uniqueDocumentNumberIndex) ? null : statement.getText(uniqueDocumentNumberIndex));
                // id comes back as a 64-bit value and is narrowed to int. A stored id of
                // 4294967297 would come back as 1.
                issuedDocModel.setId((int) statement.getLong(idIndex));
                rows.add(issuedDocModel);
            }
            return rows;
        } finally {
            // Closed in finally so an exception in a converter still releases the statement.
            statement.close();
        }
    }

    private static List<IssuedDocModel> doGetIssuedDocFromOrgIdDocType(String orgId, String docTypeId, String username, SQLiteConnection connection) {
        // All three filters must match. The argument order orgId, docTypeId, username follows the
        // placeholders.
        SQLiteStatement statement = connection.prepare("SELECT * FROM issued_docs_list WHERE org_id= ? AND doc_type_id =? AND username =?");
        try {
            if (orgId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, orgId);
            }
            if (docTypeId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, docTypeId);
            }
            if (username == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int modifiedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modified_on");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int requestParamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_param");
            int dataTypeMetadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_metadata");
            int dataTypeXmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_xml");
            int dataTypePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_pdf");
            int dataTypeJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_json");
            int authDeleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_delete");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int issuerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuer_id");
            int issuedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuedOn");
            int repoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoId");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int showOnDashboardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showOnDashboard");
            int pendingCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_count");
            int dataTypeVcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_vc");
            int uniqueDocumentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_document_number");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            // The list is empty rather than null when nothing matches.
            ArrayList<IssuedDocModel> rows = new ArrayList<>();
            while (statement.step()) {
                // Same construction as the other parent mappers. A change to IssuedDocModel's
                // constructor must be mirrored in all four mapping loops.
                IssuedDocModel issuedDocModel = new IssuedDocModel(
                        statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex),
                        statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex),
                        statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex),
                        statement.isNull(modifiedOnIndex) ? null : statement.getText(modifiedOnIndex),
                        statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex),
                        statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex),
                        statement.isNull(requestParamIndex) ? null : statement.getText(requestParamIndex),
                        statement.isNull(dataTypeMetadataIndex) ? null : statement.getText(dataTypeMetadataIndex),
                        statement.isNull(dataTypeXmlIndex) ? null : statement.getText(dataTypeXmlIndex),
                        statement.isNull(dataTypePdfIndex) ? null : statement.getText(dataTypePdfIndex),
                        statement.isNull(dataTypeJsonIndex) ? null : statement.getText(dataTypeJsonIndex),
                        statement.isNull(authDeleteIndex) ? null : statement.getText(authDeleteIndex),
                        statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex),
                        statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex),
                        statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex),
                        statement.isNull(transactionIdIndex) ? null : statement.getText(transactionIdIndex),
                        Converters.INSTANCE.toList(statement.isNull(categoriesIndex) ? null : statement.getText(categoriesIndex)),
                        statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex),
                        statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex),
                        statement.isNull(issuerIdIndex) ? null : statement.getText(issuerIdIndex),
                        statement.isNull(issuedOnIndex) ? null : statement.getText(issuedOnIndex),
                        statement.isNull(repoIdIndex) ? null : statement.getText(repoIdIndex),
                        Converters.INSTANCE.toDataType(statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex)),
                        ((int) statement.getLong(showOnDashboardIndex)) != 0,
                        (int) statement.getLong(pendingCountIndex),
                        statement.isNull(dataTypeVcIndex) ? null : statement.getText(dataTypeVcIndex),
                        statement.isNull(uniqueDocumentNumberIndex) ? null : statement.getText(uniqueDocumentNumberIndex));
                // Narrowed to int exactly as in the other parent mappers.
                issuedDocModel.setId((int) statement.getLong(idIndex));
                rows.add(issuedDocModel);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static Integer doIsAadhaarExistInIssuedDoc(String username, String docTypeId, String status, SQLiteConnection connection) {
        // count(*) always returns one row, so the result is the number of parent rows matching
        // username, doc_type_id and auth_status. A NULL argument makes the count 0.
        SQLiteStatement statement = connection.prepare("SELECT count(*) from issued_docs_list WHERE username =? and doc_type_id=? and auth_status=?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            if (docTypeId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, docTypeId);
            }
            if (status == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, status);
            }
            // The 0 branch only applies if step finds no row, which a count(*) query does not
            // produce.
            return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
        } finally {
            statement.close();
        }
    }

    private static Object doDeletePendingDocs(String username, SQLiteConnection connection) {
        // Deletes parent rows whose auth_status is anything but 'S'. Rows with a NULL auth_status
        // are kept, because NULL != 'S' is not true in SQL. Child rows are untouched.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_list WHERE username =? AND auth_status != 'S'");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            // A single step runs the DELETE, which returns no rows.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteSingleDocChild(String authUri, String username, SQLiteConnection connection) {
        // Deletes every child row of the user with this auth_uri, across all data_type values.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE auth_uri =? AND username =?");
        try {
            if (authUri == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, authUri);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            // The number of deleted rows is not read, so deleting nothing looks the same to the
            // caller as deleting several rows.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteSingleDoc(String authUri, String username, SQLiteConnection connection) {
        // Deletes parent rows by auth_uri and username. Child rows with the same URI remain until
        // they are deleted separately.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_list WHERE auth_uri =? AND username =?");
        try {
            if (authUri == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, authUri);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doUpdatePendingRequestCount(int count, String requestId, String username, SQLiteConnection connection) {
        // Overwrites pending_count with count. When no row matches request_id and username,
        // nothing changes and no error is raised. A negative count is stored as given.
        SQLiteStatement statement = connection.prepare("UPDATE issued_docs_list SET pending_count = ? WHERE request_id =? AND username =?");
        try {
            // The int is widened to a 64-bit binding, so any int value fits.
            statement.bindLong(1, count);
            if (requestId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, requestId);
            }
            if (username == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteChildAll(String username, SQLiteConnection connection) {
        // Removes every child row of the user, whatever its status or data type.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE username =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteChildWithStatusS(String username, String status, SQLiteConnection connection) {
        // Deletes the user's child rows whose auth_status equals the given status. A null status
        // binds NULL and deletes nothing.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE username =? AND auth_status =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            if (status == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, status);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteAadhaarChildData(String docTypeId, String username, String status, SQLiteConnection connection) {
        // Deletes child rows matching doc_type_id, username and auth_status together. The
        // placeholder order is docTypeId, username, status.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE doc_type_id=? and username =? and auth_status=?");
        try {
            if (docTypeId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, docTypeId);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            if (status == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, status);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteParentAll(String username, SQLiteConnection connection) {
        // Removes every parent row of the user. Child rows stay, so child lookups still find them
        // afterwards.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_list WHERE username =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private DefaultSentinel doDeleteParentAndChildWithRequestID(String requestId, String username, SQLiteConnection connection) {
        // Calls the default deleteParentAndChildWithRequestID, which supplies the SQL for both
        // tables.
        IssuedDao.super.deleteParentAndChildWithRequestID(requestId, username);
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doDeleteParentWithSandChildAll(String username, String status, SQLiteConnection connection) {
        // Calls the default deleteParentWithSandChildAll with the username and status.
        IssuedDao.super.deleteParentWithSandChildAll(username, status);
        return DefaultSentinel.INSTANCE;
    }

    private static Object doDeleteSingleDocChildWithRequestID(String requestId, String username, SQLiteConnection connection) {
        // Deletes child rows by request_id for the user. Parent rows stay.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE request_id =? AND username =?");
        try {
            if (requestId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, requestId);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static List<IssuedDocChildModel> doGetAllChild(String status, String username, SQLiteConnection connection) {
        // Maps every child row with the given auth_status for the user. The list is empty when
        // none match.
        SQLiteStatement statement = connection.prepare("select * from issued_docs_child_list where auth_status=? AND username =?");
        try {
            if (status == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, status);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int responseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "response");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            ArrayList<IssuedDocChildModel> rows = new ArrayList<>();
            // One IssuedDocChildModel per row, read in SQLite's order.
            while (statement.step()) {
                String requestId = statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex);
                String dataType = statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex);
                String docTypeId = statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex);
                String authUri = statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex);
                String orgName = statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex);
                String docDescription = statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex);
                String response = statement.isNull(responseIndex) ? null : statement.getText(responseIndex);
                String authStatus = statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex);
                String authCount = statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex);
                String rowUsername = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                rows.add(new IssuedDocChildModel(requestId, dataType, docTypeId, authUri, orgName, docDescription, response, authStatus, authCount, rowUsername, statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteChildWithDataType(String status, String dataType, SQLiteConnection connection) {
        // Both values must match. A null for either binds NULL and deletes nothing.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_child_list WHERE auth_status =? AND data_type =?");
        try {
            if (status == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, status);
            }
            if (dataType == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, dataType);
            }
            // Runs the DELETE once. The statement yields no rows to read.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static List<IssuedDocChildModel> doGetAllChildPdfData(String dataTypeArg, String status, String username, SQLiteConnection connection) {
        // Filters child rows by data_type, auth_status and username, in that placeholder order.
        SQLiteStatement statement = connection.prepare("select * from issued_docs_child_list where data_type =? and auth_status=? AND username =?");
        try {
            if (dataTypeArg == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, dataTypeArg);
            }
            if (status == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, status);
            }
            if (username == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int responseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "response");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            ArrayList<IssuedDocChildModel> rows = new ArrayList<>();
            // Same per-row mapping as doGetAllChild.
            while (statement.step()) {
                String requestId = statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex);
                String dataType = statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex);
                String docTypeId = statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex);
                String authUri = statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex);
                String orgName = statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex);
                String docDescription = statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex);
                String response = statement.isNull(responseIndex) ? null : statement.getText(responseIndex);
                String authStatus = statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex);
                String authCount = statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex);
                String rowUsername = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                rows.add(new IssuedDocChildModel(requestId, dataType, docTypeId, authUri, orgName, docDescription, response, authStatus, authCount, rowUsername, statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static List<IssuedDocModel> doGetAllDocs(String username, SQLiteConnection connection) {
        // Plain per-user parent SELECT, shared in text by the LiveData query and the suggestion
        // query.
        SQLiteStatement statement = connection.prepare("SELECT * FROM issued_docs_list WHERE username =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int modifiedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modified_on");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int requestParamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_param");
            int dataTypeMetadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_metadata");
            int dataTypeXmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_xml");
            int dataTypePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_pdf");
            int dataTypeJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_json");
            int authDeleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_delete");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int issuerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuer_id");
            int issuedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuedOn");
            int repoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoId");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int showOnDashboardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showOnDashboard");
            int pendingCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_count");
            int dataTypeVcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_vc");
            int uniqueDocumentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_document_number");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayList<IssuedDocModel> rows = new ArrayList<>();
            while (statement.step()) {
                IssuedDocModel issuedDocModel = new IssuedDocModel(
                        statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex),
                        statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex),
                        statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex),
                        statement.isNull(modifiedOnIndex) ? null : statement.getText(modifiedOnIndex),
                        statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex),
                        statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex),
                        statement.isNull(requestParamIndex) ? null : statement.getText(requestParamIndex),
                        statement.isNull(dataTypeMetadataIndex) ? null : statement.getText(dataTypeMetadataIndex),
                        statement.isNull(dataTypeXmlIndex) ? null : statement.getText(dataTypeXmlIndex),
                        statement.isNull(dataTypePdfIndex) ? null : statement.getText(dataTypePdfIndex),
                        statement.isNull(dataTypeJsonIndex) ? null : statement.getText(dataTypeJsonIndex),
                        statement.isNull(authDeleteIndex) ? null : statement.getText(authDeleteIndex),
                        statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex),
                        statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex),
                        statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex),
                        statement.isNull(transactionIdIndex) ? null : statement.getText(transactionIdIndex),
                        Converters.INSTANCE.toList(statement.isNull(categoriesIndex) ? null : statement.getText(categoriesIndex)),
                        statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex),
                        statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex),
                        statement.isNull(issuerIdIndex) ? null : statement.getText(issuerIdIndex),
                        statement.isNull(issuedOnIndex) ? null : statement.getText(issuedOnIndex),
                        statement.isNull(repoIdIndex) ? null : statement.getText(repoIdIndex),
                        Converters.INSTANCE.toDataType(statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex)),
                        ((int) statement.getLong(showOnDashboardIndex)) != 0,
                        (int) statement.getLong(pendingCountIndex),
                        statement.isNull(dataTypeVcIndex) ? null : statement.getText(dataTypeVcIndex),
                        statement.isNull(uniqueDocumentNumberIndex) ? null : statement.getText(uniqueDocumentNumberIndex));
                issuedDocModel.setId((int) statement.getLong(idIndex));
                rows.add(issuedDocModel);
            }
            // A new list is built on each call, so callers may modify it without affecting later
            // calls.
            return rows;
        } finally {
            statement.close();
        }
    }

    private static List<IssuedDocModel> doGetIssueDocList(String username, SQLiteConnection connection) {
        // Also run by the LiveData each time issued_docs_list changes, so it builds a fresh list
        // on every rerun.
        SQLiteStatement statement = connection.prepare("SELECT * FROM issued_docs_list WHERE username =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int modifiedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modified_on");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int requestParamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_param");
            int dataTypeMetadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_metadata");
            int dataTypeXmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_xml");
            int dataTypePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_pdf");
            int dataTypeJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_json");
            int authDeleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_delete");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int issuerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuer_id");
            int issuedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuedOn");
            int repoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoId");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int showOnDashboardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showOnDashboard");
            int pendingCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_count");
            int dataTypeVcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_vc");
            int uniqueDocumentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_document_number");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayList<IssuedDocModel> rows = new ArrayList<>();
            while (statement.step()) {
                IssuedDocModel issuedDocModel = new IssuedDocModel(
                        statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex),
                        statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex),
                        statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex),
                        statement.isNull(modifiedOnIndex) ? null : statement.getText(modifiedOnIndex),
                        statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex),
                        statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex),
                        statement.isNull(requestParamIndex) ? null : statement.getText(requestParamIndex),
                        statement.isNull(dataTypeMetadataIndex) ? null : statement.getText(dataTypeMetadataIndex),
                        statement.isNull(dataTypeXmlIndex) ? null : statement.getText(dataTypeXmlIndex),
                        statement.isNull(dataTypePdfIndex) ? null : statement.getText(dataTypePdfIndex),
                        statement.isNull(dataTypeJsonIndex) ? null : statement.getText(dataTypeJsonIndex),
                        statement.isNull(authDeleteIndex) ? null : statement.getText(authDeleteIndex),
                        statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex),
                        statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex),
                        statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex),
                        statement.isNull(transactionIdIndex) ? null : statement.getText(transactionIdIndex),
                        Converters.INSTANCE.toList(statement.isNull(categoriesIndex) ? null : statement.getText(categoriesIndex)),
                        statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex),
                        statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex),
                        statement.isNull(issuerIdIndex) ? null : statement.getText(issuerIdIndex),
                        statement.isNull(issuedOnIndex) ? null : statement.getText(issuedOnIndex),
                        statement.isNull(repoIdIndex) ? null : statement.getText(repoIdIndex),
                        Converters.INSTANCE.toDataType(statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex)),
                        ((int) statement.getLong(showOnDashboardIndex)) != 0,
                        (int) statement.getLong(pendingCountIndex),
                        statement.isNull(dataTypeVcIndex) ? null : statement.getText(dataTypeVcIndex),
                        statement.isNull(uniqueDocumentNumberIndex) ? null : statement.getText(uniqueDocumentNumberIndex));
                issuedDocModel.setId((int) statement.getLong(idIndex));
                rows.add(issuedDocModel);
            }
            // Returned to the invalidation tracker, which publishes it to the LiveData's
            // observers.
            return rows;
        } finally {
            statement.close();
        }
    }

    private static List<IssuedDocModel> doGetAllDocsForSuggestion(String username, SQLiteConnection connection) {
        // Same query and mapping as doGetAllDocs, with no extra filtering or ordering.
        SQLiteStatement statement = connection.prepare("SELECT * FROM issued_docs_list WHERE username =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int docTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_type_id");
            int authUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_uri");
            int modifiedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modified_on");
            int orgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgName");
            int docDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docDescription");
            int requestParamIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_param");
            int dataTypeMetadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_metadata");
            int dataTypeXmlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_xml");
            int dataTypePdfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_pdf");
            int dataTypeJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_json");
            int authDeleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_delete");
            int authStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_status");
            int authCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auth_count");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int transactionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transaction_id");
            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
            int dateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime_val");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int issuerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuer_id");
            int issuedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issuedOn");
            int repoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoId");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int showOnDashboardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showOnDashboard");
            int pendingCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_count");
            int dataTypeVcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_type_vc");
            int uniqueDocumentNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_document_number");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayList<IssuedDocModel> rows = new ArrayList<>();
            while (statement.step()) {
                IssuedDocModel issuedDocModel = new IssuedDocModel(
                        statement.isNull(requestIdIndex) ? null : statement.getText(requestIdIndex),
                        statement.isNull(docTypeIdIndex) ? null : statement.getText(docTypeIdIndex),
                        statement.isNull(authUriIndex) ? null : statement.getText(authUriIndex),
                        statement.isNull(modifiedOnIndex) ? null : statement.getText(modifiedOnIndex),
                        statement.isNull(orgNameIndex) ? null : statement.getText(orgNameIndex),
                        statement.isNull(docDescriptionIndex) ? null : statement.getText(docDescriptionIndex),
                        statement.isNull(requestParamIndex) ? null : statement.getText(requestParamIndex),
                        statement.isNull(dataTypeMetadataIndex) ? null : statement.getText(dataTypeMetadataIndex),
                        statement.isNull(dataTypeXmlIndex) ? null : statement.getText(dataTypeXmlIndex),
                        statement.isNull(dataTypePdfIndex) ? null : statement.getText(dataTypePdfIndex),
                        statement.isNull(dataTypeJsonIndex) ? null : statement.getText(dataTypeJsonIndex),
                        statement.isNull(authDeleteIndex) ? null : statement.getText(authDeleteIndex),
                        statement.isNull(authStatusIndex) ? null : statement.getText(authStatusIndex),
                        statement.isNull(authCountIndex) ? null : statement.getText(authCountIndex),
                        statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex),
                        statement.isNull(transactionIdIndex) ? null : statement.getText(transactionIdIndex),
                        Converters.INSTANCE.toList(statement.isNull(categoriesIndex) ? null : statement.getText(categoriesIndex)),
                        statement.isNull(dateTimeIndex) ? null : statement.getText(dateTimeIndex),
                        statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex),
                        statement.isNull(issuerIdIndex) ? null : statement.getText(issuerIdIndex),
                        statement.isNull(issuedOnIndex) ? null : statement.getText(issuedOnIndex),
                        statement.isNull(repoIdIndex) ? null : statement.getText(repoIdIndex),
                        Converters.INSTANCE.toDataType(statement.isNull(dataTypeIndex) ? null : statement.getText(dataTypeIndex)),
                        ((int) statement.getLong(showOnDashboardIndex)) != 0,
                        (int) statement.getLong(pendingCountIndex),
                        statement.isNull(dataTypeVcIndex) ? null : statement.getText(dataTypeVcIndex),
                        statement.isNull(uniqueDocumentNumberIndex) ? null : statement.getText(uniqueDocumentNumberIndex));
                issuedDocModel.setId((int) statement.getLong(idIndex));
                rows.add(issuedDocModel);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static Integer doFetchPendingRequestCount(String requestId, String username, SQLiteConnection connection) {
        // Returns 0 both when no parent row matches and when pending_count is NULL, since getLong
        // on NULL yields 0. With several matches, the first row's count is used.
        SQLiteStatement statement = connection.prepare("SELECT pending_count from issued_docs_list WHERE request_id =? AND username =?");
        try {
            if (requestId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, requestId);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            // The 64-bit column is narrowed to int, so a stored 4294967298 would read as 2.
            return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteParentWithStatus(String username, String status, SQLiteConnection connection) {
        // Deletes the user's parent rows with exactly this auth_status. Child rows are untouched.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_list WHERE username =? AND auth_status =?");
        try {
            if (username == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, username);
            }
            if (status == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, status);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private DefaultSentinel doDeleteAll(String username, SQLiteConnection connection) {
        // Calls the default deleteAll for the user.
        IssuedDao.super.deleteAll(username);
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doDeleteAllWithStatus(String username, String status, SQLiteConnection connection) {
        // Calls the default deleteAllWithStatus with the username and status.
        IssuedDao.super.deleteAllWithStatus(username, status);
        return DefaultSentinel.INSTANCE;
    }

    private DefaultSentinel doDeleteParentAndChild(String requestId, String username, SQLiteConnection connection) {
        // Calls the default deleteParentAndChild with the request id and username.
        IssuedDao.super.deleteParentAndChild(requestId, username);
        return DefaultSentinel.INSTANCE;
    }

    private static Object doDeleteSingleDocWithRequestID(String requestId, String username, SQLiteConnection connection) {
        // Deletes parent rows for the user by request_id. The child table is not touched.
        SQLiteStatement statement = connection.prepare("DELETE FROM issued_docs_list WHERE request_id =? AND username =?");
        try {
            if (requestId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, requestId);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object doDeleteIssuedDocBasedOnRequestParam(String requestParam, String username, SQLiteConnection connection) {
        // Deletes parent rows whose request_param text equals the argument exactly, so a value
        // differing only in case or spacing matches nothing.
        SQLiteStatement statement = connection.prepare("delete from issued_docs_list WHERE request_param= ? AND username =?");
        try {
            if (requestParam == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, requestParam);
            }
            if (username == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, username);
            }
            // Runs the DELETE once. A null requestParam binds NULL and removes no row.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }
}
