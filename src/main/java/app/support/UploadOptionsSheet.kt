package app.support

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The drive's "New" sheet: upload a file, create a folder or take a photo (UploadOptionClickListener). */
class UploadOptionsSheet(context: Context) : BottomSheetDialog(context)
