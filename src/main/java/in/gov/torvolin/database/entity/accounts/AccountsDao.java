package in.gov.torvolin.database.entity.accounts;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** Room access to the signed-in accounts (table accounts); AccountsDao_Impl implements it. */
@Dao
public interface AccountsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAccounts(Accounts account);

    @Query("UPDATE accounts SET dob = :dob, gender = :gender WHERE username = :username AND active=1")
    void updateDOBandGender(String dob, String gender, String username);

    @Query("UPDATE accounts SET full_name = :fullName, dob = :dob, gender = :gender, user_type= :userType, aadhaar_seeded=:aadhaarSeeded  WHERE username = :username AND active=1")
    void updateUserData(String fullName, String dob, String gender, String username, String userType, String aadhaarSeeded);

    @Query("UPDATE accounts SET user_photo = :photo WHERE username = :username")
    void updateUserPhoto(String photo, String username);

    @Query("delete from accounts")
    void deleteAll();

    @Query("UPDATE accounts SET active = 0")
    void deactivateAllAccounts();

    @Query("delete from accounts WHERE username= :username")
    void deleteAccountsByUsername(String username);

    @Query("UPDATE accounts SET active = 1 WHERE username = :username")
    void activateAccountsByUsername(String username);

    @Query("UPDATE accounts SET active = 0 WHERE username = :username")
    void deactivateAccountsByUsername(String username);

    @Query("UPDATE accounts SET active = :active WHERE username = :username AND active = 1")
    void deactivateAccountsByUsername(int active, String username);

    @Query("select * from accounts WHERE active = :act")
    Accounts getAccount(int act);

    @Query("select * from accounts WHERE username = :username")
    Accounts getAccountByUsername(String username);

    @Query("SELECT * FROM accounts")
    List<Accounts> getAllAccounts();
}
