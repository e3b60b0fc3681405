/*
 * Holds a Context and a fixed passphrase string; this class reads neither.
 */
package `in`.gov.torvolin.database

import android.content.Context

class DatabaseUtil(private val context: Context) {
   private val passphrase: String = "your_secret_passphrase"
}
