package app.support

import `in`.gov.torvolin.utils.IdType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The identity-number check the pull form's Aadhaar field and the sign-in screens rest on. */
class IdTypeTest {
    @Test
    fun tellsAadhaarVidAndOthersApart() {
        assertEquals(IdType.AADHAAR, ToastUtils.getIdType("2345 6789 0123"))
        assertEquals(IdType.VID, ToastUtils.getIdType("1234567890123456"))
        assertEquals(IdType.INVALID, ToastUtils.getIdType("1234 5678 9012"))
        assertEquals(IdType.INVALID, ToastUtils.getIdType("98765"))
    }
}
