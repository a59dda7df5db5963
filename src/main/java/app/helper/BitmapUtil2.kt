/*
 * Loads and changes bitmaps off the main thread: each call switches to the IO dispatcher and
 * blocks there until its result is ready.
 */
package app.helper

import android.graphics.Bitmap
import com.elrino.facemagic.App
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtil2 {
    suspend fun loadBitmapFromFile(filePath: String, size: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            // submit(...).get() blocks this IO thread until Glide has decoded the file, which is
            // scaled to fit size by size.
            Glide.with(App.instance)
                .asBitmap()
                .load(filePath)
                .override(size, size)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }
    }

    suspend fun drawLogoOnBitmap(bitmap: Bitmap): Bitmap {
        return withContext(Dispatchers.IO) {
            // If the task's run() returns null, !! turns it into a NullPointerException for the
            // caller.
            DrawLogoOnBitmapTask(bitmap).run()!!
        }
    }

}
