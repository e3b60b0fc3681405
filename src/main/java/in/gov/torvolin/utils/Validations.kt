/*
 * Checks user-entered identity and login fields. The two is-methods return a Boolean. The others
 * return nothing and throw a RuntimeException with a translated message, so callers catch it to
 * show the text. All of them sit on the companion object and are marked @JvmStatic, so Java can
 * call them as static methods.
 */
package `in`.gov.torvolin.utils

import `in`.gov.torvolin.localization.translate
import java.util.regex.Matcher
import java.util.regex.Pattern

class Validations {

    companion object {

        @JvmStatic
        fun isValidAadhaar(aadhaarNo: String): Boolean {

            if (aadhaarNo == "") return false

            val pattern =
                Pattern.compile("[0-9]{12}")
            val matcher: Matcher = pattern.matcher(aadhaarNo)

            // The unanchored pattern finds the first run of 12 digits. Comparing that run with the
            // whole input demands exactly 12 ASCII digits, so a 13-digit input fails.
            if (matcher.find() && matcher.group().equals(aadhaarNo)) {
                val checkNumber = IntArray(aadhaarNo.length)

                for (i in 0 until aadhaarNo.length) {
                    checkNumber[i] = aadhaarNo.substring(i, i + 1).toInt()
                }

                val reverseCheckNumber = IntArray(aadhaarNo.length)

                for (i in 0 until checkNumber.size) {
                    reverseCheckNumber[i] = checkNumber[checkNumber.size - i - 1]
                }

                var checksum = 0

                // Verhoeff checksum over the digits taken from right to left
                for (i in 0 until reverseCheckNumber.size) {
                    // Reversed position i picks permutation row i % 8, so 12 digits use rows 0 to
                    // 7 and then rows 0 to 3. A valid number leaves checksum at 0.
                    checksum =
                        VerhoeffAlgorithm.multiplicationTable[checksum][VerhoeffAlgorithm.permutationTable[i % 8][reverseCheckNumber[i]]]
                }
                return checksum == 0
            }

            return false
        }

        @JvmStatic
        fun isValidName(name: String): Boolean {
            val pattern = Pattern.compile("^[a-zA-Z.'\\s]+")
            val matcher: Matcher = pattern.matcher(name)
            // The match must equal the whole name, so only ASCII letters, dots, apostrophes and
            // whitespace pass. "Ann2" fails because the match stops at "Ann".
            return matcher.find() && matcher.group().equals(name)
        }

        @JvmStatic
        fun validateHealthIdFormat(healthIdNumber: String?) {

            if (healthIdNumber.isNullOrEmpty()) {
                throw RuntimeException(translate("Health ID is required"))
            }

            if (!Pattern.compile("^[a-zA-Z0-9.]+\$").matcher(healthIdNumber).matches()) {
                throw RuntimeException(translate("Health ID is required"))
            }
        }

        @JvmStatic
        fun validateHealthIdLength(healthIdNumber: String?) {

            if (healthIdNumber.isNullOrEmpty()) {
                throw RuntimeException(translate("Health ID is required"))
            }

            // Accepted lengths run from 4 to 32 characters inclusive.
            if (healthIdNumber.length < 4) {
                throw RuntimeException(translate("Health ID could not be less than 4 characters"))
            }

            if (healthIdNumber.length > 32) {
                throw RuntimeException(translate("Health ID could not be more than 32 characters"))
            }
        }

        @JvmStatic
        fun validateMobileNumber(mobileNumber: String?) {
            if (mobileNumber.isNullOrEmpty()) {
                throw RuntimeException(translate("Invalid Mobile number"))
            }

            // Exactly 10 characters are required, so 9 or 11 both throw.
            if (mobileNumber.length != 10) {
                throw RuntimeException(translate("Invalid Mobile number"))
            }
        }

        @JvmStatic
        fun validateOtp(otp: String?) {
            if (otp.isNullOrEmpty()) {
                throw RuntimeException(translate("Invalid OTP, Please enter correct OTP."))
            }

            if (otp.length != 6) {
                throw RuntimeException(translate("Invalid OTP, Please enter correct OTP."))
            }
        }
    }
}
