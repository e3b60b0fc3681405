package `in`.gov.lordatro.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import `in`.gov.torvolin.views.shot
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image picker: the gallery is asked for a picture, and the cropped picture's Uri comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerActivityTest {
    private fun picker(): ImagePickerActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, ImagePickerActivity::class.java).putExtra("image_picker_option", 1)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(picker).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shot(picker, "image-picker")
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        return picker
    }

    @Test
    fun theCroppedPictureGoesBackToTheCaller() {
        val picker = picker()
        val cropped = Uri.parse("file:///cache/photo.jpg")
        picker.onActivityResult(69, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(cropped, shadowOf(picker).resultIntent.getParcelableExtra<Uri>("path"))
    }

    @Test
    fun aCancelledPickOrCropFinishesCancelled() {
        val picker = picker()
        picker.onActivityResult(1, Activity.RESULT_CANCELED, null)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }
}
